/*
 * Implements AspectJ's Signature either from given parts or from a '-'-separated string, which
 * each getter parses on first use and caches in its public field. A field counts as unset when
 * modifiers is -1 or the others are null, so values given to the parts constructor are never
 * re-read. toString, toShortString and toLongString all go through toString(SignatureFormatter) to
 * the subclass's createToString, with MIDDLE, SHORT and LONG choosing the detail.
 */
package app.aspect;

import org.aspectj.lang.Signature;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     签名 base：由各部分直接构造，或由字符串形式（字段以 '-' 分隔，列表以 ':' 分隔）按需解析
 *     字段：0 修饰符（十六进制）、1 名称、2 声明类型、其后由子类解释
 * </pre>
 */
public abstract class SignatureBase implements Signature {
    private static final char SEPARATOR = '-';
    private static final String LIST_SEPARATOR = ":";

    public int modifiers = -1;
    public String name;
    public String declaringTypeName;
    public Class declaringType;
    public String stringRep;

    /**
     * In the parts form stringRep stays null, so a getter whose field was not given returns an
     * empty string, 0 or null instead of parsing.
     */
    public SignatureBase(int modifiers, String name, Class declaringType) {
        this.modifiers = modifiers;
        this.name = name;
        this.declaringType = declaringType;
    }

    public SignatureBase(String stringRep) {
        this.stringRep = stringRep;
    }

    public abstract String createToString(SignatureFormatter formatter);

    public String toString(SignatureFormatter formatter) {
        return createToString(formatter);
    }

    @Override
    public final String toString() {
        return toString(SignatureFormatter.MIDDLE);
    }

    @Override
    public final String toShortString() {
        return toString(SignatureFormatter.SHORT);
    }

    @Override
    public final String toLongString() {
        return toString(SignatureFormatter.LONG);
    }

    @Override
    public int getModifiers() {
        if (this.modifiers == -1) {
            this.modifiers = extractInt(0);
        }
        return this.modifiers;
    }

    @Override
    public String getName() {
        if (this.name == null) {
            this.name = extractString(1);
        }
        return this.name;
    }

    @Override
    public Class getDeclaringType() {
        if (this.declaringType == null) {
            this.declaringType = extractType(2);
        }
        return this.declaringType;
    }

    @Override
    public String getDeclaringTypeName() {
        if (this.declaringTypeName == null) {
            Class type = getDeclaringType();
            // A loaded class has '$' turned into dots, so Outer$Inner becomes Outer.Inner; if the
            // class can't be loaded, the raw field-2 text is kept.
            this.declaringTypeName = type != null ? type.getName().replace('$', '.') : extractString(2);
        }
        return this.declaringTypeName;
    }

    /**
     * Skips index separators, then takes the text up to the next '-' or the end. Example: for
     * "1-foo-com.x.A", index 1 starts just after the '-' at 1, at 2, and ends at the '-' at 5,
     * giving "foo"; index 5 runs out of separators and gives "".
     */
    public String extractString(int index) {
        if (this.stringRep == null) {
            return "";
        }
        int start = 0;
        for (int i = 0; i < index; i++) {
            start = this.stringRep.indexOf(SEPARATOR, start);
            if (start == -1) {
                return "";
            }
            start++;
        }
        int end = this.stringRep.indexOf(SEPARATOR, start);
        if (end == -1) {
            end = this.stringRep.length();
        }
        return this.stringRep.substring(start, end);
    }

    public int extractInt(int index) {
        String text = extractString(index);
        // The field is hex, so "11" gives 17; an empty field gives 0, but non-hex text throws
        // NumberFormatException.
        return text.length() == 0 ? 0 : Integer.parseInt(text, 16);
    }

    public Class extractType(int index) {
        return typeForName(extractString(index));
    }

    public String[] extractStrings(int index) {
        String text = extractString(index);
        List<String> parts = new ArrayList<>();
        // Empty pieces are dropped, so an empty field gives a zero-length array and "a::b" gives
        // two names.
        for (String part : text.split(LIST_SEPARATOR)) {
            if (part.length() > 0) {
                parts.add(part);
            }
        }
        return parts.toArray(new String[0]);
    }

    public Class[] extractTypes(int index) {
        String[] names = extractStrings(index);
        Class[] types = new Class[names.length];
        for (int i = 0; i < names.length; i++) {
            types[i] = typeForName(names[i]);
        }
        return types;
    }

    private Class typeForName(String typeName) {
        // Empty or "*" means no type. Primitive keywords are mapped here because Class.forName
        // does not load primitives.
        if (typeName.length() == 0 || typeName.equals("*")) {
            return null;
        }
        switch (typeName) {
            case "int": return int.class;
            case "long": return long.class;
            case "boolean": return boolean.class;
            case "byte": return byte.class;
            case "char": return char.class;
            case "short": return short.class;
            case "float": return float.class;
            case "double": return double.class;
            case "void": return void.class;
            default:
                break;
        }
        try {
            // While getDeclaringType is still resolving, declaringType is null, so that lookup
            // uses this class's own loader.
            ClassLoader loader = this.declaringType != null ? this.declaringType.getClassLoader() : getClass().getClassLoader();
            return Class.forName(typeName, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
