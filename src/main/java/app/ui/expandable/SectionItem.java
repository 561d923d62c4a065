package app.ui.expandable;

public abstract class SectionItem<T> {

    public String header;
    public boolean isHeader;
    public T data;

    public SectionItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.data = null;
    }

    public SectionItem(T data) {
        this.isHeader = false;
        this.header = null;
        this.data = data;
    }
}
