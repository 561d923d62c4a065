/*
 * Owns the job LiveData observed by the job list screen and sends each date-range load to the
 * repository, which is given the LiveData to fill.
 */
package com.valmelia.module.mine.ui.activity.job;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.JobBean;
import com.valmelia.module.base.base.BaseViewModel;

import jobdata.JobRepository;

import org.jetbrains.annotations.NotNull;

public class JobViewModel extends BaseViewModel<JobRepository> {

    public MutableLiveData<JobBean> jobData;

    public JobViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new JobRepository();
        jobData = new MutableLiveData<>();
    }

    public MutableLiveData<JobBean> getJobData() {
        return jobData;
    }

    public void loadJobs(String startDate,String endDate) {
        // The dates are passed on as the text strings the activity holds, and they may be null on
        // the first load.
        repository.fetchJobs(jobData,startDate,endDate);
    }
}
