/*
 * Requests company info from apiService on each call and posts the CompanyInfoBean into the
 * caller's MutableLiveData, with the subscription registered through the inherited addDisposable.
 */
package app.company;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.module.base.base.BaseViewModel2;
import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

import com.valmelia.library.model.model.config.CompanyInfoBean;

public class CompanyInfoRepository extends BaseViewModel2 {

    /**
     * Returns liveData immediately; its value is set later, from the subscriber's onSuccess.
     */
    public MutableLiveData<CompanyInfoBean> loadCompanyInfo(MutableLiveData<CompanyInfoBean> liveData) {
        addDisposable(apiService.getTechnicalSupport()
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<CompanyInfoBean>() {
            @Override
            public void onSuccess(CompanyInfoBean response) {
                liveData.postValue(response);
            }

            @Override
            public void onFailure(String msg, int code) {

            }

        }));
        return liveData;
    }

}
