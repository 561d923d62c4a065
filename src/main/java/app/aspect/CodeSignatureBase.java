/*
 * Adds parameter types, parameter names and exception types to a member signature. Each getter
 * parses its value from fields 3, 4 and 5 of the string form on first access when its field is
 * null, then stores the result, so later calls return the same array. A null passed to the
 * explicit constructor is treated the same way.
 */
package app.aspect;

import org.aspectj.lang.reflect.CodeSignature;

/**
 * <pre>
 *     标记签名 base
 * </pre>
 */
public abstract class CodeSignatureBase extends MemberSignatureBase implements CodeSignature {
    public Class[] parameterTypes;
    public String[] parameterNames;
    public Class[] exceptionTypes;

    public CodeSignatureBase(int modifiers, String name, Class declaringType, Class[] parameterTypes,
                             String[] parameterNames, Class[] exceptionTypes) {
        super(modifiers, name, declaringType);

        this.parameterTypes = parameterTypes;
        this.parameterNames = parameterNames;
        this.exceptionTypes = exceptionTypes;
    }

    @Override
    public String[] getParameterNames() {
        if (this.parameterNames == null) {
            this.parameterNames = extractStrings(4);
        }
        return this.parameterNames;
    }

    @Override
    public Class[] getParameterTypes() {
        if (this.parameterTypes == null) {
            this.parameterTypes = extractTypes(3);
        }
        return this.parameterTypes;
    }

    @Override
    public Class[] getExceptionTypes() {
        if (this.exceptionTypes == null) {
            this.exceptionTypes = extractTypes(5);
        }
        return this.exceptionTypes;
    }

    /**
     * Leaves all three fields null, so every getter falls back to parsing.
     */
    public CodeSignatureBase(String stringRep) {
        super(stringRep);
    }
}
