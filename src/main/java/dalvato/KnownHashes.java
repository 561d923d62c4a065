package dalvato;

import util.VisibleApi;

@VisibleApi
public final class KnownHashes {
    public static final HashedBytes[] KNOWN_HASHES = {new FirstKnownHash(HashedBytes.toIso88591Bytes("")), new SecondKnownHash(HashedBytes.toIso88591Bytes(""))};
}
