/*
 * Describes a method for the aspect signature types, built either from explicit parts or from a
 * string form whose fields are parsed lazily. The return type and the reflective Method are
 * resolved on demand and cached in fields. In the printed form, the name is passed through
 * extractAdviceName.
 */
package app.aspect;

import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;
import java.util.StringTokenizer;

/**
 * <pre>
 *     方法签名实现
 * </pre>
 */
public class MethodSignatureImpl extends CodeSignatureBase implements MethodSignature {
    /**
     * 函数缓存
     */
    public Method cachedMethod = null;
    /**
     * 返回类型
     */
    public Class returnType;

    public MethodSignatureImpl(int modifiers, String name, Class declaringType, Class[] parameterTypes, String[] parameterNames, Class[] exceptionTypes, Class returnType) {
        super(modifiers, name, declaringType, parameterTypes, parameterNames, exceptionTypes);

        this.cachedMethod = null;
        this.returnType = returnType;
    }

    // For names joined with '$', returns the first part that starts with an advice kind
    public final String extractAdviceName(String name) {
        // A name with no '$' is returned unchanged. Otherwise tokens are scanned in order and the
        // first one starting with before, after or around wins, so "x$around$y" gives "around";
        // with no match, the whole name is returned.
        if (name.indexOf('$') == -1) {
            return name;
        }
        for (StringTokenizer stringTokenizer = new StringTokenizer(name, "$"); stringTokenizer.hasMoreTokens(); ) {
            String nextToken = stringTokenizer.nextToken();
            if (nextToken.startsWith("before") || nextToken.startsWith("after")) {
                return nextToken;
            }
            if (nextToken.startsWith("around")) {
                return nextToken;
            }
        }
        return name;
    }

    @Override
    public Class getReturnType() {
        if (this.returnType == null) {
            // Parses field 6 of the string form; this runs when the instance was built from a
            // string or was given a null return type.
            this.returnType = extractType(6);
        }
        return this.returnType;
    }

    @Override
    public Method getMethod() {
        if (this.cachedMethod == null) {
            try {
                // getDeclaredMethod searches only the declaring type itself. Any failure is
                // swallowed and leaves null, so the lookup is retried on each later call.
                this.cachedMethod = getDeclaringType().getDeclaredMethod(getName(), getParameterTypes());
            } catch (Exception ignored) {
            }
        }
        return this.cachedMethod;
    }

    @Override
    public String createToString(SignatureFormatter formatter) {
        StringBuffer stringBuffer = new StringBuffer();
        // Output order is return type and a space (when requested), declaring type name, '.',
        // name, then parameter and exception lists; modifiers are never included.
        if (formatter.includeReturnType) {
            stringBuffer.append(formatter.typeName(getReturnType()));
        }
        if (formatter.includeReturnType) {
            stringBuffer.append(" ");
        }
        stringBuffer.append(formatter.primaryTypeName(getDeclaringType(), this.getDeclaringTypeName()));
        stringBuffer.append(".");
        stringBuffer.append(extractAdviceName(getName()));
        formatter.appendParameterTypes(stringBuffer, getParameterTypes());
        formatter.appendExceptionTypes(stringBuffer, getExceptionTypes());
        return stringBuffer.toString();
    }

    public MethodSignatureImpl(String stringRep) {
        super(stringRep);
    }
}
