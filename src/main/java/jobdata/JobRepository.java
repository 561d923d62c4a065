/*
 * Loads the shifts between two dates and posts them as a JobBean into the caller's LiveData.
 * Failures go to the inherited callback, and the subscription is registered with the inherited
 * addDisposable.
 */
package jobdata;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.JobBean;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 我的排班的仓库
 */
public class JobRepository extends BaseViewModel2 {

    /**
     * 查询开始日期到结束日期之间的排班；接口返回的排班数据是 json 字符串
     */
    public MutableLiveData<JobBean> fetchJobs(final MutableLiveData<JobBean> liveData, String startDate, String endDate) {
        addDisposable(apiService.listWorkShifts(startDate, endDate, "0").compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<String>() {
            @Override
            public void onFailure(String msg, int code) {
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(String data) {
                // The data arrives as a JSON string and is parsed with Gson; empty or null data
                // posts null, so observers must handle null.
                liveData.postValue(TextUtils.isEmpty(data) ? null : new Gson().fromJson(data, JobBean.class));
            }
        }));
        return liveData;
    }
}
