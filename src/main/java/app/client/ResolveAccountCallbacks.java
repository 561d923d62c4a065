/*
 * Binder interface for delivering a ResolveAccountResponse across processes. The stub accepts
 * transaction code 2, reads the response from the incoming parcel and calls onResolveAccount; the
 * proxy does the reverse, writing the response and sending code 2. asInterface picks between a
 * same-process object and a new proxy. The stub, the local lookup and the proxy all use one
 * descriptor string, which must match on both sides.
 */
package app.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.ResolveAccountResponse;

import binder.ParcelHelper;
import binder.RemoteBinderProxy;
import binder.RemoteBinderStub;

public interface ResolveAccountCallbacks extends IInterface {
    void onResolveAccount(ResolveAccountResponse response) throws RemoteException;

    abstract class ResolveAccountStub extends RemoteBinderStub implements ResolveAccountCallbacks
    {
        public ResolveAccountStub() {
            super("l2.s");
        }

        public static ResolveAccountCallbacks asInterface(IBinder binder) {
            if(binder == null) {
                return null;
            }

            // Returns the local object when the binder lives in this process, so no parceled call
            // is made.
            IInterface localInterface = binder.queryLocalInterface("l2.s");
            if((localInterface instanceof ResolveAccountCallbacks)) {
                return ((ResolveAccountCallbacks)localInterface);
            }
            else {
                return new ResolveAccountProxy(binder);
            }
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if(code == 2) {
                this.onResolveAccount(ParcelHelper.readParcelable(data, ResolveAccountResponse.CREATOR));
                // Marks the reply as successful before reporting the transaction handled.
                reply.writeNoException();
                return true;
            }

            // Any other code is reported back to the binder layer as not handled.
            return false;
        }

        public static class ResolveAccountProxy extends RemoteBinderProxy implements ResolveAccountCallbacks
        {
            public ResolveAccountProxy(IBinder binder) {
                super(binder, "l2.s");
            }

            @Override
            public void onResolveAccount(ResolveAccountResponse response) throws RemoteException {
                Parcel data = this.obtainData();
                ParcelHelper.writeParcelable(data, response);
                // Sends code 2, the only code the stub dispatches.
                this.performTransaction(2, data);
            }
        }

    }
}
