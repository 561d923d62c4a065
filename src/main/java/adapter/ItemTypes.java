// Stand-in for the missing item-type constants interface; its only user (app.recycler.ViewTypeConstants) reads none of its values.
package adapter;

public interface ItemTypes {
}
