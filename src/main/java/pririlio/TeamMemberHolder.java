/*
 * Shows one team member in a list row with a display name and an account avatar. bindItem looks up
 * the avatar, name and divider views from the holder on every call, then fills them from the row's
 * TeamMember.
 */
package pririlio;

import android.view.View;
import android.widget.TextView;

import app.recycler.ViewTypeItem;
import app.recycler2.ItemBinder;
import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.common.ui.imageview.HeadImageView;
import com.valmelia.library.im.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.valmelia.library.im.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.team.model.TeamMember;

import app.im.team.TeamHelper;

public class TeamMemberHolder extends ItemBinder<BaseQuickAdapter, BaseViewHolder,ViewTypeItem<TeamMember>> {


    public TeamMemberHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    /**
     * These fields are null until findViews runs, so bindMember must be called after it.
     */
    public HeadImageView avatarView;
    public TextView nameView;
    public View dividerView;

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, ViewTypeItem<TeamMember> item, int position, boolean isScrolling) {
        findViews(baseViewHolder);
        bindMember(item.getModel(), position);
    }


    public void findViews(BaseViewHolder holder){
        avatarView = holder.getView(R.id.imageViewHeader);
        nameView = holder.getView(R.id.textViewName);
        dividerView = holder.getView(R.id.line);
    }

    public void bindMember(TeamMember member, int position) {
        avatarView.resetImage();
        // The shown name comes from TeamHelper, keyed by the member's team id and account.
        nameView.setText(TeamHelper.getTeamMemberDisplayName(member.getTid(), member.getAccount()));
        // The avatar is loaded by account after resetImage has been called on the same view.
        avatarView.loadAccountAvatar(member.getAccount());
    }
}
