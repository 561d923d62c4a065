package app.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import app.annotation.KeepAnnotation;

/**
 * Manager to establish and destroy service connections.
 */
@KeepAnnotation
public abstract class ConnectionManager {

    public static final Object LOCK = new Object();
    public static ConnectionManager instance = null;

    public static final class ServiceIdentity {
        public final ComponentName component;
        public final String action;
        public final String packageName;
        public final int flags;

        public ServiceIdentity(String action, int configFlags) {
            this.action = Preconditions.checkNotEmpty(action);
            this.packageName = "com.google.android.gms";
            this.component = null;
            this.flags = 129;
        }

        public ServiceIdentity(ComponentName componentName, int configFlags) {
            this.action = null;
            this.packageName = null;
            this.component = Preconditions.checkNotNull(componentName);
            this.flags = 129;
        }

        public ServiceIdentity(String action, String packageName, int configFlags) {
            this.action = Preconditions.checkNotEmpty(action);
            this.packageName = Preconditions.checkNotEmpty(packageName);
            this.component = null;
            this.flags = configFlags;
        }

        public final ComponentName getComponent() {
            return component;
        }

        public final String getPackageName() {
            return packageName;
        }

        public final Intent toIntent(Context context) {
            if (action != null) {
                return new Intent(action).setPackage(packageName);
            } else {
                return new Intent().setComponent(component);
            }
        }

        public final int getFlags() {
            return flags;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ServiceIdentity)) {
                return false;
            }
            ServiceIdentity that = (ServiceIdentity) o;
            return ObjectHelper.equal(action, that.action) &&
                ObjectHelper.equal(packageName, that.packageName) &&
                ObjectHelper.equal(component, that.component) &&
                flags == that.flags;
        }

        @Override
        public final int hashCode() {
            return ObjectHelper.hashCode(action, packageName, component, flags);
        }

        @Override
        public final String toString() {
            return action == null ? component.flattenToString() : action;
        }
    }

    public abstract boolean bindInternal(ServiceIdentity service, ServiceConnection connection, String configFlag);

    public abstract void unbindInternal(ServiceIdentity service, ServiceConnection connection, String configFlag);

    /**
     * Returns the shared {@link ConnectionManager} instance, creating it on first use.
     *
     * @param context a context whose application context backs the instance
     *
     * @return the shared {@link ConnectionManager} object
     */
    @KeepAnnotation
    public static ConnectionManager getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new ConnectionManagerImpl(context.getApplicationContext());
            }
        }
        return instance;
    }

    /**
     * Binds the {@code service} to the {@code connection}.
     *
     * @param serviceName the service's identity
     * @param connection the connection object to bind the {@code service} to
     *
     * @return {@code true} if the {@code service} is successfully bound to the {@code connection} object
     */
    @KeepAnnotation
    public boolean bindService(ComponentName serviceName, ServiceConnection connection, String configFlag) {
        return bindInternal(new ServiceIdentity(serviceName, 129), connection, configFlag);
    }

    /**
     * Binds the {@code service} to the {@code connection}.
     *
     * @param serviceAction the service's identity
     * @param connection the connection object to bind the {@code service} to
     *
     * @return {@code true} if the {@code service} is successfully bound to the {@code connection} object
     */
    @KeepAnnotation
    public boolean bindServiceByName(String serviceAction, ServiceConnection connection, String configFlag) {
        return bindInternal(new ServiceIdentity(serviceAction, 129), connection, configFlag);
    }

    /**
     * Unbinds the {@code service} from the {@code connection}.
     *
     * @param serviceName the service's identity
     * @param connection the connection object to unbind the {@code service} from
     */
    @KeepAnnotation
    public void unbindService(ComponentName serviceName, ServiceConnection connection, String configFlag) {
        unbindInternal(new ServiceIdentity(serviceName, 129), connection, configFlag);
    }

    /**
     * Unbinds the {@code service} from the {@code connection}.
     *
     * @param serviceAction the service's identity
     * @param connection the connection object to unbind the {@code service} from
     */
    @KeepAnnotation
    public void unbindServiceByName(String serviceAction, ServiceConnection connection, String configFlag) {
        unbindInternal(new ServiceIdentity(serviceAction, 129), connection, configFlag);
    }

    public final void unbindServiceByIdentity(String serviceAction, String packageName, int configFlags,
        ServiceConnection connection, String configFlag) {
        unbindInternal(new ServiceIdentity(serviceAction, packageName, configFlags), connection, configFlag);
    }
}
