/*
 * Receives drag-sort events: item selection at a position and moves.
 */
package ui.drag;

/**
 * 拖动排序 相关监听
 *
 */
public interface OnItemDragListener {

    public void onItemSelected(int position);

    public void onMove(int from, int to);

}
