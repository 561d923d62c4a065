/*
 * Static helpers for writing equals, hashCode and toString: a null-tolerant equality test, a
 * combined hash over several values, and a builder that collects name=value strings.
 * ToStringHelper keeps its pieces in a list in add order, and toString can be called at any time
 * to print all pieces added so far after the subject's simple class name.
 */
package app.client;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.annotation.KeepAnnotation;
import com.google.android.gms.common.internal.Preconditions;

@KeepAnnotation()
public final class ObjectHelper {

    public ObjectHelper() {
        // Static-only holder; any instantiation throws.
        throw new AssertionError("Uninstantiable");
    }

    /**
     * Helper class for building string representations of objects for debugging.
     */
    @KeepAnnotation
    public static final class ToStringHelper {

        public final List<String> fields;
        public final Object subject;

        public ToStringHelper(Object subject) {
            this.subject = Preconditions.checkNotNull(subject);
            this.fields = new ArrayList<String>();
        }

        @KeepAnnotation
        public final ToStringHelper add(String fieldName, @Nullable Object object) {
            // Capacity is sized exactly: for name "x" and value 5 it is 1 + 1 + 1 = 3, giving
            // "x=5"; a null value is written as "null", while a null name fails the check.
            fields.add(new StringBuilder(String.valueOf(Preconditions.checkNotNull(fieldName)).length() + 1 + String.valueOf(object).length()).append(Preconditions.checkNotNull(fieldName)).append("=").append(object).toString());
            return this;
        }

        @Override
        @KeepAnnotation
        public final String toString() {
            // With pieces "x=5" and "y=7" on a Point subject this builds "Point{x=5, y=7}"; with
            // no pieces it yields "Point{}".
            StringBuilder builder = new StringBuilder(100).append(this.subject.getClass().getSimpleName()).append('{');
            int count = this.fields.size();
            for(int i = 0; i < count; i++) {
                builder.append(this.fields.get(i));
                if(i < count - 1) {
                    builder.append(", ");
                }
            }
            return builder.append('}').toString();
        }

    }

    @KeepAnnotation()
    public static boolean equal(@Nullable Object z1, @Nullable Object z2) {
        // True when both are the same reference, including both null; otherwise false when the
        // first is null, else the first one's equals decides.
        if(z1 == z2 || z1 != null && z1.equals(z2)) {
            return true;
        }

        return false;
    }

    @KeepAnnotation()
    public static int hashCode(Object... arr) {

        // Same scheme as Arrays.hashCode: for (a, null) it is 31*(31*1 + a.hashCode()) + 0; an
        // empty array gives 1 and a null array 0.
        if(arr != null) {
            int hash = 1;
            for(Object o : arr) {
                hash = 31 * hash + (o == null ? 0 : o.hashCode());
            }

            return hash;
        }

        return 0;
    }

    @KeepAnnotation
    public static ToStringHelper toStringHelper(Object object) {
        return new ToStringHelper(object);
    }
}
