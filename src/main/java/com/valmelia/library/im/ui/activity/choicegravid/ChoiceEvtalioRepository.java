/*
 * Runs three list queries through the inherited apiService and delivers each result to a
 * MutableLiveData supplied by the caller. Each request goes through
 * RxSchedulers.ioToMainTransformer() and is registered with addDisposable. A success posts the
 * body to the LiveData, and a failure goes to callback.onError when a callback is set. On failure
 * the LiveData is left as it was, so observers only ever see successful results.
 */
package com.valmelia.library.im.ui.activity.choicegravid;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.EvtalioListBean;
import com.valmelia.library.model.model.bean.HospitalListBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseViewModel2;

import java.util.List;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 选择孕产妇页的数据仓库（医院列表、孕妇列表）
 */
public class ChoiceEvtalioRepository extends BaseViewModel2 {

    /**
     * 查询医院列表
     */
    public MutableLiveData<HospitalListBean> queryHospitals(final MutableLiveData<HospitalListBean> liveData) {
        // The LiveData is returned as given, so callers observe the same object they passed in.
        // The value arrives later through postValue.
        addDisposable(apiService.searchHospitals(null).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<HospitalListBean>() {
            @Override
            public void onFailure(String msg, int code) {
                // If no callback is set, the error is dropped without any other report.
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

    /**
     * 查询医院下监护中的孕妇列表（不分页，与孕妇列表页相同的取法：监护状态 1，医生、孕妇不限）
     */
    public MutableLiveData<EvtalioListBean> queryEvtalioList(final MutableLiveData<EvtalioListBean> liveData, String hospitalId, String name) {
        // The literal arguments are positional. Check the listEvtalioUsers signature before
        // changing any of them, since the comment above depends on their order.
        addDisposable(apiService.listEvtalioUsers(hospitalId, 1, 0, name, null, 0, 9999, 1)
                .compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<EvtalioListBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(EvtalioListBean bean) {
                liveData.postValue(bean);
            }
        }));
        return liveData;
    }

    /**
     * 护士：查询订购监护套餐的孕妇列表
     */
    public MutableLiveData<List<UserInfoBean>> queryUsers(final MutableLiveData<List<UserInfoBean>> liveData, String name) {
        // Only the name filter varies. The second argument is always 1.
        addDisposable(apiService.listUsers(name, 1).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<List<UserInfoBean>>() {
            @Override
            public void onFailure(String msg, int code) {
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(List<UserInfoBean> users) {
                // postValue can be called from any thread. If several results arrive before the
                // main thread runs, only the last one is delivered.
                liveData.postValue(users);
            }
        }));
        return liveData;
    }
}
