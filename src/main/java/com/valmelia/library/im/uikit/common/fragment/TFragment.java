package com.valmelia.library.im.uikit.common.fragment;

import androidx.fragment.app.Fragment;

import app.network.NetworkClient;
import app.remote.ApiService;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * IM 页面 Fragment 基类：记录其放入的容器ID；持有接口服务，页面销毁时取消未完成的请求
 */
public abstract class TFragment extends Fragment {

    public int containerId;

    public ApiService apiService = NetworkClient.getInstance().createService(ApiService.class);

    public CompositeDisposable compositeDisposable;

    /**
     * 记录请求订阅，页面销毁时取消
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void addSubscription(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    /**
     * 返回键：已处理返回 true
     */
    public boolean onBackPressed() {
        return false;
    }
}
