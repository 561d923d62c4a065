/*
 * Fetches the binder registered as the bluetooth manager service and wraps it in an IBinder proxy
 * that BinderProxyHandler drives. It then puts the proxy in the service manager's cache under the
 * same name, so lookups served from that cache return the proxy.
 */
package bluetooth.proxy;

import android.os.IBinder;

import java.lang.reflect.Proxy;

import bluetooth.reflect.ReflectUtils;
import bluetooth.service.ServiceManagerHelper;

/**
 * 蓝牙代理服务hook
 */
public class BluetoothServiceHook {

    public static final String BLUETOOTH_MANAGER_NAME = "bluetooth_manager";

    public static void installHook() {

        IBinder originalBinder = (IBinder) ReflectUtils.invoke(ServiceManagerHelper.getServiceMethod(),null,BLUETOOTH_MANAGER_NAME);
       IBinder proxyBinder=   (IBinder)Proxy.newProxyInstance(originalBinder.getClass().getClassLoader(),
                new Class<?>[]{IBinder.class},
                new BinderProxyHandler(originalBinder));
        // 替换服务缓存中的 binder
        ServiceManagerHelper.getServiceCache().put(BLUETOOTH_MANAGER_NAME,proxyBinder);
    }



}
