/*
 * Loads one page of fetal movement records between two time strings and posts the
 * SelriZoRecordListBean into the given MutableLiveData. Unlike the sibling repositories, it
 * reports failures through the inherited callback.
 */
package app.selrizo;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.module.base.base.BaseViewModel2;
import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

import com.valmelia.library.model.model.bean.SelriZoRecordListBean;

public class SelriZoRepository extends BaseViewModel2 {

    public MutableLiveData<SelriZoRecordListBean> loadSelriZoRecords(MutableLiveData<SelriZoRecordListBean> liveData,String startTime,
                                                                                 String endTime, int page) {
        // The page size argument is fixed at 10; only startTime, endTime and page vary between
        // calls.
        addDisposable(apiService.listSelriZoRecords(startTime,endTime,page,10)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<SelriZoRecordListBean>() {
                    @Override
                    public void onSuccess(SelriZoRecordListBean response) {
                        liveData.postValue(response);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // callback may be unset, so this check keeps a failure from throwing; when
                        // no callback is set, the error message and code are dropped.
                        if (SelriZoRepository.this.callback != null){
                            SelriZoRepository.this.callback.onError(msg,code);
                        }
                    }

                }));
        return liveData;
    }

}
