/*
 * Binds one cell of a team member grid. Depending on the adapter's mode and the item's tag, the
 * cell shows an add button, a remove button that switches the adapter into delete mode, or a
 * member's avatar and display name whose clicks go to an optional listener. In delete mode only
 * ordinary member cells stay visible and every other cell is hidden. findViews must run before
 * bind, because bind writes to the views it looks up.
 */
package app.team;

import android.view.View;
import android.widget.TextView;

import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.business.team.adapter.TeamMemberAdapter;
import com.valmelia.library.im.uikit.common.adapter.ItemViewHolder;
import com.valmelia.library.im.uikit.common.ui.imageview.HeadImageView;

import app.nimkit.NimCacheManager;
import app.im.team.TeamHelper;

public class TeamMemberViewHolder extends ItemViewHolder {

    public static final String OWNER_ROLE = "owner";

    public static final String ADMIN_ROLE = "admin";
    public TeamMemberAdapter.TeamMemberItem item;

    public HeadImageView avatarView;

    public TextView nameView;

    /**
     * Optional; when it is null, clicks on a member avatar do nothing.
     */
    public MemberClickListener listener;

    public interface MemberClickListener {
        void onMemberClick(String account);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nim_team_member_item;
    }

    @Override
    public void findViews() {
        // Assumes the inherited view was inflated from the layout returned by getLayoutResId.
        avatarView = view.findViewById(R.id.imageViewHeader);
        nameView = (TextView) view.findViewById(R.id.textViewName);
    }

    @Override
    public void bind(Object itemData) {
        item = (TeamMemberAdapter.TeamMemberItem) itemData;

        avatarView.resetImageView();

        if (getAdapter().getMode() == TeamMemberAdapter.Mode.NORMAL) {
            // Set explicitly because this holder may have been hidden by an earlier bind in delete
            // mode.
            view.setVisibility(View.VISIBLE);
            if (item.getTag() == TeamMemberAdapter.TeamMemberItemTag.ADD) {
                avatarView.setBackgroundResource(R.drawable.nim_team_member_add_selector);
                nameView.setText(context.getString(R.string.add));
                avatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Requires the adapter to have an add-member callback, since it is called
                        // without a null check.
                        getAdapter().getAddMemberCallback().onAddMember();
                    }
                });
            } else if (item.getTag() == TeamMemberAdapter.TeamMemberItemTag.DELETE) {
                avatarView.setBackgroundResource(R.drawable.nim_team_member_delete_selector);
                nameView.setText(context.getString(R.string.remove));
                avatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Changing the mode and then notifying makes every cell rebind. The add
                        // and remove cells become hidden, and only member cells remain.
                        getAdapter().setMode(TeamMemberAdapter.Mode.DELETE);
                        getAdapter().notifyDataSetChanged();
                    }
                });
            } else {
                bindMemberView(item, false);
            }
        } else if (getAdapter().getMode() == TeamMemberAdapter.Mode.DELETE) {
            if (item.getTag() == TeamMemberAdapter.TeamMemberItemTag.NORMAL) {
                view.setVisibility(View.VISIBLE);
                bindMemberView(item, true);
            } else {
                // GONE rather than INVISIBLE, so the hidden cell takes up no space.
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public TeamMemberAdapter getAdapter() {
        // The cast assumes this holder is only ever attached to a TeamMemberAdapter; any other
        // adapter causes a ClassCastException.
        return (TeamMemberAdapter) super.getAdapter();
    }

    public final boolean isCurrentUser(String account) {
        // A null account throws a NullPointerException here; the comparison is against the cached
        // account of the current user.
        return account.equals(NimCacheManager.getAccount());
    }

    public final void bindMemberView(final TeamMemberAdapter.TeamMemberItem item, boolean isDel) {
        // The display name is resolved from the team id together with the account.
        nameView.setText(TeamHelper.getTeamMemberDisplayName(item.getTid(), item.getAccount()));
        avatarView.loadBuddyAvatar(item.getAccount());
        // Each bind replaces the previous click handler. The listener field is read at click time,
        // so a listener set after binding still takes effect.
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMemberClick(item.getAccount());
                }
            }
        });
    }

    public void setEventListener(MemberClickListener listener) {
        this.listener = listener;
    }
}
