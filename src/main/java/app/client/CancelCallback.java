/*
 * Binder interface with a single call, cancel, plus a stub base class and a proxy that sends
 * cancel as transaction code 2 with no reply read back. The stub and the proxy both use the same
 * descriptor string, so it must match on both ends of the binder.
 */
package app.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.stub.BinderProxy;
import app.stub.BinderStub;

public interface CancelCallback extends IInterface {

  abstract class CancelCallbackStub extends BinderStub implements CancelCallback {

    public CancelCallbackStub() {
      super("l2.p");
    }

    /**
     * Returns null for a null binder. If the binder has a local CancelCallback registered under
     * the descriptor, that object is returned. Otherwise the binder is wrapped in a new proxy.
     */
    public static CancelCallback asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("l2.p");
      if (localInterface instanceof CancelCallback) {
        return (CancelCallback) localInterface;
      }
      return new CancelCallbackProxy(binder);
    }

    public static final class CancelCallbackProxy extends BinderProxy implements CancelCallback {

      public CancelCallbackProxy(IBinder binder) {
        super(binder, "l2.p");
      }

      @Override
      public final void cancel() throws RemoteException {
        transactOneway(2, obtainData());
      }
    }
  }

  void cancel() throws RemoteException;
}
