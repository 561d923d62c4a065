/*
 * Issues three weight requests: loading the user's weight data, saving a record and updating
 * weight calculation info. Each one goes through the inherited apiService and is registered with
 * addDisposable. Each method posts a successful response into the LiveData the caller passes in
 * and returns that same object at once. Failures go only to the inherited callback when one is
 * set, so observers of the LiveData never see errors.
 */
package app.weight2;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.WeightBean;
import com.valmelia.library.model.model.bean.WeightInfoBean;

import com.valmelia.module.base.base.BaseViewModel2;
import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

public class WeightViewModel extends BaseViewModel2 {

    // 查询用户体重数据回调。
    public MutableLiveData<WeightBean> fetchWeights(final MutableLiveData<WeightBean> liveData) {
        // The response arrives after this method returns, so callers must observe the returned
        // LiveData.
        addDisposable(apiService.getUserWeightInfo().compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<WeightBean>() {
            @Override
            public void onFailure(String result, int code) {
                // When no callback is set, the error is dropped and the LiveData keeps its old
                // value.
                if (callback != null) {
                    callback.onError(result, code);
                }
            }

            @Override
            public void onSuccess(WeightBean response) {
                // postValue delivers on the main thread; rapid successive posts collapse to the
                // last value.
                liveData.postValue(response);
            }
        }));
        return liveData;
    }

    // 保存体重。
    public MutableLiveData<ResultBean> saveWeightInfo(MutableLiveData<ResultBean> resultBeanMutableLiveData, WeightInfoBean body) {

        // This follows the same flow as fetchWeights but sends the given body to saveWeightRecord.
        addDisposable(apiService.saveWeightRecord(body).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ResultBean>() {

            @Override
            public void onFailure(String result, int code) {
                if (callback != null) {
                    callback.onError(result, code);
                }
            }

            @Override
            public void onSuccess(ResultBean response) {
                resultBeanMutableLiveData.postValue(response);
            }
        }));
        return resultBeanMutableLiveData;
    }

    // 修改体重信息。
    public MutableLiveData<ResultBean> updateWeightInfo(MutableLiveData<ResultBean> resultBeanMutableLiveData, WeightInfoBean body) {

        // Only the endpoint differs from saveWeightInfo. Both post a ResultBean, so a caller that
        // passes one LiveData to both cannot tell which request produced a value.
        addDisposable(apiService.setWeightCalcInfo(body).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ResultBean>() {

            @Override
            public void onFailure(String result, int code) {
                if (callback != null) {
                    callback.onError(result, code);
                }
            }

            @Override
            public void onSuccess(ResultBean response) {
                // Observers receive the server's result object whether or not it reports success;
                // only transport-level failures reach onFailure.
                resultBeanMutableLiveData.postValue(response);
            }
        }));
        return resultBeanMutableLiveData;
    }

}
