/*
 * Saves a baby's profile by sending the BabyInfoBean as the request body, either to update an
 * existing profile or to create a new one. Both methods share BabyInfoSubscriber. On success it
 * posts the returned bean into the caller's LiveData, and it forwards failures to the inherited
 * callback when one is set. Each request runs through the shared IO-to-main transformer and is
 * registered with addDisposable.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 宝宝信息（新增 / 修改）
 */
public class BabyInfoRepository extends BaseViewModel2 {

    /**
     * 修改宝宝信息
     */
    public MutableLiveData<BabyInfoBean> updateBabyInfo(final MutableLiveData<BabyInfoBean> liveData, BabyInfoBean body) {
        addDisposable(apiService.updateChildInfo(body)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new BabyInfoSubscriber(liveData)));
        return liveData;
    }

    /**
     * 新增宝宝信息
     */
    public MutableLiveData<BabyInfoBean> addBabyInfo(final MutableLiveData<BabyInfoBean> liveData, BabyInfoBean body) {
        addDisposable(apiService.saveChildInfo(body)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new BabyInfoSubscriber(liveData)));
        return liveData;
    }

    public class BabyInfoSubscriber extends ResultSubscriber<BabyInfoBean> {
        /**
         * Each subscriber holds the LiveData of the call that created it, so separate calls can
         * feed separate LiveData objects.
         */
        public final MutableLiveData<BabyInfoBean> liveData;

        public BabyInfoSubscriber(MutableLiveData<BabyInfoBean> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onFailure(String msg, int code) {
            if (callback != null) {
                callback.onError(msg, code);
            }
        }

        @Override
        public void onSuccess(BabyInfoBean bean) {
            liveData.postValue(bean);
        }
    }
}
