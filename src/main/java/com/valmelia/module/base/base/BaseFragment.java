/*
 * Base for data-bound fragments. onCreateView inflates the layout from getLayoutId, gets an
 * activity-scoped ViewModel of the first type argument, and then runs initView and initData before
 * it may register with EventBus. On resume, refreshOnResume runs every time. The status bar is
 * styled only on the first resume after a view is created, and loadData runs once per view while
 * needsDataLoad is true and the network check passes. The permission helpers keep one pending
 * request code in permissionRequestCode and send the system result to onPermissionGranted or
 * onPermissionDenied. showConfirmDialog offers a jump to the app's settings page.
 */
package com.valmelia.module.base.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.library.common.widget.Progress.SVProgressHUD;
import com.valmelia.module.base.R;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

import org.jetbrains.annotations.NotNull;

/**
 * 类描述：Fragment基类
 *
 */
public abstract class BaseFragment<VM extends ViewModel, VDB extends ViewDataBinding> extends Fragment {

    public VM viewModel;
    public VDB binding;
    public Context context;
    public Activity activity;
    public SVProgressHUD progressHud; //加载框
    /**
     * Reset to true in onDestroyView, so each new view of this instance gets one loadData call; it
     * is cleared only after loadData runs in onResume.
     */
    public boolean needsDataLoad = true;//需要请求数据
    public boolean noNetWorkLoad;//是否在没网的情况下也需要请求数据
    /**
     * Set in onCreateView and cleared on the next onResume; this is how the status bar is styled
     * once per view rather than on every resume.
     */
    public boolean viewJustCreated;//视图刚刚创建
    public boolean translucentStatusBar = false; //状态栏是否透明
    /**
     * Read in onCreateView after initView and initData, so a subclass may still set it from those
     * methods; onDestroy unregisters only while it is still true.
     */
    public boolean eventBusRegistered = false; //是否注册事件分发
    /**
     * Default request code. checkAndRequestPermissions overwrites it, and
     * onRequestPermissionsResult handles only results that carry the latest value, so after a
     * newer request, the result of an older pending one is passed to super only.
     */
    public int permissionRequestCode = 0X99;

