package im.recent;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.DemoSessionConfig;
import com.valmelia.library.im.model.IMUserInfoBean;
import com.valmelia.library.im.uikit.business.recent.RecentDelegate;
import com.valmelia.library.im.uikit.business.recent.adapter.RecentContactAdapter;
import com.valmelia.library.im.uikit.common.ui.drop.DropFake;
import com.valmelia.library.im.uikit.common.ui.drop.DropManager;
import com.valmelia.library.im.uikit.common.ui.imageview.HeadImageView;
import com.valmelia.library.im.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.valmelia.library.im.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import app.recycler2.ItemBinder;
import app.im.display.UserNameUtils;
import app.nimkit.NimCacheManager;
import logger.DebugLogger;
import app.push.PushManager;
import app.task.UiTaskUtils;
import app.text.TextStyleUtils;
import app.config2.UserTypeManager;
import com.valmelia.library.im.utils.DensityUtil;
import com.valmelia.library.im.utils.TimeUtils;

public abstract class RecentContactItemBase extends ItemBinder<BaseQuickAdapter, BaseViewHolder, RecentContact> {

    public String summary;
    public static Integer maxContentWidth;
    public int lastUnreadCount = 0;


    public ConstraintLayout rootLayout;

    public TextView timeText;

    public HeadImageView headImage;


    public ImageView arrowIcon;
    //名称
    public TextView nameText;
    //消息
    public TextView messageText;
    //发送状态
    public ImageView statusIcon;
    // 角标
    public DropFake unreadBadge;

    public ImageView unreadExplosion;
    public LinearLayout notDisturbLayout;
    public ImageView notDisturbIcon;
    public TextView pointText;

    //在线状态
    public TextView onlineStateText;
    //置顶
    public TextView stickyTopText;
    //删除
    public TextView deleteText;
    //本体
    public LinearLayout contentLayout;
    // 按钮
    public LinearLayout buttonLayout;

    public ImageView serviceTagIcon;

    // 底部
    public View bottomLine, bottomBigLine;
    // 顶部
    public View topLine, topBigLine;

    public HorizontalScrollView scrollView;


    public RelativeLayout itemLayout;

    public RecentContactItemBase(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, RecentContact item, int position, boolean isScrolling) {
        bindViews(baseViewHolder, item, position);
        bindRecentState(baseViewHolder, item, position);
    }




    public RecentDelegate getRecentDelegate() {
        return ((RecentContactAdapter) getAdapter()).getRecentDelegate();
    }

    public abstract String  getMessageSummary(RecentContact recentContact);


    public String getSubtitle(RecentContact recent) {
        return "";
    }


