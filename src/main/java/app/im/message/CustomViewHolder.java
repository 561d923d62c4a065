/*
 * View holder that inflates a custom item layout and locates its title text and divider line; bind
 * ignores the item, so both views keep what the layout defines.
 */
package app.im.message;

import android.view.View;
import android.widget.TextView;

import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.common.adapter.ItemViewHolder;

public class CustomViewHolder extends ItemViewHolder {

    public TextView titleView;
    public View lineView;
    /**
     * 布局ID
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_custom_view_holder_layout;
    }

    /**
     * 控件初始化
     */
    @Override
    public void findViews() {
        titleView = view.findViewById(R.id.tv);
        lineView = view.findViewById(R.id.line);
    }

    @Override
    public void bind(Object item) {

    }
}
