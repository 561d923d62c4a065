package app.signature;

import org.aspectj.lang.Signature;

/**
 * Signature of a catch handler: the caught exception type and the name of its variable.
 */
public interface CatchSignature extends Signature {

    Class getExceptionType();

    String getExceptionName();
}
