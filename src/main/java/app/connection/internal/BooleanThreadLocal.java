package app.connection.internal;

/**
 * A ThreadLocal of a boolean.
 */
public final class BooleanThreadLocal extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }

}
