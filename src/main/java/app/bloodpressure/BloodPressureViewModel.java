package app.bloodpressure;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BloodPressureListBean;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

import base.BaseViewModel2;

public class BloodPressureViewModel extends BaseViewModel2 {


    public MutableLiveData<BloodPressureListBean> fetchBloodPressureList(final MutableLiveData<BloodPressureListBean> liveData,
                                                                         String startTime, String endTime) {
        addDisposable(ApiService.getBloodPressureList(startTime, endTime, 9999)
                .w0(RxSchedulers.ioToMainTransformer())
                .m6(new ResultSubscriber<BloodPressureListBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorListener != null) {
                            errorListener.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(BloodPressureListBean poetryBean) {
                        liveData.postValue(poetryBean);
                    }
                })
        );
        return liveData;
    }
}
