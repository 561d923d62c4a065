package emoticon;

/**
 * 表情面板的选择回调
 */
public interface InputPanelListener {

    /**
     * 选中表情；key 为表情文字，"/DEL" 表示删除键
     */
    void onEmojiSelected(String key);

    /**
     * 选中贴图
     */
    void onStickerSelected(String categoryName, String stickerName);
}
