/*
 * Adds a default view type of zero to the inherited item type constants.
 */
package app.recycler;

import adapter.ItemTypes;

public interface ViewTypeConstants extends ItemTypes {
    int DEFAULT_VIEW_TYPE = 0;
}
