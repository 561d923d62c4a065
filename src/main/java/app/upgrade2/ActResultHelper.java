package app.upgrade2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;

import com.valmelia.library.upgrade.utils.OnActResultEventDispatcherFragment;

/**
 * 处理OnActivityResult返回
 *
 */

public class ActResultHelper {

    public final OnActResultEventDispatcherFragment dispatcher;

    public ActResultHelper(final Activity activity) {
        this.dispatcher = obtainDispatcher(activity);
    }

    /**
     * 获取 OnActResultEventDispatcherFragment,不存在时添加
     */
    public final OnActResultEventDispatcherFragment obtainDispatcher(Activity activity) {
        FragmentManager fragmentManager = activity.getFragmentManager();

        OnActResultEventDispatcherFragment dispatcher = findDispatcher(fragmentManager);

        if (dispatcher == null) {

            dispatcher = new OnActResultEventDispatcherFragment();

            fragmentManager.beginTransaction().add(dispatcher, "on_act_result_event_dispatcher").commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }

        return dispatcher;
    }

    /**
     * 查找 OnActResultEventDispatcherFragment
     */
    public final OnActResultEventDispatcherFragment findDispatcher(FragmentManager manager) {

        return (OnActResultEventDispatcherFragment) manager.findFragmentByTag("on_act_result_event_dispatcher");

    }

    /**
     * 请求注册OnActivityResult
     */
    public void requestActivityResult(Intent intent, ActResultCallback callback) {
        dispatcher.startForResult(intent, callback);
    }
}
