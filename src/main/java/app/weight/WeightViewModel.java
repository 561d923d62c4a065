/*
 * Loads weight records for a date range and delivers them through the caller's LiveData. The
 * request is subscribed, registered with addDisposable, and the LiveData is returned at once.
 * onSuccess posts the list later, while failures go only to resultCallback if one is set.
 */
package app.weight;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.WeightListBean;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

import com.valmelia.module.base.base.BaseViewModel2;

public class WeightViewModel extends BaseViewModel2 {

    /**
     * 加载体重数据列表
     */
    public MutableLiveData<WeightListBean> loadWeights(MutableLiveData<WeightListBean> weightListBeanMutableLiveData
            , String startDate
            , String endDate) {
        // Start and end dates are passed through as given, with a fixed 9999 as the third
        // argument.
        addDisposable(apiService.listWeightRecords(
                startDate,
                endDate,
                9999
        ).compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<WeightListBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (null != resultCallback) {
                            resultCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(WeightListBean weightListBean) {
                        weightListBeanMutableLiveData.postValue(weightListBean);
                    }
                }));
        return weightListBeanMutableLiveData;
    }

}
