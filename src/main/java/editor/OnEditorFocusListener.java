/*
 * Single-method callback: hasFocus is true on gaining focus and false on losing it.
 */
package editor;

/*
 * 富文本编辑器焦点变化监听
 */
public interface OnEditorFocusListener {
    void onFocusChange(boolean hasFocus);
}
