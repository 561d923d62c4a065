package dalvato;

import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import client.Checks;
import client.HashCarrier;
import client.ObjectBase;

import wrapper.ObjectWrapper;
import wrapper.ObjectWrappers;

public abstract class HashedBytes extends ObjectBase {
    public int hash;

    public HashedBytes(byte[] bytes) {
        Checks.checkArgument(bytes.length == 25);
        this.hash = Arrays.hashCode(bytes);
    }

    public static byte[] toIso88591Bytes(String text) {
        try {
            return text.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public abstract byte[] getBytes();

    @Override // client.ObjectBase, client.HashCarrier
    public final ObjectWrapper asObjectWrapper() {
        return ObjectWrappers.wrap(getBytes());
    }

    @Override // client.ObjectBase, client.HashCarrier
    public final int getHashCode() {
        return hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof HashCarrier)) {
            return false;
        }
        try {
            HashCarrier hashCarrier = (HashCarrier) obj;
            if (hashCarrier.getHashCode() != hashCode()) {
                return false;
            }
            ObjectWrapper asObjectWrapper = hashCarrier.asObjectWrapper();
            if (asObjectWrapper == null) {
                return false;
            }
            return Arrays.equals(getBytes(), (byte[]) ObjectWrappers.unwrap(asObjectWrapper));
        } catch (RemoteException e) {
            return false;
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.hash;
    }
}
