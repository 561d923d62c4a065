/*
 * Base class for contact row holders. create stores the context and the view the subclass's
 * inflate returns, and refresh gets the adapter, position and item to fill that view.
 */
package viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.contact.model.ContactItem;

import contact.ContactDataAdapter;

/**
 * 联系人列表条目的 ViewHolder 基类：create 时 inflate 条目视图，refresh 按位置填充数据
 */
public abstract class ContactViewHolder<T extends ContactItem> {

    public Context context;

    public View view;

    /**
     * Must run before getView or refresh, which otherwise see null context and view; being final,
     * it always sets both fields together.
     */
    public final View create(Context context) {
        this.context = context;
        this.view = inflate(LayoutInflater.from(context));
        return view;
    }

    public View getView() {
        return view;
    }

    /**
     * Called once per create; the returned view becomes both the view field and create's return
     * value.
     */
    public abstract View inflate(LayoutInflater inflater);

    public abstract void refresh(ContactDataAdapter adapter, int position, T data);
}
