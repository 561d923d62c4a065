/*
 * Builds the JavaPoet method and type specs for the generated storage classes and writes them out.
 * Every accessor is a public static method with one statement that calls get() on the root type
 * and then get or put with the key "<annotated class type>_<field>", a class literal or null for
 * generic types, a value or default, and the prefs name. For example, an int field count in
 * com.x.Settings with spName "s" gets the setter body
 * Root.get().put("com.x.Settings_count",count,int.class,"s").
 */
package app.prefs.processor;

import annotation.SharedPrefDefault;

import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeSpec;

import java.io.IOException;

import javax.annotation.processing.Filer;
import javax.lang.model.element.Element;

import static javax.lang.model.element.Modifier.PUBLIC;
import static javax.lang.model.element.Modifier.STATIC;

public class StorageCodeGen {

    /**
     * Upper-cases only the first character and needs a non-empty string; "count" becomes "Count".
     */
    public static String capitalize(String st) {
        char[] chrs = st.toCharArray();
        chrs[0] = Character.toUpperCase(chrs[0]);
        return String.valueOf(chrs);
    }

    /**
     * Matches on the field type's string form, so only int, boolean, long and java.lang.String are
     * handled; any other type, or a field without SharedPrefDefault, yields null.
     */
    public static Object getAnnotatedDefault(Element fieldElement) {
        SharedPrefDefault prefDefault = fieldElement.getAnnotation(SharedPrefDefault.class);
        if (prefDefault != null) {
            if (fieldElement.asType().toString().equals("int")) {
                return prefDefault.intValue();
            } else if (fieldElement.asType().toString().equals("boolean")) {
                return prefDefault.boolValue();
            } else if (fieldElement.asType().toString().equals("long")) {
                return prefDefault.longValue();
            } else if (fieldElement.asType().toString().equals("java.lang.String")) {
                // Wrapped in quotes so that, when emitted with $L, it becomes a string literal:
                // abc becomes "abc".
                return String.format("\"%s\"", prefDefault.stringValue());
            }
        }
        return null;
    }

    public static MethodSpec buildGetter(Element fieldElement,
                                         String spClassName,
                                         boolean hasDefaultParam,
                                         TypeName rootElement,
                                         String spName) {
        Object annotatedDefault = getAnnotatedDefault(fieldElement);
        // get{Name}(default)
        MethodSpec.Builder builder = MethodSpec.methodBuilder(
                String.format("get%s",
                        capitalize(fieldElement.getSimpleName().toString()))
        );
        // The defaultValue parameter has the field's own type, so callers pass a default matching
        // the return type.
        if (hasDefaultParam) {
            TypeName fieldType = TypeName.get(fieldElement.asType());
            builder.addParameter(fieldType, "defaultValue");
        }
        builder.addModifiers(PUBLIC, STATIC)
                .returns(TypeName.get(fieldElement.asType()));


        String statement;
        Object[] params;
        // The statement and the size of params are chosen together so the array holds exactly one
        // argument per placeholder; the fill-in block below must mirror these branches.
        boolean isParameterized = isParameterized(fieldElement);
        if (hasDefaultParam) {
            if (isParameterized) {
                params = new Object[4];
                // When the caller supplies a default, any annotated default is ignored.
                statement = "return ($T)$T.get().get($S,null,defaultValue,$S)";
            } else {
                params = new Object[5];
                statement = "return ($T)$T.get().get($S,$T.class,defaultValue,$S)";
            }
        } else {
            if (annotatedDefault != null) {
                if (isParameterized) {
                    params = new Object[5];
                    statement = "return ($T)$T.get().get($S,null,$L,$S)";
                } else {
                    params = new Object[6];
                    statement = "return ($T)$T.get().get($S,$T.class,$L,$S)";
                }
            } else {
                if (isParameterized) {
                    params = new Object[4];
                    statement = "return ($T)$T.get().get($S,null,null,$S)";
                } else {
                    params = new Object[5];
                    statement = "return ($T)$T.get().get($S,$T.class,null,$S)";
                }
            }
        }

        // params[0] serves as the cast type and, in non-generic branches, is reused at params[3]
        // for the class literal.
        params[0] = TypeName.get(fieldElement.asType());
        params[1] = rootElement;
        params[2] = String.format("%s_%s", spClassName, fieldElement.getSimpleName().toString());

        if (hasDefaultParam) {
            if (isParameterized) {
                params[3] = spName;
            } else {
                params[3] = params[0];
                params[4] = spName;
            }
        } else {
            if (annotatedDefault != null) {
                if (isParameterized) {
                    params[3] = annotatedDefault;
                    params[4] = spName;
                } else {
                    // Example: int field count with annotated default 5 gives params [int, Root,
                    // "com.x.Settings_count", int, 5, "s"], emitting return
                    // (int)Root.get().get("com.x.Settings_count",int.class,5,"s").
                    params[3] = params[0];
                    params[4] = annotatedDefault;
                    params[5] = spName;
                }
            } else {
                if (isParameterized) {
                    params[3] = spName;
                } else {
                    params[3] = params[0];
                    params[4] = spName;
                }
            }
        }

        return builder.addStatement(statement, params).build();
    }

    /**
     * 生成 setter方法
     */
    public static MethodSpec buildSetter(Element fieldElement,
                                         String spClassName,
                                         TypeName rootClassName,
                                         String spName) {
        MethodSpec.Builder builder = MethodSpec.methodBuilder(
                String.format("set%s", capitalize(fieldElement.getSimpleName().toString())))
                .addModifiers(PUBLIC, STATIC)
                .addParameter(TypeName.get(fieldElement.asType()), fieldElement.getSimpleName().toString());
        String statement;
        Object[] params;
        // Generic types cannot form a class literal in Java, so null is passed in place of the
        // class.
        if (isParameterized(fieldElement)) {
            statement = "$T.get().put($S,$L,null,$S)";
            params = new Object[]{
                    rootClassName,
                    String.format("%s_%s", spClassName, fieldElement.getSimpleName().toString()),
                    fieldElement.getSimpleName().toString(),
                    spName};
        } else {
            statement = "$T.get().put($S,$L,$T.class,$S)";
            params = new Object[]{
                    rootClassName,
                    String.format("%s_%s", spClassName, fieldElement.getSimpleName().toString()),
                    fieldElement.getSimpleName().toString(),
                    TypeName.get(fieldElement.asType()),
                    spName};
        }
        return builder.addStatement(statement, params).build();
    }

    public static TypeSpec.Builder newStorageBuilder(Element classElement) {
        // For a class named Settings this produces SettingsStorage.
        return TypeSpec.classBuilder(
                String.format("%sStorage", classElement.getSimpleName().toString()))
                .addModifiers(PUBLIC);
    }

    /**
     * 判断是不是参数化类型
     */
    public static boolean isParameterized(Element fieldElement) {
        // Any '<' in the type string, such as java.util.List<java.lang.String>, counts as
        // parameterized.
        return fieldElement.asType().toString().indexOf("<") > -1;
    }

    public static void writeSpec(TypeSpec spec, Filer filer) {
        // Every generated class goes into this one fixed package regardless of the annotated
        // class's package.
        JavaFile jf = JavaFile.builder("com.valmelia.sp", spec).build();
        try {
            jf.writeTo(filer);
        } catch (IOException e) {
            // An IOException is only printed; processing continues with the next class.
            e.printStackTrace();
        }
    }
}
