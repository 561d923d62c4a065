/*
 * Extends the contact list adapter with a public set of selected positions that callers change
 * directly; isSelected only reads it.
 */
package select;

import android.content.Context;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.contact.model.ContactItem;
import contact.ContactDataAdapter;
import viewholder.ContactViewHolder;

/**
 * 可多选的联系人列表适配器：记录已选中的位置
 */
public class MultiSelectAdapter extends ContactDataAdapter {

    /**
     * Holds list indexes, not items, and nothing here adjusts them when the item list changes.
     */
    public Set<Integer> selectedPositions = new HashSet<>();

    public MultiSelectAdapter(Context context, List<ContactItem> items,
                              Map<Integer, Class<? extends ContactViewHolder<? extends ContactItem>>> viewHolders) {
        super(context, items, viewHolders);
    }

    public boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }
}
