package app.ui.expandable;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableBase<T> implements Expandable<T> {

    public boolean expanded = false;
    public List<T> subItems;

    @Override
    public List<T> getChildren() {
        return subItems;
    }

    public void addSubItemAt(int idx, T subItem) {
        if (subItems == null || idx < 0 || idx >= subItems.size())
            addSubItem(subItem);
        else
            subItems.add(idx, subItem);
    }

    public void addSubItem(T subItem) {
        if (subItems == null)
            subItems = new ArrayList<>();
        subItems.add(subItem);
    }

    public boolean containsSubItem(T subItem) {
        return subItems != null && subItems.contains(subItem);
    }

    public T getSubItem(int idx) {
        if (hasSubItems() && idx < subItems.size())
            return subItems.get(idx);
        return null;
    }

    public int indexOfSubItem(T subItem) {
        return subItems != null ? subItems.indexOf(subItem) : -1;
    }

    public boolean hasSubItems() {
        return subItems != null && subItems.size() > 0;
    }

    public boolean removeSubItemAt(int idx) {
        if (subItems == null || idx < 0 || idx >= subItems.size())
            return false;
        else {
            subItems.remove(idx);
            return true;
        }
    }

    public boolean removeSubItem(T subItem) {
        return subItems != null && subItems.remove(subItem);
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    public void setChildren(List<T> children) {
        subItems = children;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

}