    public void bindViews(BaseViewHolder holder, final RecentContact recent, int pos) {
        rootLayout = holder.getView(R.id.portrait_panel);
        headImage = holder.getView(R.id.img_head);


        arrowIcon = holder.getView(R.id.ivArrow);
        nameText = holder.getView(R.id.tv_nickname);
        messageText = holder.getView(R.id.tv_message);

        unreadBadge = holder.getView(R.id.unread_number_tip);
        unreadExplosion = holder.getView(R.id.unread_number_explosion);
        timeText = holder.getView(R.id.tv_date_time);
        statusIcon = holder.getView(R.id.img_msg_status);

        bottomLine = holder.getView(R.id.bottom_line);
        bottomBigLine = holder.getView(R.id.bottom_big_line);
        topBigLine = holder.getView(R.id.top_big_line);
        topLine = holder.getView(R.id.top_line);
        onlineStateText = holder.getView(R.id.tv_online_state);

        contentLayout = holder.getView(R.id.content_layout);


        scrollView = holder.getView(R.id.hScrollView);
        itemLayout = holder.getView(R.id.rl);


        buttonLayout = holder.getView(R.id.llButton);

        stickyTopText = holder.getView(R.id.tvTop);
        deleteText = holder.getView(R.id.tvDelete);

        notDisturbIcon = holder.getView(R.id.ivNotDisturb);
        pointText = holder.getView(R.id.tvPoint);
        notDisturbLayout = holder.getView(R.id.llNotDisturb);

        serviceTagIcon = holder.getView(R.id.ivServiceTag);


        holder.addOnClickListener(R.id.unread_number_tip);
        holder.addOnClickListener(R.id.tvTop);
        holder.addOnClickListener(R.id.tvDelete);
        holder.addOnClickListener(R.id.portrait_panel);



        if(!TextUtils.equals("系统通知", recent.getContactId())) {
            // 这个账号不能拖拽

            unreadBadge.setTouchListener(new DropFake.DropTouchListener() {

                @Override
                public void onMove(float curX, float curY) {
                    DropManager.getInstance().onMove(curX, curY);
                }

                @Override
                public void onDrop() {
                    DropManager.getInstance().setDragRecent(recent);
                    DropManager.getInstance().startDrop(unreadBadge, unreadBadge.getText());
                }

                @Override
                public void onCancel() {
                    DropManager.getInstance().cancelDrop();
                }
            });
        }

        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams)itemLayout.getLayoutParams();
        params.width= com.valmelia.library.im.utils.DensityUtil.getScreenWidthPx();
        itemLayout.setLayoutParams(params);
    }

    public void bindAvatar(final RecentContact recent) {


        serviceTagIcon.setVisibility(View.GONE);
        if (recent.getSessionType() == SessionTypeEnum.P2P) {
            headImage.loadBuddyAvatar(recent.getContactId());
        } else if (recent.getSessionType() == SessionTypeEnum.Team) {
            bindAccountAvatar(recent);
        }
    }


    @SuppressLint("NewApi")
    public void bindRecentState(BaseViewHolder holder, final RecentContact recent, final int position) {
        boolean explosion = lastUnreadCount > 0 && recent.getUnreadCount() == 0;

        boolean isTop = NIMClient.getService(MsgService.class).isStickTopSession(recent.getContactId(), recent.getSessionType());


        lastUnreadCount = recent.getUnreadCount();

        bindBackground(holder, isTop);
        setNickname(UserNameUtils.getSessionTitle(recent.getContactId(), recent.getSessionType()));

        bindOnlineState(recent);

        bindMessageInfo(holder, recent);
        bindAvatar(recent);

        if (explosion) {
            final Object state = DropManager.getInstance().getDropState();
            if (state instanceof String && state.equals("0")) {
                // explosion
                unreadExplosion.setImageResource(R.drawable.nim_explosion);
                unreadExplosion.setVisibility(View.VISIBLE);

                UiTaskUtils.getHandler(holder.getContext()).post(new Runnable() {

                    @Override
                    public void run() {
                        playExplosion(position);
                    }
                });
            }
        } else {
            unreadExplosion.setVisibility(View.GONE);
        }

        bottomLine.setBackgroundResource(isTop ? R.color.white : R.color.im_line);
        scrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);//开始时,默认是往左滑的
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollX < oldScrollX) {
                    stickyTopText.setText(isTop ? rootLayout.getContext().getString(R.string.main_msg_list_clear_sticky_on_top) : rootLayout.getContext().getString(R.string.main_msg_list_sticky_on_top));
                }

            }
        });

    }


    private void playExplosion(int pos) {
        AnimationDrawable anim = (AnimationDrawable) unreadExplosion.getDrawable();
        anim.start();

        getAdapter().notifyItemChanged(getAdapter().getViewHolderPosition(pos));
    }

    public final void bindAccountAvatar(RecentContact recent) {
        DebugLogger.log( ""+ JSON.toJSONString(recent));
        serviceTagIcon.setVisibility(View.GONE);
        topLine.setVisibility(View.GONE);
        bottomLine.setVisibility(View.GONE);

        if (recent.getContactId().equals("系统通知")) {
            headImage.loadAvatar(null, R.mipmap.icon_im_notice);
            topBigLine.setVisibility(View.VISIBLE);
            if (UserTypeManager.getUserType() != UserTypeEnum.Graivd) {
                topLine.setVisibility(View.GONE);
                bottomLine.setVisibility(View.GONE);
                bottomBigLine.setVisibility(View.VISIBLE);

            } else {
                if (TextUtils.isEmpty(DemoSessionConfig.getCustomerServiceTid()) && TextUtils.isEmpty(DemoSessionConfig.getAfterSaleTid())) {
                    bottomBigLine.setVisibility(View.VISIBLE);
                }
            }

            buttonLayout.setVisibility(View.GONE);

        } else if (TextUtils.equals(recent.getContactId(),"客服服务")) {
            headImage.setImageResource(R.mipmap.icon_im_customer);

            nameText.setText(rootLayout.getContext().getString(R.string.im_message_customer));
            contentLayout.setVisibility(View.GONE);
            arrowIcon.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.GONE);
            unreadBadge.setVisibility(View.GONE);
            topLine.setVisibility(View.VISIBLE);
        }
        else if (recent.getContactId().equals(DemoSessionConfig.getCustomerServiceTid())) {
            headImage.setImageResource(R.mipmap.icon_im_customer);

            nameText.setText(rootLayout.getContext().getString(R.string.im_message_customer));
            buttonLayout.setVisibility(View.GONE);
            topLine.setVisibility(View.VISIBLE);
        }
        else if (TextUtils.equals(recent.getContactId(),"售后服务")) {
            headImage.setImageResource(R.mipmap.icon_im_after);
            nameText.setText(rootLayout.getContext().getString(R.string.im_message_after));
            contentLayout.setVisibility(View.GONE);
            arrowIcon.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.GONE);
            unreadBadge.setVisibility(View.GONE);
            bottomBigLine.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.GONE);
            topLine.setVisibility(View.VISIBLE);
        }  else if (recent.getContactId().equals(DemoSessionConfig.getAfterSaleTid())) {
            headImage.setImageResource(R.mipmap.icon_im_after);
            nameText.setText(rootLayout.getContext().getString(R.string.im_message_after));
            bottomBigLine.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.GONE);
            topLine.setVisibility(View.VISIBLE);
        } else {
            bottomLine.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.VISIBLE);
            Team team = NimCacheManager.getTeamCache().getTeam(recent.getContactId());
            if (team != null) {
                if (UserTypeManager.getUserType() == UserTypeEnum.Graivd) {
                    headImage.loadTeamIcon(team);
                } else {
                    UserInfo userInfo = NimCacheManager.getUserInfoService().getUserInfo(team.getCreator());
                    String teamExtServer = team.getExtServer() ;
                    IMUserInfoBean imUserInfoMode =  new Gson().fromJson(teamExtServer, IMUserInfoBean.class);
                    if (recent.getSessionType() == SessionTypeEnum.Team && imUserInfoMode != null) {
                        if (imUserInfoMode.getType() == 0) {
                            serviceTagIcon.setVisibility(View.VISIBLE);
                            serviceTagIcon.setImageResource(R.mipmap.icon_recent_after);

                        } else {
                            serviceTagIcon.setVisibility(View.VISIBLE);
                            serviceTagIcon.setImageResource(R.mipmap.icon_recent_customer);
                        }
                    } else {
                        serviceTagIcon.setVisibility(View.GONE);
                    }
                    headImage.loadBuddyAvatar(userInfo.getAccount());
                }
            }

        }

    }


    public String formatUnread(int unread) {

        return String.valueOf(Math.min(unread, 99));
    }
    public final void bindBackground(BaseViewHolder holder, boolean isTop) {
        topBigLine.setVisibility(View.GONE);
        bottomBigLine.setVisibility(View.GONE);

        holder.getConvertView().setBackgroundResource(isTop ? R.drawable.nim_recent_contact_sticky_selecter : R.drawable.nim_touch_bg);
    }


    public final void bindMessageInfo(BaseViewHolder holder, RecentContact recent) {
        summary = getMessageSummary(recent);

        boolean isMessageNotify = true;
        if(recent.getContactId().equals(rootLayout.getContext().getString(R.string.im_message_notice))){
            contentLayout.setVisibility(View.GONE);
            arrowIcon.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.GONE);
            // 显示角标数
            if (PushManager.getInstance(contentLayout.getContext()).getBadge() > 0) {
                unreadBadge.setText("" +  PushManager.getInstance(contentLayout.getContext()).getBadge());
                unreadBadge.setVisibility(View.VISIBLE);
            } else {
                unreadBadge.setVisibility(View.GONE);
            }
        } else {

            if (TextUtils.isEmpty(summary)) {
                contentLayout.setVisibility(View.GONE);
            } else {
                contentLayout.setVisibility(View.VISIBLE);
            }

            arrowIcon.setVisibility(View.GONE);
            timeText.setVisibility(View.VISIBLE);

            if (recent.getSessionType() == SessionTypeEnum.P2P) {
                isMessageNotify = NIMClient.getService(FriendService.class).isNeedMessageNotify(recent.getContactId());
            } else if (recent.getSessionType() == SessionTypeEnum.Team) {
                com.netease.nimlib.sdk.team.model.Team team = NimCacheManager.getTeamCache().getTeam(recent.getContactId());
                if (team != null) {
                    isMessageNotify = !(team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute);
                } else {
                    notDisturbLayout.setVisibility(View.GONE);
                }
            }
            if (!isMessageNotify) {
                notDisturbLayout.setVisibility(View.VISIBLE);
                unreadBadge.setVisibility(View.GONE);
                notDisturbIcon.setVisibility(View.VISIBLE);

                int unreadNum = recent.getUnreadCount();
                pointText.setVisibility(unreadNum > 0 ? View.VISIBLE : View.GONE);
            } else {
                notDisturbLayout.setVisibility(View.GONE);
                bindUnreadCount(recent);
            }


        }
        // 消息内容
        TextStyleUtils.setMessageText(holder.getContext(),messageText, summary,-1, 0.45f);
        // 处理状态
        MsgStatusEnum status = recent.getMsgStatus();
        if (status == null) {
            statusIcon.setVisibility(View.GONE);
        } else {
            switch (status) {
                case fail:
                    statusIcon.setImageResource(R.mipmap.icon_im_warning);
                    statusIcon.setVisibility(View.VISIBLE);
                    break;
                case sending:
                    statusIcon.setImageResource(R.drawable.nim_recent_contact_ic_sending);
                    statusIcon.setVisibility(View.VISIBLE);
                    break;
                default:
                    statusIcon.setVisibility(View.GONE);
                    break;
            }
        }

        String time = TimeUtils.formatRecentTime(recent.getTime(), false);
        timeText.setText(time);
    }

    public final void bindUnreadCount(RecentContact recent) {
        int unreadNum = recent.getUnreadCount();
        unreadBadge.setVisibility(unreadNum > 0 ? View.VISIBLE : View.GONE);
        unreadBadge.setText(formatUnread(unreadNum));
    }

    public void setNickname(String nick) {

        if (maxContentWidth == null) {
            maxContentWidth = DensityUtil.getScreenWidthPx() - DensityUtil.dp2px(120.0F);
        }

        if (maxContentWidth > 0) {

            nameText.setMaxWidth(maxContentWidth);
        }
        nameText.setText(nick);
    }

    public void bindOnlineState(RecentContact recent) {
        if (recent.getSessionType() == SessionTypeEnum.Team || recent.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
            onlineStateText.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(getSubtitle(recent))) {
                onlineStateText.setVisibility(View.GONE);
            } else {
                onlineStateText.setVisibility(View.VISIBLE);
                onlineStateText.setText(getSubtitle(recent));
            }
        }
    }

}
