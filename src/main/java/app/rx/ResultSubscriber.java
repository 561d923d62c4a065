package app.rx;

import android.text.TextUtils;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.BaseBean;
import com.valmelia.library.model.model.body.ErrorBody;
import com.valmelia.library.model.model.event.HttpErrorEvent;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.library.share.model.event.ProhibitEvent;

import app.http.ExceptionHandle;
import retrofit2.HttpException;

import org.greenrobot.eventbus.EventBus;

/**
 * 约束与数据接口结果
 */
public abstract class ResultSubscriber<T> extends io.reactivex.subscribers.DisposableSubscriber<BaseBean<T>> {

    /**
     * 订阅开始时检查网络，无网络则取消
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!NetworkUtils.isNetworkAvailable()) {
            onNetworkUnavailable();
            cancel();
            ToastUtils.showSafeToast("");
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * 错误信息
     */
    public final void showError(String errorMsg, int code) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showSafeToast(errorMsg);
        }

        handleErrorCode(code);
        onFailure(errorMsg, code);
        LogUtil.e("" + code + "" + errorMsg);
    }

    /**
     * 处理错误码，比如token过期
     */
    public final void handleErrorCode(int code) {
        if (code == 70009 || code == 70005 || code == 70003 || code == 70006) {
            EventBus.getDefault().post(new IsLoginEvent(false));
            return;
        }

        if (code == 70007) {
            EventBus.getDefault().post(new ProhibitEvent(true));
            return;
        }
    }

    @Override
    public void onNext(BaseBean<T> response) {
        if (response != null) {
            try {
                if (response.code == 1) {
                    onSuccess(response.data);
                } else {
                    if (!EmptyUtil.isEmpty(response.subErrors) && response.subErrors.size() > 0) {
                        //错误提示信息
                        onFailure(response.subErrors.get(0).getMessage(), response.code);
                        //toast提示
                        ToastUtils.showSafeToast(response.subErrors.get(0).getMessage());
                    } else {
                        //错误提示信息
                        onFailure(response.msg, response.code);
                        //toast提示
                        ToastUtils.showSafeToast(response.msg);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if (httpException.code() == 401) {
                LogUtil.e("");
                EventBus.getDefault().post(new HttpErrorEvent(httpException.message(), httpException.code()));
                return;
            }
        }

        ErrorBody errorBody = ExceptionHandle.getErrorBody(e);
        showError(errorBody.getMsg(), errorBody.getCode());
    }

    /**
     * 错误回调,code错误码,message错误信息。
     */
    public abstract void onFailure(String message, int code);

    /**
     * 成功回调
     */
    public abstract void onSuccess(T response);

    /**
     * 网络错误回调
     */
    public void onNetworkUnavailable() {
    }

    public void onPrepare() {
    }

    public void onFinish() {
    }
}
