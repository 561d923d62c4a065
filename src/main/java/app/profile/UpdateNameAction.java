/*
 * Sends profile text updates to the server and reports the results through LiveData. Each public
 * method builds a Flowable from apiService with the service string and the new value, then passes
 * it to request, which subscribes on IO, delivers on the main thread and registers the
 * subscription with addDisposable. Success posts the ResultBean to the caller's LiveData; failure
 * goes to the shared callback instead, so observers of the LiveData see nothing on error.
 */
package app.profile;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;
import io.reactivex.Flowable;
import com.valmelia.library.model.model.bean.BaseBean;

/**
 * 描述: 修改姓名、昵称、专业头衔、自我简介的仓库
 */
public class UpdateNameAction extends BaseViewModel2 {

    /**
     * 修改姓名
     */
    public MutableLiveData<ResultBean> updateRealName(MutableLiveData<ResultBean> liveData, String realName, String service) {
        // The API takes service first and the value second, the reverse of this method's parameter
        // order.
        return request(liveData, apiService.setRealName(service, realName));
    }

    /**
     * 修改昵称
     */
    public MutableLiveData<ResultBean> updateNickname(MutableLiveData<ResultBean> liveData, String nickname, String service) {
        return request(liveData, apiService.setNickname(service, nickname));
    }

    /**
     * 修改专业头衔
     */
    public MutableLiveData<ResultBean> updateTitle(MutableLiveData<ResultBean> liveData, String title, String service) {
        return request(liveData, apiService.setTitle(service, title));
    }

    /**
     * 修改自我简介
     */
    public MutableLiveData<ResultBean> updateIntro(MutableLiveData<ResultBean> liveData, String intro, String service) {
        return request(liveData, apiService.setIntro(service, intro));
    }

    private MutableLiveData<ResultBean> request(final MutableLiveData<ResultBean> liveData, Flowable<BaseBean<ResultBean>> flowable) {
        // The returned LiveData is the one passed in; its value arrives only after the request
        // completes.
        addDisposable(flowable.compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ResultBean>() {
            @Override
            public void onFailure(String msg, int code) {
                // With no callback set, a failure is dropped.
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(ResultBean bean) {
                // postValue works from any thread; observers receive the value on the main thread.
                liveData.postValue(bean);
            }
        }));
        return liveData;
    }
}
