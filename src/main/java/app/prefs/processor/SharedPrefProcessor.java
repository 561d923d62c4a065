/*
 * Generates a storage companion class for each class marked with SharedPrefs, with static
 * accessors that delegate to the class marked with SharedPrefsRoot. Each round first picks the
 * root type, then walks every annotated class's fields that lack SharedPrefIgnore and asks
 * StorageCodeGen for a plain getter, a getter taking a caller default, and a setter. The built
 * class is written through the Filer taken in init, so init must run before process.
 */
package app.prefs.processor;

import annotation.SharedPrefIgnore;
import annotation.SharedPrefsRoot;
import annotation.SharedPrefs;

import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeSpec;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Filer;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.TypeElement;

public class SharedPrefProcessor extends AbstractProcessor {


    @Override
    public Set<String> getSupportedAnnotationTypes() {
        // A LinkedHashSet keeps the two names in the order they are added.
        LinkedHashSet<String> types = new LinkedHashSet<String>();
        types.add(SharedPrefs.class.getCanonicalName());
        types.add(SharedPrefsRoot.class.getCanonicalName());
        return types;
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }


    /**
     * Set only in init; writeSpec receives it for every generated class.
     */
    public Filer filer;

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        super.init(processingEnv);
        filer = processingEnv.getFiler();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {

        //首先找到 root class
        TypeName rootElement = null;
        // If several classes carry the root annotation, the last one iterated wins; if none does,
        // rootElement stays null and is still handed to every generated accessor as the delegate
        // type.
        for (Element element : roundEnv.getElementsAnnotatedWith(SharedPrefsRoot.class)) {
            if (element.getKind() == ElementKind.CLASS) {
                rootElement = TypeName.get(element.asType());
            }
        }

        for (Element element : roundEnv.getElementsAnnotatedWith(SharedPrefs.class)) {
            if (element.getKind() == ElementKind.CLASS) {
                // spName from the annotation is passed unchanged as the final argument of each
                // generated get and put call.
                SharedPrefs prefs = element.getAnnotation(SharedPrefs.class);
                String spName = prefs.spName();
                // The generated class is named after the annotated class's simple name plus
                // "Storage".
                TypeSpec.Builder builder = StorageCodeGen.newStorageBuilder(element);

                //field method
                for (Element fieldElement : element.getEnclosedElements()) {
                    // Any field qualifies, static or not; only the ignore annotation excludes one.
                    if (fieldElement.getKind() == ElementKind.FIELD && fieldElement.getAnnotation(SharedPrefIgnore.class) == null) {
                        // The annotated class's full type string becomes the key prefix, so
                        // getters and setters of the same field share one key.
                        MethodSpec getDefault = StorageCodeGen.buildGetter(fieldElement, element.asType().toString(), false, rootElement, spName);
                        MethodSpec setMethod = StorageCodeGen.buildSetter(fieldElement, element.asType().toString(), rootElement, spName);
                        builder.addMethod(getDefault);
                        MethodSpec getDefaultParam = StorageCodeGen.buildGetter(fieldElement, element.asType().toString(), true, rootElement, spName);
                        // Methods are added in the order plain getter, getter with default,
                        // setter, which is the order they appear in the generated class.
                        builder.addMethod(getDefaultParam);
                        builder.addMethod(setMethod);
                    }
                }
                StorageCodeGen.writeSpec(builder.build(), this.filer);
            }
        }
        // Returning true claims both annotation types so no later processor sees them.
        return true;
    }
}
