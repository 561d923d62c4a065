/*
 * Shows a plain text label in a list row. bindItem looks up the label view from the holder, then
 * sets the row's string on it.
 */
package pririlio;

import app.recycler.ViewTypeItem;
import app.recycler2.ItemBinder;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.valmelia.library.im.uikit.common.ui.recyclerview.holder.BaseViewHolder;

public class LabelItemHolder extends ItemBinder<BaseQuickAdapter, BaseViewHolder,ViewTypeItem<String>> {

    public LabelItemHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }


    /**
     * Null until findViews runs, so bindLabel must follow it.
     */
    public CustomBoldTextView labelView;

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, ViewTypeItem<String> item, int position, boolean isScrolling) {
        // The view is looked up on every bind, so the field always refers to the current row's
        // view.
        findViews(baseViewHolder);
        bindLabel(item.getModel());
    }

    public void findViews(BaseViewHolder holder) {
        labelView = holder.getView(R.id.tv_label);
    }

    public void bindLabel(String label) {
        labelView.setText(label);
    }
}
