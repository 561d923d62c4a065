package app.ui.expandable;

import java.util.List;

public interface Expandable<T> {

    /**
     * @return true if the item is expanded, false otherwise.
     */
    boolean isExpanded();

    /**
     * Inform subItem that the expanded/collapsed state has changed.
     *
     * @param expanded true for expanded, false for collapsed.
     */
    void setExpanded(boolean expanded);

    /**
     * @return a list of objects representing the child elements
     */
    List<T> getChildren();

    int getLevel();

}
