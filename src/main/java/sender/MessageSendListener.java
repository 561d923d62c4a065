package sender;

/**
 * 输入栏的发送与文字编辑回调
 */
public interface MessageSendListener {

    /**
     * 点击发送
     */
    void onSendClick();

    /**
     * 在 selectionStart 处插入文字
     */
    void onInsertText(String insertText, int selectionStart, int selectionEnd);

    /**
     * 删除从 start 开始的 length 个字符
     */
    void onTextDeleted(int start, int length);
}
