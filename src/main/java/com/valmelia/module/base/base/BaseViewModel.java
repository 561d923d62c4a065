/*
 * Base ViewModel that gets a repository when it is constructed, forwards result listeners to it,
 * and tells it to unbind when the ViewModel is cleared.
 */
package com.valmelia.module.base.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.valmelia.library.common.utils.utils.ToolsUtils;

import callback.ResultCallback;


/**
 * 类描述：ViewModel基类
 *
 */
public class BaseViewModel<T extends BaseViewModel2> extends AndroidViewModel {

    //可以为null
    public T repository;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        // Whatever ToolsUtils.getNewInstance returns for index 0 is cast to T; the cast is
        // unchecked, so a mismatched type shows up only where repository is used.
        repository = (T) ToolsUtils.getNewInstance(this, 0);
    }

    /**
     * 增加回调
     */
    public void addListener(ResultCallback listener) {
        if (null != repository) {
            repository.addListener(listener);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        //通知我们的仓库类进行解绑，让其做一些回收工作
        if (repository != null) {
            repository.unbind();
        }
    }
}
