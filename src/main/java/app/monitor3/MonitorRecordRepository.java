/*
 * Loads one page of monitor records for a given data id through the shared view-model base and
 * posts each successful page into a caller-supplied LiveData.
 */
package app.monitor3;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MonitorRecordListBean;

import com.valmelia.module.base.base.BaseViewModel2;
import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

public class MonitorRecordRepository extends BaseViewModel2 {
    // 按页获取指定数据的监测记录，每页10条；失败时不做处理。
    public MutableLiveData<MonitorRecordListBean> fetchMonitorRecords(final MutableLiveData<MonitorRecordListBean> liveData, int page, int dataId) {
        // The id is sent as a string built by concatenation, for example 42 becomes "42".
        addDisposable(apiService.listAroundMonitorData("" + dataId, 10, page).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<MonitorRecordListBean>() {
            @Override
            public void onFailure(String result, int code) {
            }

            @Override
            public void onSuccess(MonitorRecordListBean response) {
                // Each page replaces the previous value rather than adding to it.
                liveData.postValue(response);
            }
        }));
        // Returns the caller's own LiveData immediately, before any response.
        return liveData;
    }
}
