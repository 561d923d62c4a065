/*
 * Fetches a evtalio user's info from apiService in two ways, getEvtalioUserInfo and
 * getEvtalioUserInfoById, both keyed by userId. Each posts the EvtalioUserInfoBean into the caller's
 * MutableLiveData and registers its subscription through addDisposable.
 */
package app.evtalio;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.module.base.base.BaseViewModel2;
import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

import com.valmelia.library.model.model.bean.EvtalioUserInfoBean;

public class EvtalioUserInfoRepository extends BaseViewModel2 {

    /**
     * Returns liveData at once; the bean is posted only after the request completes and the
     * io-to-main transformer has been applied.
     */
    public MutableLiveData<EvtalioUserInfoBean> loadEvtalioUserInfo(MutableLiveData<EvtalioUserInfoBean> liveData,int userId) {
        addDisposable(apiService.getPartnerUserInfo(userId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<EvtalioUserInfoBean>() {
            @Override
            public void onSuccess(EvtalioUserInfoBean response) {
                liveData.postValue(response);
            }

            @Override
            public void onFailure(String msg, int code) {

            }

        }));
        return liveData;
    }

    /**
     * Mirrors loadEvtalioUserInfo except for the endpoint; passing one liveData to both means
     * observers see whichever response is posted last.
     */
    public MutableLiveData<EvtalioUserInfoBean> loadEvtalioUserInfoById(MutableLiveData<EvtalioUserInfoBean> liveData,int userId) {
        addDisposable(apiService.getUserInfoById(userId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<EvtalioUserInfoBean>() {
                    @Override
                    public void onSuccess(EvtalioUserInfoBean response) {
                        liveData.postValue(response);
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }

                }));
        return liveData;
    }

}
