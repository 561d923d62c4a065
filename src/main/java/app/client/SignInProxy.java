/*
 * Client-side proxy that calls a remote sign-in button factory through a binder. Each method
 * writes its arguments into a parcel, sends a numbered transaction through
 * transactAndReadException, and wraps the returned binder as an IObjectWrapper. createSignInButton
 * uses code 2 and createSignInButtonWithSize uses code 1.
 */
package app.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.SignInButtonConfig;
import com.google.android.gms.dynamic.IObjectWrapper;

import app.binder.ParcelHelper;
import app.binder.RemoteBinderProxy;

public final class SignInProxy extends RemoteBinderProxy implements SignInButtonCallbacks {

  public SignInProxy(IBinder binder) {
    super(binder, "l2.t");
  }

  @Override
  public final IObjectWrapper createSignInButton(
      IObjectWrapper wrapper, SignInButtonConfig config) throws RemoteException {
    Parcel data = obtainData();
    ParcelHelper.writeStrongInterface(data, wrapper);
    ParcelHelper.writeParcelable(data, config);
    Parcel reply = transactAndReadException(2, data);
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    // The binder is read before the reply is recycled, because recycle hands the parcel back to
    // the pool and all reads must come first.
    reply.recycle();
    return result;
  }

  @Override
  public final IObjectWrapper createSignInButtonWithSize(
      IObjectWrapper wrapper,
      int size,
      int style) throws RemoteException {
    Parcel data = obtainData();
    ParcelHelper.writeStrongInterface(data, wrapper);
    // size is written before style, and the remote side must read the two ints in that order.
    data.writeInt(size);
    data.writeInt(style);
    Parcel reply = transactAndReadException(1, data);
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }
}
