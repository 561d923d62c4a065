/*
 * Has a single abstract method, so a lambda can implement it.
 */
package editor;

/*
 * 富文本编辑器文字变化监听，text 为编辑器中的纯文本
 */
public interface OnTextChangeListener {
    void onTextChange(String text);
}
