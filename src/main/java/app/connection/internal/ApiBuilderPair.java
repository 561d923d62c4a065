package app.connection.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.api.internal.h_2;
import com.google.android.gms.common.api.internal.k_2;

public final class ApiBuilderPair {

    public final h_2<a.b,?> builder;
    public final k_2<a.b,?> listener;

    public ApiBuilderPair(@NonNull h_2<a.b,?> builder, @NonNull k_2<a.b,?> listener) {
        this.builder = builder;
        this.listener = listener;
    }

}
