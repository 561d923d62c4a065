/*
 * Signature for a constructor, named "<init>" however it was built. The reflective Constructor is
 * looked up on demand and cached.
 */
package app.aspect;

import org.aspectj.lang.reflect.ConstructorSignature;

import java.lang.reflect.Constructor;

/**
 * <pre>
 *     构造函数签名实现类
 * </pre>
 */
public class ConstructorSignatureImpl extends CodeSignatureBase implements ConstructorSignature {
    /**
     * 构造函数
     */
    public Constructor cachedConstructor;

    public ConstructorSignatureImpl(int modifiers, Class declaringType, Class[] parameterTypes, String[] parameterNames, Class[] exceptionTypes) {

        super(modifiers, "<init>", declaringType, parameterTypes, parameterNames, exceptionTypes);
    }

    @Override
    public String getName() {
        // Overrides any name parsed from the string form.
        return "<init>";
    }

    @Override
    public Constructor getConstructor() {
        if (this.cachedConstructor == null) {
            try {
                Class declaringType = getDeclaringType();
                // Matches by exact parameter types on the declaring type only. Errors are
                // swallowed, so null is returned and the lookup repeats on the next call.
                this.cachedConstructor = declaringType.getDeclaredConstructor(getParameterTypes());
            } catch (Exception ignored) {
            }
        }
        return this.cachedConstructor;
    }

    @Override
    public String createToString(SignatureFormatter formatter) {
        StringBuffer stringBuffer = new StringBuffer();
        // Printed as modifiers, declaring type name, parameters and exceptions; unlike the method
        // form, there is no return type or '.name' part.
        stringBuffer.append(formatter.modifiersString(getModifiers()));

        stringBuffer.append(formatter.primaryTypeName(getDeclaringType(), this.getDeclaringTypeName()));
        formatter.appendParameterTypes(stringBuffer, getParameterTypes());
        formatter.appendExceptionTypes(stringBuffer, getExceptionTypes());
        return stringBuffer.toString();
    }

    public ConstructorSignatureImpl(String stringRep) {
        super(stringRep);
    }
}
