/*
 * Hosts a team chat screen. It places a TeamMessageFragment in the container and keeps the header,
 * tip view and do-not-disturb state in step with the cached team. On each resume the team is taken
 * from the cache or requested from the server, and a failed request closes the screen with a
 * toast. Team, member and account callbacks are registered in onCreate and removed in onDestroy;
 * while the screen is open they refresh the fragment's list and the header. When a return class
 * was passed in, Back also opens that activity and finishes this one.
 */
package com.valmelia.library.im.ui.activity.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.NimMessageActivityBinding;
import com.valmelia.library.im.demo.event.UserOnlineStatus;
import com.valmelia.library.im.uikit.api.model.session.SessionCustomization;
import com.valmelia.library.im.uikit.business.session.activity.BaseMessageActivity;
import com.valmelia.library.im.uikit.business.session.fragment.MessageFragment;
import com.valmelia.library.im.uikit.business.session.fragment.TeamMessageFragment;
import com.valmelia.library.im.uikit.business.team.activity.TeamProfileActivity;
import com.valmelia.library.im.uikit.impl.NimUIKitImpl;
import com.valmelia.library.im.utils.SoftInputAdjuster;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import app.api.StringListCallback;
import app.im.display.UserNameUtils;
import app.util.ToastUtils2;

import g9.TeamCallback;
import g9.TeamMemberCallback;

import java.util.List;

import app.nimkit.NimCacheManager;

import data.DataCallback;

/**
 * 群消息收发界面
 */
@Route(path = "/im/message_team_activity")
public class TeamMessageActivity extends BaseMessageActivity<TeamMessageViewModel, NimMessageActivityBinding> {

    // 群信息
    public Team team;

    /**
     * Shown when the user is not a member of the bound team, with a text chosen by team type.
     */
    public View invalidTeamTipView;

    public TextView invalidTeamText;

    public TeamMessageFragment messageFragment;

    /**
     * Activity to open after Back; null keeps plain Back behaviour.
     */
    public Class<? extends Activity> backToClass;


