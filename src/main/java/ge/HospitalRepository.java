/*
 * Searches hospitals by a query string through apiService. The HospitalListBean is posted to the
 * caller's LiveData, which is returned at once. Failures go to the inherited callback when it is
 * set.
 */
package ge;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.HospitalListBean;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 医院列表
 */
public class HospitalRepository extends BaseViewModel2 {

    /**
     * 按名称搜索医院
     */
    public MutableLiveData<HospitalListBean> searchHospitals(final MutableLiveData<HospitalListBean> liveData, String query) {
        addDisposable(apiService.searchHospitals(query).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<HospitalListBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(HospitalListBean bean) {
                liveData.postValue(bean);
            }
        }));
        return liveData;
    }
}
