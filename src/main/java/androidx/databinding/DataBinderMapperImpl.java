/*
 * What the data-binding compiler of a Gradle build generates for the app: DataBindingUtil creates
 * this class and asks it for each layout's binding; it hands over to the app's mapper, which lists
 * the modules' mappers as its dependencies.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.mx.elrivia.DataBinderMapperImpl());
    }
}
