/*
 * Bottom sheet for forwarding a picture: it lists recent chat sessions in a horizontal
 * RecyclerView and offers a save button. initView wires the close and save buttons and creates the
 * adapter. It then starts an asynchronous query for recent contacts, whose callback turns each
 * session into a ForwardMessageBean and hands the list to the adapter. Tapping a session reports
 * it through onRecentSelected and tapping save calls onSave, and both then dismiss the dialog;
 * close only dismisses.
 */
package com.valmelia.library.im.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.R;
import com.valmelia.library.im.model.ForwardMessageBean;
import com.valmelia.library.im.ui.activity.picture.PictureForwardAdapter;
import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.nimkit.NimCacheManager;

public class PictureForwardDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {

    /**
     * Filled by the recent-contact callback. It is appended to and never cleared, so each call of
     * loadRecentContacts adds its results after any already present.
     */
    public List<ForwardMessageBean> forwardList = new ArrayList<>();
    public ForwardListener forwardListener;
    public PictureForwardAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_forward_layout;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            dismiss();
        } else if (v.getId() == R.id.tvSave) {
            // Save is reported before dismissing; with no listener the dialog just closes.
            if (forwardListener != null) {
                forwardListener.onSave();
            }
            dismiss();
        }
    }

    @Override
    public void initView() {
        rootView.findViewById(R.id.ivClose).setOnClickListener(this);
        rootView.findViewById(R.id.tvSave).setOnClickListener(this);
        // The adapter must exist before the query starts, because the query's callback calls
        // adapter.setMessages.
        initRecycler();
        loadRecentContacts();
    }

    public final void loadRecentContacts() {
        // The result arrives later in the callback, and the list stays empty until then.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                // A failure code or a null list leaves the adapter untouched. An empty success
                // list still reaches setMessages below, with whatever forwardList already holds.
                if (code == ResponseCode.RES_SUCCESS) {
                    if (recents != null) {
                        if (recents.size() > 0) {
                            for (RecentContact contact : recents) {
                                // A contact id with cached user info is treated as a person;
                                // otherwise it is tried as a team id. Sessions that match neither,
                                // and teams whose creator has no cached info, are left out.
                                UserInfo userInfo = NimCacheManager.getUserInfoProvider().getUserInfo(contact.getContactId());
                                if (userInfo != null) {
                                    ForwardMessageBean forward = new ForwardMessageBean();
                                    forward.setAccount(userInfo.getAccount());
                                    forward.setAvatar(userInfo.getAvatar());
                                    forward.setName(userInfo.getName());
                                    // The RecentContact is kept so that a tap can hand back the
                                    // whole session, not just the account.
                                    forward.setRecent(contact);
                                    forwardList.add(forward);
                                } else {
                                    // Team sessions are shown with the team creator's profile
                                    Team team = NimCacheManager.getTeamProvider().getTeamById(contact.getContactId());
                                    if (team != null) {
                                        UserInfo userCreator = NimCacheManager.getUserInfoProvider().getUserInfo(team.getCreator());
                                        if (userCreator != null) {
                                            ForwardMessageBean forward = new ForwardMessageBean();
                                            forward.setAccount(userCreator.getAccount());
                                            forward.setAvatar(userCreator.getAvatar());
                                            forward.setName(userCreator.getName());
                                            forward.setRecent(contact);
                                            forwardList.add(forward);
                                        }
                                    }
                                }

                            }
                        }
                       adapter.setMessages(forwardList);
                    }
                }
            }
        });
    }

    public final void initRecycler() {
        adapter = new PictureForwardAdapter(context);
        RecyclerView recycler = rootView.findViewById(R.id.recycler);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Sessions are laid out side by side and scroll horizontally.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new PictureForwardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, RecentContact recent) {
                // The selected session is passed on before the dialog closes; without a listener
                // the tap only dismisses.
                if (forwardListener != null) {
                    forwardListener.onRecentSelected(recent);
                }
                dismiss();
            }
        });
    }

    public interface ForwardListener {

        void onSave();

        void onRecentSelected(RecentContact recent);
    }

    public void setForwardListener(ForwardListener forwardListener) {
        this.forwardListener = forwardListener;
    }
}
