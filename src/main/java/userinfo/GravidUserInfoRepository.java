/*
 * Fetches a user's info by id from one of two endpoints, one for partner-sourced users and one
 * general. Both endpoints share a subscriber that posts success into the caller's LiveData and
 * reports failure to the inherited callback when one is set.
 */
package userinfo;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.EvtalioUserInfoBean;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 孕妇信息
 */
public class GravidUserInfoRepository extends BaseViewModel2 {

    /**
     * 合作方来源的孕妇信息
     */
    public MutableLiveData<EvtalioUserInfoBean> requestUserInfoBySource(MutableLiveData<EvtalioUserInfoBean> liveData, int userId) {
        // Returns the caller's LiveData right away; it gets a value only after the request
        // succeeds.
        addDisposable(apiService.getPartnerUserInfo(userId).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(newSubscriber(liveData)));
        return liveData;
    }

    /**
     * 孕妇信息
     */
    public MutableLiveData<EvtalioUserInfoBean> requestUserInfoByUser(MutableLiveData<EvtalioUserInfoBean> liveData, int userId) {
        addDisposable(apiService.getUserInfoById(userId).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(newSubscriber(liveData)));
        return liveData;
    }

    /**
     * Builds a new subscriber for each request, bound to that request's LiveData, so concurrent
     * requests with different LiveData objects do not mix.
     */
    private ResultSubscriber<EvtalioUserInfoBean> newSubscriber(MutableLiveData<EvtalioUserInfoBean> liveData) {
        return new ResultSubscriber<EvtalioUserInfoBean>() {
            @Override
            public void onFailure(String msg, int code) {
                // Without a callback the failure is dropped, and the LiveData keeps its previous
                // value.
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(EvtalioUserInfoBean bean) {
                liveData.postValue(bean);
            }
        };
    }
}
