/*
 * Requests the count of items not yet replied to, running the request on an IO thread and
 * delivering the result on the main thread. A successful response is posted into the LiveData the
 * caller supplies, and failures go to the inherited callback when one is set.
 */
package app.reply;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ReplyCountInfoListBean;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

import com.valmelia.module.base.base.BaseViewModel2;

public class ReplyCountViewModel extends BaseViewModel2 {
    public ReplyCountViewModel() {
        super();
    }

    public MutableLiveData<ReplyCountInfoListBean> loadReplyCounts(MutableLiveData<ReplyCountInfoListBean> liveData, int page) {
        // page is not sent with the request. It is only stored on the response through
        // setPageState.
        addDisposable(apiService.getNotReplyCount().compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<ReplyCountInfoListBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // With no callback attached, the failure is dropped and the LiveData keeps
                        // its old value.
                        if (ReplyCountViewModel.this.callback != null) {
                            ReplyCountViewModel.this.callback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(ReplyCountInfoListBean response) {
                        // This must run before postValue, so observers receive a response that
                        // already carries the page.
                        response.setPageState(page);
                        liveData.postValue(response);
                    }
                }));
        return liveData;
    }
}
