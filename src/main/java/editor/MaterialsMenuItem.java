/*
 * Mutable menu entry that pairs a MaterialsMenuType with an image resource id and a title. All
 * three fields are public and are also exposed through getters and setters.
 */
package editor;

import com.valmelia.library.widget.ui.widget.editor.config.MaterialsMenuType;

public class MaterialsMenuItem {
    public MaterialsMenuType menuType;
    public int imageResId;
    public String title;

    public MaterialsMenuType getMenuType() {
        return menuType;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getTitle() {
        return title;
    }

    public void setMenuType(MaterialsMenuType id) {
        this.menuType = id;
    }

    public void setImageResId(int imgResId) {
        this.imageResId = imgResId;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * This is the only constructor, so every entry is created with all three values set.
     */
    public MaterialsMenuItem(MaterialsMenuType id, int imgResId, String title) {
        this.menuType = id;
        this.imageResId = imgResId;
        this.title = title;
    }
}