    @SuppressWarnings("unchecked")
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //页面实现依赖注入
        ARouter.getInstance().inject(this);
        viewJustCreated = true;
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Lets LiveData used in the layout observe this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        //模型绑定
        Class modelClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // VM is read from the type arguments of the direct superclass, so a subclass must extend
        // BaseFragment directly with concrete types. The provider is keyed on the host activity,
        // so fragments of the same activity that ask for the same class share one instance.
        viewModel = (VM) new ViewModelProvider(getActivity()).get(modelClass);
        // initView runs before initData, and both run before the root view is returned, so neither
        // can rely on onViewCreated having run.
        initView();
        initData();
        // Registration is checked because onCreateView can run again for the same instance after
        // its view is destroyed, while unregistering happens only in onDestroy.
        if (eventBusRegistered && !EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        // Unregistering here rather than in onDestroyView keeps the subscription across view
        // recreation.
        super.onDestroy();
        if (eventBusRegistered && EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Makes the next view built by onCreateView for this instance load its data again.
        needsDataLoad = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is captured before it is cleared so the status-bar step below still knows this
        // is the first resume of the view.
        boolean justCreated = viewJustCreated;
        //刚刚创建的，不要调整生命周期
        if (viewJustCreated) {
            viewJustCreated = false;
        }
        // Runs on every resume, including the first, and always before loadData.
        refreshOnResume();
        if (justCreated) {
            //状态栏是否透明
            if (translucentStatusBar) {
                StatusBarUtil.setTranslucentStatus(activity);
            } else {
                StatusBarUtil.setStatusBarColor(activity, getResources().getColor(R.color.white));
            }
        }
        //有网络或者在没网的情况下也需要加载数据
        if (needsDataLoad && (noNetWorkLoad || NetworkUtils.isNetworkAvailable())) {
            loadData();
            needsDataLoad = false;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The context is cast to Activity; the permission checks, status-bar styling and settings
        // intent all use this field.
        activity = (Activity) context;
    }

    @Override
    public void onViewCreated(@NotNull @NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks the framework to dispatch window insets to the new view hierarchy.
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code go to super only.
        if (requestCode == permissionRequestCode) {
            if (allGranted(grantResults)) {
                onPermissionGranted(permissionRequestCode);
            } else {
                onPermissionDenied(permissionRequestCode);
            }
        }
    }

    /**
     * Overridable hook; the default only logs the code, as onPermissionDenied does below.
     */
    public void onPermissionGranted(int requestCode) {
        LogUtil.e("获取权限成功=" + requestCode);
    }

    public void onPermissionDenied(int requestCode) {
        LogUtil.e("获取权限失败=" + requestCode);
    }

    /**
     * 检查并申请权限
     */
    public void checkAndRequestPermissions(String[] permissions, int requestCode) {
        // Stored before any callback so the result handler can match it.
        permissionRequestCode = requestCode;
        // If everything is already granted, onPermissionGranted is called at once and no system
        // prompt appears.
        if (hasPermissions(permissions)) {
            onPermissionGranted(permissionRequestCode);
        } else {
            // Only the permissions that are still missing, or flagged for a rationale, are
            // requested.
            List<String> deniedPermissions = filterDeniedPermissions(permissions);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), permissionRequestCode);
            }
        }
    }


    /**
     * 查询权限是否被允许
     *
     * @param grantResults the permission
     * @return allowed or denied
     */
    public final boolean allGranted(int[] grantResults) {
        // An empty array yields true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 查询会话所需的权限是否已经获得
     *
     * @param permissions the permission
     * @return granted or not
     */
    @SuppressLint("ObsoleteSdkInt")
    public final boolean hasPermissions(String[] permissions) {
        //6.0才用动态权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before Android 6.0 permissions are granted at install, so all count as held.
            return true;
        }
        //检查是否获取该权限
        for (String permission : permissions) {
            // Stops at the first missing permission; an empty array returns true.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 过滤出用户拒绝的权限
     */
    public final List<String> filterDeniedPermissions(String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            // A permission is kept if it is not granted, or if the system reports that a rationale
            // should be shown for it.
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                list.add(p);
            }
        }
        return list;
    }

    /**
     * 打开应用权限设置页面
     */
    private void openAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects this app's details screen in system settings.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        startActivity(intent);
    }

    /**
     * 设置状态栏是否透明
     *
     * @param isSetStatusBar 状态栏透明
     */
    public void setTranslucentStatusBar(boolean isSetStatusBar) {
        // Read only on the first onResume after a view is created, so it must be set before then
        // to take effect for that view.
        this.translucentStatusBar = isSetStatusBar;
    }

    /**
     * 获取数据并刷新UI
     */
    public abstract void loadData();

    /**
     * 在onResume中如果加载了数据，可以再次刷新，如列表增删改查后的刷新
     */
    public abstract void refreshOnResume();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * Called from onCreateView after binding and viewModel are set, and before initData.
     */
    abstract public void initView();

    /**
     * Resource passed to DataBindingUtil.inflate in onCreateView, so it must be a data-binding
     * layout.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 保存没网情况下也需要跟新的状态
     *
     * @param isNoNetWorkLoad true 不管有无网络情况都需要加载
     */
    public void setNoNetWorkLoad(boolean isNoNetWorkLoad) {
        // Checked on each onResume that still needs data.
        this.noNetWorkLoad = isNoNetWorkLoad;
    }

    /**
     * 设置是否需要事件分发
     */
    public void setEventBusRegistered(boolean registeredEventBus) {
        this.eventBusRegistered = registeredEventBus;
    }

    /**
     * 显示加载框
     */
    public void showProgress() {
        // The HUD is built lazily from context and reused on later calls.
        if (progressHud == null) {
            if (null != context) {
                progressHud = new SVProgressHUD(context);
            }
        }
        // Skips show while the HUD is already visible.
        if (!progressHud.isShowing() && null != context) {
            progressHud.show();
        }
    }

    /**
     * 隐藏加载框
     */
    public void dismissProgress() {
        // Does nothing if no HUD has been created yet or it is already hidden.
        if (null != progressHud) {
            if (progressHud.isShowing()) {
                //销毁加载框
                progressHud.dismiss();
            }
        }
    }

    /**
     * 是否需要请求数据
     */
    public boolean getNeedsDataLoad() {
        return needsDataLoad;
    }

    /**
     * 显示通用的消息提示
     *
     * @param content 内容
     */
    public void showConfirmDialog(String content) {
        // Title and button labels come from string resources. Cancel has an empty handler, so it
        // only closes the dialog; confirm opens this app's settings page through
        // openAppDetailsSettings.
        new AlertDialog.Builder(context)
                .setTitle(getResources().getString(R.string.tips_public))
                .setMessage(content)
                .setNegativeButton(getString(R.string.cancel_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(getString(R.string.confirm_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppDetailsSettings();
                    }
                })
                .show();
    }
}
