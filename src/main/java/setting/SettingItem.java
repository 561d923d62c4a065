/*
 * A mutable row model for a settings list, where type picks how the row is drawn. Only detail and
 * checked have setters, but every field is public.
 */
package setting;

/**
 * 设置列表条目：type 为 2 时是开关条目，为 4 时是分组间隔，其余为普通条目
 */
public class SettingItem {

    public static final int TYPE_DEFAULT = 0;

    public static final int TYPE_TOGGLE = 2;

    public static final int TYPE_SEPARATOR = 4;

    public int id;

    /**
     * The only constructor overwrites this initializer, so TYPE_DEFAULT applies only when a caller
     * passes it.
     */
    public int type = TYPE_DEFAULT;

    public String title;

    public String detail;

    public boolean checked;

    public SettingItem(int id, int type, String title, String detail, boolean checked) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.detail = detail;
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
