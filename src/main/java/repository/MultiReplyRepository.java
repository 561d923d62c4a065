/*
 * Submits replies and pages through consultation records. Both calls run through the shared
 * IO-to-main transformer, are tracked with addDisposable, and post successful beans into the
 * caller's LiveData. Failures go to the inherited callback when one is set.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MultiReplyBean;
import com.valmelia.library.model.model.bean.MultiReplyListBean;
import com.valmelia.library.model.model.body.ReplyBody;
import com.valmelia.module.base.base.BaseViewModel2;

import app.config2.UserTypeManager;
import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 多参数（黄疸等）咨询记录与回复
 */
public class MultiReplyRepository extends BaseViewModel2 {

    /**
     * 按当前用户角色的路径提交回复
     */
    public MutableLiveData<MultiReplyBean> sendReply(final MutableLiveData<MultiReplyBean> liveData, ReplyBody body) {
        // The role path is read from the static UserTypeManager.userRolePath when this method
        // runs, so a later change does not affect a request already made.
        addDisposable(apiService.uploadMultiReplyData(body, UserTypeManager.userRolePath)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<MultiReplyBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (callback != null) {
                            callback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(MultiReplyBean bean) {
                        liveData.postValue(bean);
                    }
                }));
        return liveData;
    }

    /**
     * 咨询记录分页列表，每页 10 条
     */
    public MutableLiveData<MultiReplyListBean> requestReplies(final MutableLiveData<MultiReplyListBean> liveData, int consignorId, int babyId, int category, int page) {
        // The page size is the literal 10, not a parameter. consignorId, babyId and category pass
        // through unchanged.
        addDisposable(apiService.listConsultRecords(consignorId, babyId, category, page, 10)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<MultiReplyListBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (callback != null) {
                            callback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(MultiReplyListBean bean) {
                        // This code does not merge pages; each success replaces the LiveData
                        // value.
                        liveData.postValue(bean);
                    }
                }));
        return liveData;
    }
}
