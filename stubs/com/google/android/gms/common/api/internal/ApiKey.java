// Stand-in for the play-services class com.google.android.gms.common.api.internal.ApiKey, written from its
// callers (which only hold it): the key an API and its options are known by.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

public final class ApiKey<O> {

    private final Api<O> mApi;
    private final O mOption;

    private ApiKey(Api<O> api, O option) {
        this.mApi = api;
        this.mOption = option;
    }

    public static <O> ApiKey<O> getSharedApiKey(Api<O> api, O option) {
        return new ApiKey<>(api, option);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApiKey)) {
            return false;
        }
        ApiKey<?> other = (ApiKey<?>) o;
        return mApi == other.mApi && (mOption == null ? other.mOption == null : mOption.equals(other.mOption));
    }

    @Override
    public int hashCode() {
        return 31 * System.identityHashCode(mApi) + (mOption == null ? 0 : mOption.hashCode());
    }
}
