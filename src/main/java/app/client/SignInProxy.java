package app.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.SignInButtonConfig;

import app.binder.ParcelHelper;
import app.binder.RemoteBinderProxy;
import app.dynamic.ObjectWrapper;

public final class SignInProxy extends RemoteBinderProxy implements SignInButtonCallbacks {

  public SignInProxy(IBinder binder) {
    super(binder, "l2.t");
  }

  @Override
  public final ObjectWrapper createSignInButton(
      ObjectWrapper wrapper, SignInButtonConfig config) throws RemoteException {
    Parcel data = obtainData();
    ParcelHelper.writeStrongInterface(data, wrapper);
    ParcelHelper.writeParcelable(data, config);
    Parcel reply = transactAndReadException(2, data);
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final ObjectWrapper createSignInButtonWithSize(
      ObjectWrapper wrapper,
      int size,
      int style) throws RemoteException {
    Parcel data = obtainData();
    ParcelHelper.writeStrongInterface(data, wrapper);
    data.writeInt(size);
    data.writeInt(style);
    Parcel reply = transactAndReadException(1, data);
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }
}
