/*
 * Mutable entry for a text-size picker, holding an integer size, a display string and a selected
 * flag.
 */
package editor;

/*
 * 文字大小对象
 */
public class TextSizeItem {
    public int size;
    public String textSize;
    public boolean selected;

    public int getSize() {
        return size;
    }

    public String getTextSize() {
        return textSize;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean select) {
        this.selected = select;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTextSize(String textSize) {
        this.textSize = textSize;
    }

    public TextSizeItem(int size, String textSize, boolean isSelect) {
        this.size = size;
        this.textSize = textSize;
        this.selected = isSelect;
    }

    /**
     * Leaves the size at 0, the label null and selected false until the setters are called.
     */
    public TextSizeItem() {
    }
}
