/*
 * Binder callback interface whose stub turns incoming transactions 1, 2 and 3 into calls to
 * onPostInit, onStatus and onConnectionInfo. Implementers extend ServiceCallbacksStub and supply
 * those three methods.
 */
package app.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzb;

import app.stub.BinderStub;
import app.stub.ParcelCodec;

public interface ServiceCallbacks extends IInterface {

  abstract class ServiceCallbacksStub extends BinderStub implements ServiceCallbacks {
    public ServiceCallbacksStub() {
      super("l2.q");
    }

    /**
     * Arguments are read in the order int, then binder, then parcelable, which must match the
     * order the sender wrote them. Unknown codes return false and write nothing to reply. For
     * handled codes the no-exception marker is written only after the callback returns, so an
     * exception thrown by the callback skips it.
     */
    @Override
    public final boolean dispatchTransaction(int opcode, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (opcode) {
        case 1:
          onPostInit(data.readInt(), data.readStrongBinder(), ParcelCodec.createParcelable(data, Bundle.CREATOR));
          break;
        case 2:
          onStatus(data.readInt(), ParcelCodec.createParcelable(data, Bundle.CREATOR));
          break;
        case 3:
          onConnectionInfo(data.readInt(), data.readStrongBinder(), ParcelCodec.createParcelable(data, zzb.CREATOR));
          break;
        default:
          return false;
      }
      reply.writeNoException();
      return true;
    }
  }

  void onConnectionInfo(int connectionStatusCode,
                        IBinder binder, zzb connectionInfo) throws RemoteException;

  void onPostInit(int statusCode,
                  IBinder binder, Bundle bundle) throws RemoteException;

  void onStatus(int statusCode,
                Bundle bundle) throws RemoteException;
}
