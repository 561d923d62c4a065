/*
 * Holds one LiveData per home request and hands it to a HomeDataLoader, which fills it with the
 * result; HomeFragment observes the config, chat info and message count holders. The constructor
 * creates the loader and every LiveData, so each getter returns a non-null holder from the start.
 * Calls that need a server path choose it by personnel type: type 1 uses UrlConstants.doctorPath
 * and any other type uses dutyDoctorPath.
 */
package com.valmelia.module.main.ui.fragment.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ArticleBean;
import com.valmelia.library.model.model.bean.CategoryBean;
import com.valmelia.library.model.model.bean.ChatInfoBean;
import com.valmelia.library.model.model.bean.DeviceActivationBean;
import com.valmelia.library.model.model.bean.HomeIndexBean;
import com.valmelia.library.model.model.bean.MonitorUserBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.config.LoginCache;

import app.config2.UrlConstants;

import app.home.HomeDataLoader;

public class HomeViewModel extends BaseViewModel<HomeDataLoader> {


    /**
     * 个人信息
     */
    private MutableLiveData<UserInfoBean> userInfo;

    /**
     * 首页文章数据
     */
    private MutableLiveData<ArticleBean> article;

    /**
     * 激活设备
     */
    private MutableLiveData<DeviceActivationBean> deviceActivation;
    /**
     * 修改用户信息
     */
    private MutableLiveData<ResultBean> avatarResult;

    /**
     * 上传图片
     */
    private MutableLiveData<UpLoadBean> uploadResult;

    /**
     * 首页数据
     */
    private MutableLiveData<HomeIndexBean> homeIndex;

    private MutableLiveData<ResultBean> actionResult;


    /**
     * 消息数量
     */
    private MutableLiveData<Integer> messageCount;


    /**
     * 配置信息
     */
    private MutableLiveData<ConfigBean> config;

    /**
     * 获取用户列表
     */
    private MutableLiveData<List<MonitorUserBean>> monitorUsers;

    /**
     * 聊天信息
     */
    private MutableLiveData<ChatInfoBean> chatInfo;
    /**
     * 分类信息
     */
    private MutableLiveData<List<CategoryBean>> categories;

    /**
     * Creates the loader and all holders up front, so no load call or getter meets a null field.
     */
    public HomeViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new HomeDataLoader();
        userInfo = new MutableLiveData<>();
        article = new MutableLiveData<>();
        deviceActivation = new MutableLiveData<>();
        avatarResult = new MutableLiveData<>();
        uploadResult = new MutableLiveData<>();
        homeIndex = new MutableLiveData<>();
        actionResult = new MutableLiveData<>();
        messageCount = new MutableLiveData<>();
        config = new MutableLiveData<>();
        monitorUsers = new MutableLiveData<>();
        chatInfo = new MutableLiveData<>();
        categories = new MutableLiveData<>();
    }

    public MutableLiveData<List<CategoryBean>> getCategories() {
        return categories;
    }

    public MutableLiveData<ChatInfoBean> getChatInfo() {
        return chatInfo;
    }

    public MutableLiveData<ConfigBean> getConfig() {
        return config;
    }

    public MutableLiveData<HomeIndexBean> getHomeIndex() {
        return homeIndex;
    }

    public MutableLiveData<List<MonitorUserBean>> getMonitorUsers() {
        return monitorUsers;
    }

    public MutableLiveData<Integer> getMessageCount() {
        return messageCount;
    }

    public MutableLiveData<UpLoadBean> getUploadResult() {
        return uploadResult;
    }

    public MutableLiveData<ResultBean> getAvatarResult() {
        return avatarResult;
    }

    public MutableLiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    public void loadCategories() {
        // The loader gets the LiveData itself and sets its value; the ViewModel passes results
        // through without changing them.
        repository.loadCategories(categories);
    }

    public void loadChatInfo(int type) {
        // Type 1 selects the doctor path; any other value, including 0, selects the duty-doctor
        // path.
        String url = type == 1 ? UrlConstants.doctorPath : UrlConstants.dutyDoctorPath;
        repository.loadChatInfo(chatInfo, url);
    }

    public void loadConfig(String versionCode) {
        repository.loadConfig(config, versionCode);
    }

    public void loadHomeIndex() {
        repository.loadHomeIndex(homeIndex);
    }

    public void loadMonitorUsers(int doctorId, String name, String phone, int serviceState, int userId, int watchRank) {
        // Forwards the filter values in this order: doctor id, name, phone, service state, user id
        // and watch rank.
        repository.loadMonitorUsers(monitorUsers, doctorId, name, phone, serviceState, userId, watchRank);
    }

    public void postMessageCount(Integer unRead) {
        // postValue may be called from a background thread and delivers on the main thread; if
        // several posts come before delivery, observers may see only the latest.
        this.messageCount.postValue(unRead);
    }

    /**
     * 上传文件
     *
     * @param file 文件
     */
    public void uploadFile(File file) {
        // Sends the file through the loader's uploadAvatar and publishes into uploadResult, kept
        // apart from the profile update below, which writes avatarResult.
        repository.uploadAvatar(uploadResult, file);
    }

    /**
     * 用户头像
     *
     * @param profile 图片
     */
    public void uploadAvatar(String profile) {
        // Reads the personnel type from the cached user on each call, so a user must be cached;
        // the result lands in avatarResult.
        String url = LoginCache.getUserInfo().getPersonnelType() == 1 ? UrlConstants.doctorPath : UrlConstants.dutyDoctorPath;
        repository.updateProfile(avatarResult, profile, url);
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo(int type) {
        // HomeFragment passes the cached user's personnel type here; the result lands in userInfo.
        String url = type == 1 ? UrlConstants.doctorPath : UrlConstants.dutyDoctorPath;
        repository.loadUserInfo(userInfo, url);
    }

}
