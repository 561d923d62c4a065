/*
 * Loads the reply templates for a data id and mode and posts them into the caller's LiveData. The
 * response list and the requested mode are stored in one bean kept by this view model, and that
 * bean is posted on each success.
 */
package app.reply2;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ReplyModeBean;
import com.valmelia.library.model.model.bean.ReplyModeListBean;

import java.util.List;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

import com.valmelia.module.base.base.BaseViewModel2;

public class ReplyModeViewModel extends BaseViewModel2 {

    /**
     * One instance is reused for every fetch, so each success overwrites the previous list and
     * mode, and observers receive the same object each time.
     */
    public ReplyModeListBean replyModeList = new ReplyModeListBean();

    public MutableLiveData<ReplyModeListBean> fetchReplyModes(
            final MutableLiveData<ReplyModeListBean> liveData, int dataId, int mode) {
        addDisposable(apiService.listReplyTemplates(dataId, mode)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<List<ReplyModeBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(List<ReplyModeBean> response) {
                        // The mode the caller requested is saved as the page state, so observers
                        // can tell which mode the list belongs to.
                        replyModeList.setPageState(mode);
                        replyModeList.setList(response);
                        liveData.postValue(replyModeList);
                    }
                })
        );
        return liveData;
    }
}
