/*
 * Pairs a model object with an integer view type; both fields are public and mutable.
 */
package app.recycler;

public class ViewTypeItem<T> {

    public int viewType;

    public T model;

    public ViewTypeItem(int viewType, T model) {
        this.viewType = viewType;
        this.model = model;
    }

    public T getModel() {
        return model;
    }

    public int getViewType() {
        return viewType;
    }

}
