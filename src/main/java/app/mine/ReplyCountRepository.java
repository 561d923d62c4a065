/*
 * Requests the reply count list from apiService and posts the result into the LiveData the caller
 * passes in. That same object is returned at once, so the caller can observe it before the
 * response arrives.
 */
package app.mine;

import androidx.lifecycle.MutableLiveData;

import app.rx.RxSchedulers;
import app.rx.ResultSubscriber;

import com.valmelia.library.model.model.bean.ReplyCountInfoListBean;

import com.valmelia.module.base.base.BaseViewModel2;

/**
 * 描述　: 统计回复
 */
public class ReplyCountRepository extends BaseViewModel2 {
    public MutableLiveData<ReplyCountInfoListBean> loadReplyCount(final MutableLiveData<ReplyCountInfoListBean> liveData) {
        // Each call adds one more subscription, so the LiveData gets one post per successful
        // request.
        addDisposable(
                apiService.getNotReplyCount().compose(RxSchedulers.ioToMainTransformer())
                        .subscribeWith(new ResultSubscriber<ReplyCountInfoListBean>() {
                            @Override
                            public void onFailure(String msg, int errorCode) {
                                // A failure never touches the LiveData, and it is dropped when no
                                // callback is set.
                                if (callback != null) {
                                    callback.onError(msg, errorCode);
                                }
                            }

                            @Override
                            public void onSuccess(ReplyCountInfoListBean response) {
                                liveData.postValue(response);
                            }
                        }));
        return liveData;
    }
}
