/*
 * Holds switches for how much of a signature to print. SignatureBase picks SHORT, MIDDLE or LONG
 * for its three string forms, and the helpers here build the pieces: type names, modifiers,
 * parameter lists and throws clauses.
 */
package app.aspect;

import java.lang.reflect.Modifier;

/**
 * <pre>
 *     签名输出格式：短、中、长三种
 * </pre>
 */
public class SignatureFormatter {
    /**
     * Short form: simple names, arguments shown only as () or (..), and no return type.
     */
    public static final SignatureFormatter SHORT = new SignatureFormatter(true, false, false, false, true);
    /**
     * Middle form: simple names with full argument types and the return type, but no throws clause
     * or modifiers.
     */
    public static final SignatureFormatter MIDDLE = new SignatureFormatter(true, true, false, false, false);
    /**
     * Long form: qualified names, arguments, return type, throws clause and modifiers.
     */
    public static final SignatureFormatter LONG = new SignatureFormatter(false, true, true, true, false);

    public boolean shortTypeNames;
    public boolean includeArgs;
    public boolean includeThrows;
    public boolean includeModifiers;
    public boolean shortPrimaryTypeNames;
    /**
     * This is not a constructor parameter; it always copies includeArgs.
     */
    public boolean includeReturnType;

    public SignatureFormatter(boolean shortTypeNames, boolean includeArgs, boolean includeThrows,
                              boolean includeModifiers, boolean shortPrimaryTypeNames) {
        this.shortTypeNames = shortTypeNames;
        this.includeArgs = includeArgs;
        this.includeThrows = includeThrows;
        this.includeModifiers = includeModifiers;
        this.shortPrimaryTypeNames = shortPrimaryTypeNames;
        this.includeReturnType = includeArgs;
    }

    public String typeName(Class type) {
        if (type == null) {
            return "ANONYMOUS";
        }
        if (type.isArray()) {
            // Arrays recurse on the component type, because getName on an array gives a
            // descriptor. With short names on, String[][] prints "String[][]".
            return typeName(type.getComponentType()) + "[]";
        }
        String name = type.getName().replace('$', '.');
        return this.shortTypeNames ? stripPackageName(name) : name;
    }

    /**
     * Uses the loaded class when there is one and the raw name otherwise. With
     * shortPrimaryTypeNames set, the package is stripped from either.
     */
    public String primaryTypeName(Class type, String typeName) {
        if (this.shortPrimaryTypeNames) {
            return type != null ? stripPackageName(typeName(type)) : stripPackageName(typeName);
        }
        return type != null ? typeName(type) : typeName;
    }

    public String modifiersString(int modifiers) {
        if (!this.includeModifiers) {
            return "";
        }
        String text = Modifier.toString(modifiers);
        // The trailing space is added only when some text was written, so the result can be put in
        // front of a name directly.
        return text.length() == 0 ? "" : text + " ";
    }

    public void appendParameterTypes(StringBuffer buffer, Class[] types) {
        if (types == null) {
            return;
        }
        if (!this.includeArgs) {
            // Without argument detail this only shows whether there are parameters: () for none,
            // (..) otherwise.
            buffer.append(types.length == 0 ? "()" : "(..)");
            return;
        }
        buffer.append("(");
        appendTypeList(buffer, types);
        buffer.append(")");
    }

    public void appendExceptionTypes(StringBuffer buffer, Class[] types) {
        if (!this.includeThrows || types == null || types.length == 0) {
            return;
        }
        buffer.append(" throws ");
        appendTypeList(buffer, types);
    }

    private void appendTypeList(StringBuffer buffer, Class[] types) {
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(typeName(types[i]));
        }
    }

    private static String stripPackageName(String name) {
        // Keeps the text after the last dot. Since '$' has already become a dot, an inner class
        // also loses its outer class name.
        int dot = name.lastIndexOf('.');
        return dot == -1 ? name : name.substring(dot + 1);
    }
}
