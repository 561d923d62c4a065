package com.valmelia.library.im.uikit.common.ui.imageview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valmelia.library.im.R;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import app.nimkit.NimCacheManager;

/**
 * 圆形头像：用户头像取自用户资料，群头像取自群资料，图片为空时显示默认头像
 */
public class HeadImageView extends AppCompatImageView {

    public static final int DEFAULT_AVATAR_RES_ID = R.drawable.nim_avatar_default;

    public static final int DEFAULT_TEAM_AVATAR_RES_ID = R.drawable.nim_avatar_group;

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 按帐号加载用户头像
     */
    public void loadBuddyAvatar(String account) {
        UserInfo userInfo = null;
        if (!TextUtils.isEmpty(account) && NimCacheManager.getUserInfoProvider() != null) {
            userInfo = NimCacheManager.getUserInfoProvider().getUserInfo(account);
        }
        loadAvatar(userInfo != null ? userInfo.getAvatar() : null, DEFAULT_AVATAR_RES_ID);
    }

    public void loadAvatar(String account) {
        loadBuddyAvatar(account);
    }

    public void loadAccountAvatar(String account) {
        loadBuddyAvatar(account);
    }

    /**
     * 加载群头像
     */
    public void loadTeamIcon(Team team) {
        loadAvatar(team != null ? team.getIcon() : null, DEFAULT_TEAM_AVATAR_RES_ID);
    }

    public void loadIcon(Team team) {
        loadTeamIcon(team);
    }

    public void loadTeamAvatar(String teamId) {
        loadTeamIcon(NimCacheManager.getTeamCache().getTeam(teamId));
    }

    /**
     * 加载图片地址，地址为空或加载失败时显示 defaultResId
     */
    public void loadAvatar(String url, int defaultResId) {
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(defaultResId)
                .error(defaultResId);
        Glide.with(getContext().getApplicationContext())
                .load(TextUtils.isEmpty(url) ? null : url)
                .apply(options)
                .into(this);
    }

    /**
     * 复用前清除正在加载的图片
     */
    public void resetImage() {
        Glide.with(getContext().getApplicationContext()).clear(this);
        setImageBitmap(null);
    }

    public void resetImageView() {
        resetImage();
    }
}
