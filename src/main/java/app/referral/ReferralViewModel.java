package app.referral;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;
import app.viewmodel.BaseViewModel2;

public class ReferralViewModel extends BaseViewModel2 {
    public MutableLiveData<ResultBean> requestReferral(MutableLiveData<ResultBean>  liveData, int id, String reason) {
        addDisposable(apiService.requestReferral(id, reason).w0(RxSchedulers.ioToMainTransformer()).m6(new ResultSubscriber<ResultBean>() {
            @Override
            public void onFailure(String str, int code) {
                if (ReferralViewModel.this.callback != null) {
                    ReferralViewModel.this.callback.onError(str, code);
                }
            }

            @Override
            public void onSuccess(ResultBean poetryBean) {
                liveData.postValue(poetryBean);
            }
        }));
        return liveData;
    }
}
