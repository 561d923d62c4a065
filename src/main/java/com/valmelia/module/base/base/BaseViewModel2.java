/*
 * Base repository that, on construction, builds an ApiService from NetworkClient.getInstance(). It
 * gathers request subscriptions in one CompositeDisposable and holds a single result listener.
 * unbind cancels pending requests and drops that listener.
 */
package com.valmelia.module.base.base;

import app.network.NetworkClient;
import app.remote.ApiService;
import callback.ResultCallback;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 类描述：数据仓库基类，持有接口服务、请求订阅和结果回调
 */
public class BaseViewModel2 {

    public ApiService apiService;

    /**
     * 本仓库发起的请求，unbind 时统一取消
     */
    public CompositeDisposable compositeDisposable;

    /**
     * 由 addListener 设置的结果回调；子类以 callback、resultCallback、errorCallback 三个名字读取
     */
    public ResultCallback callback;
    public ResultCallback resultCallback;
    public ResultCallback errorCallback;

    public BaseViewModel2() {
        apiService = NetworkClient.getInstance().createService(ApiService.class);
    }

    /**
     * 增加回调
     */
    public void addListener(ResultCallback listener) {
        // One listener fills all three fields, so any of the three names reaches the same object;
        // a later call replaces it in all three.
        this.callback = listener;
        this.resultCallback = listener;
        this.errorCallback = listener;
    }

    /**
     * 记录请求订阅
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * 解绑：取消所有未完成的请求并释放回调
     */
    public void unbind() {
        if (compositeDisposable != null) {
            // clear disposes the held subscriptions but keeps the container usable, so requests
            // added after unbind are still tracked.
            compositeDisposable.clear();
        }
        callback = null;
        resultCallback = null;
        errorCallback = null;
    }
}
