package dalvato;

import java.lang.ref.WeakReference;

public abstract class CachedBytes extends HashedBytes {
    public static final WeakReference<byte[]> EMPTY_CACHE = new WeakReference<>(null);
    public WeakReference<byte[]> bytesCache = EMPTY_CACHE;

    public CachedBytes(byte[] bytes) {
        super(bytes);
    }

    public abstract byte[] computeBytes();

    @Override // dalvato.HashedBytes
    public final byte[] getBytes() {
        synchronized (this) {
            byte[] bytes = this.bytesCache.get();
            if (bytes != null) {
                return bytes;
            }
            // The cached copy is gone, so compute the bytes again and keep them weakly.
            byte[] computeBytes = computeBytes();
            this.bytesCache = new WeakReference<>(computeBytes);
            return computeBytes;
        }
    }
}
