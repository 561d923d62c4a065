/*
 * Signature for a catch handler, always named "catch" with modifiers 0. The exception type and
 * name come from the constructor or, when null, from fields 3 and 4 of the string form, and are
 * cached after the first read.
 */
package app.aspect;

import app.signature.CatchSignature;

public class ExceptionHandlerSignature extends SignatureBase implements CatchSignature {
    public Class exceptionType;
    public String exceptionName;

    public ExceptionHandlerSignature(Class declaringType, Class exceptionType, String exceptionName) {
        super(0, "catch", declaringType);

        this.exceptionType = exceptionType;
        this.exceptionName = exceptionName;
    }

    @Override
    public String getExceptionName() {
        if (this.exceptionName == null) {
            this.exceptionName = extractString(4);
        }
        return this.exceptionName;
    }

    @Override
    public Class getExceptionType() {
        if (this.exceptionType == null) {
            this.exceptionType = extractType(3);
        }
        return this.exceptionType;
    }

    @Override
    public String createToString(SignatureFormatter formatter) {
        // Only the exception type is printed, so exceptionName never affects this text.
        return "catch(" + formatter.typeName(getExceptionType()) + ")";
    }

    public ExceptionHandlerSignature(String stringRep) {
        super(stringRep);
    }
}
