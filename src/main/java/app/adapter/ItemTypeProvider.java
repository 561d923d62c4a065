/*
 * Declares five distinct view-type codes, consecutive from 0x1000, plus position-to-type and
 * item-count lookups for adapters.
 */
package app.adapter;

public interface ItemTypeProvider {
    static final int VIEW_TYPE_A = 0x1000;
    static final int VIEW_TYPE_B = 0x1001;
    static final int VIEW_TYPE_C = 0x1002;
    static final int VIEW_TYPE_D = 0x1003;
    static final int VIEW_TYPE_E = 0x1004;

    int getItemViewType(int position);

    int getCount();
}
