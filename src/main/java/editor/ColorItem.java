/*
 * Mutable color value with a selected flag, for marking one entry in a color list. The no-argument
 * constructor leaves the color at 0 and unselected.
 */
package editor;

/*
 * 颜色对象
 */
public class ColorItem {
    public int color;
    public boolean selected;

    public int getColor() {
        return color;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSelected(boolean select) {
        this.selected = select;
    }
    public ColorItem(int color, boolean isSelect) {
        this.color = color;
        this.selected = isSelect;
    }

    public ColorItem() {
    }
}
