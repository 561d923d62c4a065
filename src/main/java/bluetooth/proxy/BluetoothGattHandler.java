/*
 * Logs the name of each method called through a dynamic proxy, then forwards the call with the
 * same arguments to the wrapped target object.
 */
package bluetooth.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.inuker.bluetooth.library.utils.BluetoothLog;

/**
 * 代理 IBluetoothGatt 调用，记录方法名后转发给原对象
 */
public class BluetoothGattHandler implements InvocationHandler {


    public Object target;

    public BluetoothGattHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {

        BluetoothLog.v(String.format("IBluetoothGatt method: %s",method.getName()));
        try {
            return  method.invoke(target,args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper, so callers see the target's own exception, checked
            // or not, instead of InvocationTargetException.
            throw BluetoothGattHandler.<RuntimeException>rethrow(e.getCause());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast to the type parameter lets a checked cause be thrown without
        // declaring it, and the RuntimeException return type only lets callers write throw.
        throw (T) t;
    }
}
