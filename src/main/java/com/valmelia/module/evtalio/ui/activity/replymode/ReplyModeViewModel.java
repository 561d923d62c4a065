/*
 * Holds the reply-mode list for the replymode screens and starts its loading. The constructor
 * creates the repository and an empty LiveData. loadReplyModes passes that LiveData, with the
 * record id and page state, to the repository's fetchReplyModes, and observers of getListData see
 * whatever that call publishes.
 */
package com.valmelia.module.evtalio.ui.activity.replymode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ReplyModeListBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;


public class ReplyModeViewModel extends BaseViewModel<app.reply2.ReplyModeViewModel> {

    public MutableLiveData<ReplyModeListBean> listData;

    public ReplyModeViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new app.reply2.ReplyModeViewModel();
        listData = new MutableLiveData<>();
    }

    public MutableLiveData<ReplyModeListBean> getListData() {
        return listData;
    }

    /**
     * 加载回复方式列表
     *
     * @param dataId 主数据id
     * @param type   数据类型
     */
    public void loadReplyModes(int dataId, int type) {
        repository.fetchReplyModes(listData, dataId, type);
    }

}