    /**
     * The team id travels as the account extra, which the title, lookups and fragment all read.
     * The anchor key is added only when a message is given.
     */
    public final static void start(Context context, String tid, SessionCustomization customization, Class<? extends Activity> backToClass, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", tid);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, TeamMessageActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an instance of this screen already in the task and
        // clears the screens above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_team_message_activity;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs after the default Back handling; the target is brought forward with the same flags,
        // so an existing instance of it is reused.
        if (backToClass != null) {
            Intent intent = new Intent();
            intent.setClass(this, backToClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before views and listeners are set up. The cast expects the Class object that start
        // puts in, and yields null when the extra is absent.
        backToClass = (Class<? extends Activity>) getIntent().getSerializableExtra("backToClass");
        initViews();
        // Matched by the unregister call in onDestroy, since both pass through registerListeners
        // with the same listener objects.
        registerListeners(true);
        SoftInputAdjuster.install(this);
        // 更新免打扰状态
        updateNotifyState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerListeners(false);
    }

    public void initViews() {
        invalidTeamTipView = findView(R.id.invalid_team_tip);
        invalidTeamText = (TextView) findView(R.id.invalid_team_text);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding again on every resume means name, size and membership changes made on other
        // screens show up when the user returns.
        loadTeam();
    }

    public final void hideTipView() {
        findViewById(R.id.llTip).setVisibility(View.GONE);
    }

    public final void bindCloseListener() {
        findViewById(R.id.ivClose).setOnClickListener(view -> onCloseClick(view));
    }

    private void onCloseClick(View view) {
        hideTipView();
    }

    @Override
    public MessageFragment createFragment() {
        // The launching extras become the fragment's arguments with the session type added, so the
        // fragment sees the account, customization and anchor keys from start.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("type", SessionTypeEnum.Team);
        messageFragment = new TeamMessageFragment();
        messageFragment.setArguments(bundle);
        messageFragment.setContainerId(R.id.message_fragment_container);
        return messageFragment;
    }

    @Override
    public String getTitleText() {
        return UserNameUtils.getSessionTitle(account, SessionTypeEnum.Team);
    }

    public boolean isTeamMode() {
        return true;
    }

    @Override
    public void onRightBtnClick() {
        // 群设置
        TeamProfileActivity.start(this, account);
    }


    /**
     * Reached when the team cannot be fetched, so the screen never stays open without a team.
     */
    public final void finishWithError() {
        ToastUtils2.showShortText(TeamMessageActivity.this, getString(R.string.im_get_team_error));
        finish();
    }

    /**
     * true adds and false removes, both using the field instances, so those objects must stay the
     * same between the two calls.
     */
    public final void registerListeners(boolean register) {
        NimCacheManager.getInstance().registerTeamCallback(teamListener, register);
        NimCacheManager.getInstance().registerTeamMemberCallback(teamMemberListener, register);
        NimCacheManager.getAccountService().registerAccountCallback(accountListener, register);
    }

    /**
     * 免打扰
     */
    public final void updateNotifyState() {

        // The title is set even when the team is not cached, before the early return below.
        setTitleText( UserNameUtils.getSessionTitle(account, SessionTypeEnum.Team));

        boolean notify = true;
        // Notifications count as on only when the notify type is All; any other type turns the
        // not-disturb indicator on.
        Team team = NimCacheManager.getTeamService().getTeamById(account);
        if (team == null) {
            return;
        }
        if (team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.All) {
            notify = true;
        } else {
            notify = false;
        }
        updateNotDisturb(!notify);
    }


    public TeamCallback teamListener = new TeamCallback() {
        @Override
        public void onTeamsLoaded(List<Team> teams) {
            // team stays null until the first bind, so batch loads before that are ignored;
            // otherwise only the entry whose id matches is bound.
            if (team == null) {
                return;
            }

            for (Team item : teams) {
                if (item.getId().equals(team.getId())) {
                    bindTeam(item);
                    break;
                }
            }
        }

        @Override
        public void onTeamLoaded(Team newTeam) {
            if (newTeam == null || team == null) {
                return;
            }

            // An update for this team refreshes the state text and do-not-disturb indicator but
            // does not bind the new object.
            if (newTeam.getId().equals(team.getId())) {

                setStateText(NimUIKitImpl.getOnlineStateProvider().getOnlineStateText(account));

                updateNotifyState();
            }
        }
    };

    public final void loadTeam() {
        // A cache hit binds at once. On a miss the server request either binds the result or, on
        // failure or a null team, closes the screen.
        Team t = NimCacheManager.getTeamService().getTeamById(account);
        if (t != null) {
            bindTeam(t);
        } else {
            NimCacheManager.getTeamService().requestTeam(account, new DataCallback<Team>() {
                @Override
                public void onResult(boolean success, Team t, int code) {
                    if (success && t != null) {
                        bindTeam(t);
                    } else {
                        finishWithError();
                    }
                }
            });
        }
    }

    public final void bindTeam(final Team t) {
        if (t == null) {
            return;
        }
        // Stored before the fragment and header use it; the team callbacks compare incoming ids
        // against this field.
        team = t;
        // 初始化消息列表
        messageFragment.setTeam(team);
        // 刷新
        setTitle(team == null ? account : team.getName() + "(" + team.getMemberCount() + getString(R.string.im_people) + ")");
        invalidTeamText.setText(
                team.getType() == TeamTypeEnum.Normal ? R.string.normal_team_invalid_tip : R.string.team_invalid_tip);
        // Non-members see the invalid-team tip, so it stays visible for a team the user has left.
        invalidTeamTipView.setVisibility(team.isMyTeam() ? View.GONE : View.VISIBLE);
    }


    /**
     * 更新在线状态
     */
    public final void updateOnlineStatus() {
        // Does nothing while online state is disabled. A null status is shown as offline, and
        // states not listed in the switch leave the previous text.
        if (!NimUIKitImpl.isOnlineStateEnabled()) {
            return;
        }
        UserOnlineStatus userOnlineStatus = NimUIKitImpl.getOnlineStateProvider().getOnlineStatus(account);
        if (userOnlineStatus != null) {

            switch (userOnlineStatus.getOnlineState()) {
                case Online:
                    setStateText(getString(R.string.on_line));
                    setOnlineState(R.drawable.shape_im_point_green_bg);
                    break;
                case Busy:
                    setStateText(getString(R.string.on_line_busy));
                    setOnlineState(R.drawable.shape_im_point_red_bg);
                    break;
                case Offline:
                    setStateText(getString(R.string.off_line));
                    setOnlineState(R.drawable.shape_im_point_eee_bg);
                    break;
            }
        } else {
            setStateText(getString(R.string.off_line));
            setOnlineState(R.drawable.shape_im_point_eee_bg);
        }

    }

    /**
     * Every kind of account change triggers a full list refresh, whichever accounts are listed.
     */
    public StringListCallback accountListener = new StringListCallback() {
        @Override
        public void onAccountsAdded(List<String> accounts) {
            messageFragment.refreshMessageList();
        }

        @Override
        public void onAccountsRemoved(List<String> accounts) {
            messageFragment.refreshMessageList();
        }

        @Override
        public void onAccountsChanged(List<String> accounts) {
            messageFragment.refreshMessageList();
        }

        @Override
        public void onAccountsCleared(List<String> accounts) {
            messageFragment.refreshMessageList();
        }
    };

    /**
     * A member load refreshes the list, the state text and the notify state; member changes are
     * ignored.
     */
    public TeamMemberCallback teamMemberListener = new TeamMemberCallback() {
        @Override
        public void onMembersLoaded(List<TeamMember> members) {
            messageFragment.refreshMessageList();
            setStateText(NimUIKitImpl.getOnlineStateProvider().getOnlineStateText(account));

            updateNotifyState();
        }

        @Override
        public void onMembersChanged(List<TeamMember> members) {
        }
    };
}
