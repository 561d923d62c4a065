package app.im.display;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.im.R;
import com.valmelia.library.im.model.IMUserInfoBean;
import com.valmelia.library.im.utils.AppContextProvider;
import com.valmelia.library.im.utils.StringRemoveUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import app.nimkit.NimCacheManager;
import app.im.team.TeamHelper;

public class UserNameUtils {

    public static String getUserDisplayName(String account) {
        String alias = NimCacheManager.getContactProvider().getAlias(account);
        if (!TextUtils.isEmpty(alias)) {
            return StringRemoveUtils.removeSubstring(alias, AppContextProvider.getContext().getString(R.string.im_user));
        }

        UserInfo userInfo = NimCacheManager.getUserInfoProvider().getUserInfo(account);
        return userInfo != null && !TextUtils.isEmpty(userInfo.getName()) ? StringRemoveUtils.removeSubstring(userInfo.getName(), AppContextProvider.getContext().getString(R.string.im_user)) : account;
    }

    public static String getDisplayName(String account, String MyPcName) {
        if (account.equals(NimCacheManager.getAccount())) {
            return MyPcName;
        } else {
            return getUserDisplayName(account);
        }
    }

    /**
     * 获取列表中用户显示名（备注-->群昵称-->昵称-->帐号）
     */
    public static String getDisplayNameInSession(String account, SessionTypeEnum sessionType, String sessionId) {

        if (TextUtils.isEmpty(account)) {
            return "";
        }

        // 备注名
        String alias = NimCacheManager.getContactProvider().getAlias(account);
        if (!TextUtils.isEmpty(alias)) {
            return alias;
        }

        // 群昵称
        String nickInTeam = null;
        if (sessionType == SessionTypeEnum.Team) {
            nickInTeam = TeamHelper.getTeamNick(sessionId, account);
        }
        if (!TextUtils.isEmpty(nickInTeam)) {
            return nickInTeam;
        }

        // 用户信息昵称
        UserInfo userInfo = NimCacheManager.getUserInfoProvider().getUserInfo(account);
        return userInfo != null && !TextUtils.isEmpty(userInfo.getName()) ? userInfo.getName() : account;
    }


    /**
     * 获取展示名字
     */
    public static String getCustomerDisplayName(String account) {
        NimUserInfo userInfo = (NimUserInfo) NimCacheManager.getUserInfoProvider().getUserInfo(account);
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getExtension())) {
                IMUserInfoBean imUserInfoBean = new Gson().fromJson(userInfo.getExtension(), IMUserInfoBean.class);
                if (imUserInfoBean != null) {
                    if (imUserInfoBean.getUserType() == 3 || imUserInfoBean.getUserType() == 8) {
                        if (!BaseApplication.getAppContext().getString(R.string.im_after).equals(userInfo.getName())) {
                            return TextUtils.isEmpty(userInfo.getName()) ? BaseApplication.getAppContext().getString(R.string.im_after) : BaseApplication.getAppContext().getString(R.string.im_after) + "-" + userInfo.getName();
                        }
                    }
                    if (imUserInfoBean.getUserType() == 4) {
                        // 4：顾客
                        if (!BaseApplication.getAppContext().getString(R.string.im_customer).equals(userInfo.getName())) {
                            return TextUtils.isEmpty(userInfo.getName()) ? BaseApplication.getAppContext().getString(R.string.im_customer) : BaseApplication.getAppContext().getString(R.string.im_customer) + "-" + userInfo.getName();
                        }
                    }
                    return TextUtils.isEmpty(userInfo.getName()) ? "" : userInfo.getName();// 用户信息昵称
                }
            } else if (!TextUtils.isEmpty(userInfo.getName())) {
                return  userInfo.getName();// 用户信息昵称
            }
        } else {
            return "";
        }
        return "";
    }


    public static String getSessionTitle(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P) {
            if (NimCacheManager.getAccount().equals(id)) {
                return AppContextProvider.getContext().getString(R.string.im_my_computer);
            } else {
                return UserNameUtils.getUserDisplayName(id);
            }
        } else if (sessionType == SessionTypeEnum.Team) {
            return TeamHelper.getTeamName(id);
        } else if (sessionType == SessionTypeEnum.Ysf) {
            return AppContextProvider.getContext().getString(R.string.im_my_customer_service);
        }

        return id;
    }
}
