/*
 * Fetches a user's medical history and medical history records from apiService and publishes each
 * result list into a MutableLiveData supplied by the caller. Both methods follow the same path:
 * request by userId, apply the io-to-main transformer from RxSchedulers, subscribe with a
 * ResultSubscriber, and register the subscription through the inherited addDisposable.
 */
package app.medicalhistory;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.module.base.base.BaseViewModel2;
import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

import com.valmelia.library.model.model.bean.MedicalHistoryBean;

import java.util.List;

public class MedicalHistoryRepository extends BaseViewModel2 {

    /**
     * Returns the same liveData it was given straight away; the list arrives later through
     * postValue, so callers should observe it rather than read it at once.
     */
    public MutableLiveData<List<MedicalHistoryBean>> loadMedicalHistory(MutableLiveData<List<MedicalHistoryBean>> liveData,int userId) {
        addDisposable(apiService.listPartnerMedicalHistory(userId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<List<MedicalHistoryBean>>() {
            @Override
            public void onSuccess(List<MedicalHistoryBean> response) {
                liveData.postValue(response);
            }

            @Override
            public void onFailure(String msg, int code) {

            }

        }));
        return liveData;
    }

    /**
     * Same flow as loadMedicalHistory but calls getMedicalHistoryRecords; if both are given one
     * liveData, observers keep whichever list is posted last.
     */
    public MutableLiveData<List<MedicalHistoryBean>> loadMedicalHistoryRecords(MutableLiveData<List<MedicalHistoryBean>> liveData,int userId) {
        addDisposable(apiService.listUserMedicalHistory(userId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<List<MedicalHistoryBean>>() {
                    @Override
                    public void onSuccess(List<MedicalHistoryBean> response) {
                        liveData.postValue(response);
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }

                }));
        return liveData;
    }

}
