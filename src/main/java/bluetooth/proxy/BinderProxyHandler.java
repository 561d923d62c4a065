/*
 * Dynamic proxy handler for the binder of the bluetooth manager service. On queryLocalInterface it
 * turns the real binder into IBluetoothManager through the Stub's asInterface and returns a proxy
 * of that interface backed by ManagerHandler; that handler forwards every call and wraps a
 * non-null IBluetoothGatt returned by getBluetoothGatt in a proxy driven by BluetoothGattHandler.
 * Other calls, and lookups that fail, go to the original binder.
 */
package bluetooth.proxy;

import android.os.IBinder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import bluetooth.reflect.ReflectUtils;

/**
 * 代理蓝牙管理服务的 binder：queryLocalInterface 返回代理过的 IBluetoothManager，
 * 其 getBluetoothGatt 返回的 IBluetoothGatt 再交给 BluetoothGattHandler；其它调用转发给原 binder
 */
public class BinderProxyHandler implements InvocationHandler {
    public static final String BLUETOOTH_MANAGER_INTERFACE = "android.bluetooth.IBluetoothManager";
    public static final String BLUETOOTH_GATT_INTERFACE = "android.bluetooth.IBluetoothGatt";

    public IBinder target;

    public BinderProxyHandler(IBinder target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if ("queryLocalInterface".equals(method.getName())) {
            Class<?> managerClass = ReflectUtils.getClass(BLUETOOTH_MANAGER_INTERFACE);
            // The $ is the JVM binary name of the nested Stub class.
            Class<?> stubClass = ReflectUtils.getClass(BLUETOOTH_MANAGER_INTERFACE + "$Stub");
            if (managerClass != null && stubClass != null) {
                // asInterface is static, so the receiver is null; passing the real binder, not the
                // proxy, keeps this handler from being entered again.
                Object manager = ReflectUtils.invoke(ReflectUtils.getMethod(stubClass, "asInterface", IBinder.class), null, target);
                if (manager != null) {
                    return Proxy.newProxyInstance(managerClass.getClassLoader(), new Class<?>[]{managerClass},
                            new ManagerHandler(manager));
                }
            }
        }
        // If a class or the manager is missing, queryLocalInterface itself is forwarded and the
        // caller gets the plain result.
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause surfaces the original exception, such as a RemoteException,
            // instead of the reflection wrapper.
            throw e.getCause();
        }
    }

    public static class ManagerHandler implements InvocationHandler {
        public Object target;

        public ManagerHandler(Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Object result;
            try {
                result = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // If the gatt interface class cannot be loaded, the raw result is returned unwrapped.
            if ("getBluetoothGatt".equals(method.getName()) && result != null) {
                Class<?> gattClass = ReflectUtils.getClass(BLUETOOTH_GATT_INTERFACE);
                if (gattClass != null) {
                    return Proxy.newProxyInstance(gattClass.getClassLoader(), new Class<?>[]{gattClass},
                            new BluetoothGattHandler(result));
                }
            }
            return result;
        }
    }
}
