/*
 * Binds a robot entry's name and avatar into a list row. bindItem first looks up the views from
 * the given holder, then fills them from the row's NimRobotInfo.
 */
package pririlio;

import android.widget.TextView;

import app.recycler.ViewTypeItem;
import app.recycler2.ItemBinder;
import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.common.ui.imageview.HeadImageView;
import com.valmelia.library.im.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.valmelia.library.im.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

public class RobotListHolder extends ItemBinder<BaseQuickAdapter, BaseViewHolder,ViewTypeItem<NimRobotInfo>> {

    public RobotListHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    /**
     * Both view fields are null until findViews runs, so bindRobot relies on being called after
     * it.
     */
    public HeadImageView avatarView;
    public TextView nameView;
    
    @Override
    public void bindItem(BaseViewHolder baseViewHolder, ViewTypeItem<NimRobotInfo> item, int position, boolean isScrolling) {
        // The views are looked up again on every call, so the fields always point at the row being
        // bound.
        findViews(baseViewHolder);
        NimRobotInfo robotInfo = item.getModel();
        bindRobot(robotInfo);
    }

    public void findViews(BaseViewHolder holder) {
        avatarView = holder.getView(R.id.imageViewHeader);
        nameView = holder.getView(R.id.textViewName);
    }

    public void bindRobot(NimRobotInfo robotInfo) {
        avatarView.resetImage();
        nameView.setText(robotInfo.getName());
        // The avatar is loaded only after resetImage has been called on the same view.
        avatarView.loadAvatar(robotInfo.getAvatar());
    }
}
