/*
 * Fetches the fetal heart example audio list of the given type from apiService and delivers it
 * through LiveData. The request is registered with addDisposable. On success the list is posted to
 * the caller's liveData. On failure the message and code go to the inherited callback, but only
 * when one is set.
 */
package data;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.FetalHeartVoiceBean;

import java.util.List;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 胎心示例音频列表
 */
public class FetalHeartRepository extends BaseViewModel2 {

    public MutableLiveData<List<FetalHeartVoiceBean>> loadVoiceList(final MutableLiveData<List<FetalHeartVoiceBean>> liveData, int type) {
        addDisposable(apiService.listFetalHeartExamples(type)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<List<FetalHeartVoiceBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (callback != null) {
                            callback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(List<FetalHeartVoiceBean> bean) {
                        // postValue can be called from any thread; observers receive the list on
                        // the main thread.
                        liveData.postValue(bean);
                    }
                }));
        // The same instance is returned at once, before the request finishes, so callers observe
        // it for the result.
        return liveData;
    }
}
