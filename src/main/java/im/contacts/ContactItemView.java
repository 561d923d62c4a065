/*
 * Row view for a contact picker list. inflate builds the row and keeps its avatar, name and
 * checkbox views, and refresh fills them for one ContactPersonItem each time the adapter binds a
 * position. In multi-select mode the checkbox shows disabled, checked or unchecked according to
 * the adapter; otherwise it is hidden. The row's first background is saved in inflate so that
 * refresh can restore it after a disabled row has turned transparent.
 */
package im.contacts;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.common.ui.imageview.HeadImageView;

import app.nimkit.NimCacheManager;
import contact.ContactDataAdapter;
import model.IContact;
import app.contact.model.ContactPersonItem;
import select.MultiSelectAdapter;
import viewholder.ContactViewHolder;

public class ContactItemView extends ContactViewHolder<ContactPersonItem> {

    /**
     * Set once at construction: false from the no-arg constructor, true from DefaultContactItem.
     */
    public final boolean multiSelect;

    public HeadImageView avatarView;
    public TextView nameView;
    public ImageView checkView;

    public Drawable defaultBackground;

    public ContactItemView() {
        this(false);
    }

    public ContactItemView(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    @Override
    public View inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.nim_contacts_select_item, null);
        // Saved before any refresh can change it, because disabled rows overwrite the background
        // with a transparent color.
        defaultBackground = view.getBackground();
        avatarView = (HeadImageView) view.findViewById(R.id.img_head);
        nameView = (TextView) view.findViewById(R.id.tv_nickname);
        checkView = (ImageView) view.findViewById(R.id.imgSelect);

        return view;
    }

    @Override
    public void refresh(ContactDataAdapter adapter, int position, ContactPersonItem data) {
        if (multiSelect) {
            boolean disabled = !adapter.isEnabled(position);
            // Only a MultiSelectAdapter reports selection, so with any other adapter every enabled
            // row shows unchecked.
            boolean checked = adapter instanceof MultiSelectAdapter ? ((MultiSelectAdapter) adapter).isSelected(position) : false;
            checkView.setVisibility(View.VISIBLE);
            // The disabled check comes first, so a row that is both disabled and selected gets the
            // grey checked box.
            if (disabled) { // 不可用
                checkView.setBackgroundResource(R.drawable.nim_contact_checkbox_checked_grey);
                getView().setBackgroundColor(context.getResources().getColor(R.color.transparent));
            } else if (checked) { // 选中
                // Rows are recycled, so enabled rows must restore the saved background that an
                // earlier disabled row may have replaced.
                setBackgroundCompat(getView(), defaultBackground);
                checkView.setBackgroundResource(R.drawable.nim_contact_checkbox_checked_green);
            } else { // 未选中
                setBackgroundCompat(getView(), defaultBackground);
                checkView.setBackgroundResource(R.drawable.nim_contact_checkbox_unchecked);
            }
        } else {
            checkView.setVisibility(View.GONE);
        }

        IContact item = data.getContact();
        // Clears any compound drawables that a recycled row may still carry.
        nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        nameView.setText(item.getDisplayName());
        //设置头像
        if (item.getContactType() == 1 || item.getContactType() == 3) {
            nameView.setText(item.getDisplayName());
            avatarView.loadAvatar(item.getContactId());
        } else if (item.getContactType() == 2) {
            avatarView.loadIcon(NimCacheManager.getInstance().getById(item.getContactId()));
        }
        avatarView.setVisibility(View.VISIBLE);
    }

    public final void setBackgroundCompat(View view, Drawable background) {
        // setBackground exists from API 16, so older versions fall back to setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(background);
        } else {
            view.setBackgroundDrawable(background);
        }
    }
}
