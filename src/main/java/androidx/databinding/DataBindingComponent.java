/*
 * What the data-binding compiler of a Gradle build generates for the app: one getter per class
 * that holds instance @BindingAdapter methods. The app's adapters (app/image/BindingAdapters) are
 * all static, so it has no getter.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
