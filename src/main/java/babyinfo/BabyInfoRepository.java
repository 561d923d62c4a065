/*
 * Fetches the list of baby information for a user ID from apiService, subscribing on IO and
 * delivering on the main thread, and posts the list to the caller's LiveData on success. Errors go
 * to the shared callback if set and leave the LiveData unchanged. The same LiveData is returned at
 * once, before the result arrives, and the subscription is registered with addDisposable.
 */
package babyinfo;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.module.base.base.BaseViewModel2;

import java.util.List;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 孕妇的宝宝信息（只读）
 */
public class BabyInfoRepository extends BaseViewModel2 {

    /**
     * 获取用户的宝宝信息列表
     */
    public MutableLiveData<List<BabyInfoBean>> loadBabyInfo(final MutableLiveData<List<BabyInfoBean>> liveData, int userId) {
        addDisposable(apiService.getChildInfoList(userId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<List<BabyInfoBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (callback != null) {
                            callback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(List<BabyInfoBean> list) {
                        liveData.postValue(list);
                    }
                }));
        return liveData;
    }
}
