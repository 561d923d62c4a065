/*
 * Turns a profile edit from UpdateNameActivity into one of four UpdateNameAction calls, selected
 * by the same string resource id the activity uses as updateType. Each call gets resultLiveData,
 * which the activity observes for the save result, along with the edited text and a path chosen
 * from the signed-in user's personnel type.
 */
package com.valmelia.module.mine.ui.activity.setname;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.config.LoginCache;
import app.config2.UrlConstants;
import app.profile.UpdateNameAction;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;
import com.valmelia.module.mine.R;

import org.jetbrains.annotations.NotNull;

public class UpdateNameViewModel extends BaseViewModel<UpdateNameAction> {
    public MutableLiveData<ResultBean> resultLiveData;

    public UpdateNameViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new UpdateNameAction();
        resultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }


    /**
     * 修改用户信息
     */
    public void updateName(int updateType, String content) {
        // Personnel type 1 sends to doctorPath and any other type to dutyDoctorPath. An updateType
        // matching none of the four ids calls nothing, so no result is ever posted.
        if (updateType == R.string.personal_info_title_name) {
            repository.updateRealName(resultLiveData, content, LoginCache.getUserInfo().getPersonnelType() == 1 ? UrlConstants.doctorPath : UrlConstants.dutyDoctorPath);
        } else if (updateType == R.string.personal_info_title_nikename) {
            repository.updateNickname(resultLiveData, content, LoginCache.getUserInfo().getPersonnelType() == 1 ? UrlConstants.doctorPath : UrlConstants.dutyDoctorPath);
        } else if (updateType == R.string.personal_info_title_title) {// 专业头衔
            repository.updateTitle(resultLiveData, content, LoginCache.getUserInfo().getPersonnelType() == 1 ? UrlConstants.doctorPath : UrlConstants.dutyDoctorPath);
        } else if (updateType == R.string.personal_info_title_info) {// 自我简介
            repository.updateIntro(resultLiveData, content, LoginCache.getUserInfo().getPersonnelType() == 1 ? UrlConstants.doctorPath : UrlConstants.dutyDoctorPath);
        }
    }
}
