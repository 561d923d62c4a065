package contact;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;
import java.util.Map;

import app.contact.model.ContactItem;
import viewholder.ContactViewHolder;

/**
 * 联系人列表适配器：按条目类型（ContactItem.getType）取对应的 ViewHolder 类创建并刷新条目
 */
public class ContactDataAdapter extends BaseAdapter {

    public Context context;

    public List<ContactItem> items;

    /**
     * 条目类型 -> ViewHolder 类
     */
    public Map<Integer, Class<? extends ContactViewHolder<? extends ContactItem>>> viewHolders;

    public ContactDataAdapter(Context context, List<ContactItem> items,
                              Map<Integer, Class<? extends ContactViewHolder<? extends ContactItem>>> viewHolders) {
        this.context = context;
        this.items = items;
        this.viewHolders = viewHolders;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactItem item = items.get(position);
        Class<? extends ContactViewHolder<? extends ContactItem>> holderClass = viewHolders.get(item.getType());
        ContactViewHolder<ContactItem> holder = null;
        if (convertView != null && convertView.getTag() != null && convertView.getTag().getClass() == holderClass) {
            holder = (ContactViewHolder<ContactItem>) convertView.getTag();
        }
        if (holder == null) {
            try {
                holder = (ContactViewHolder<ContactItem>) holderClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            convertView = holder.create(context);
            convertView.setTag(holder);
        }
        holder.refresh(this, position, item);
        return convertView;
    }
}
