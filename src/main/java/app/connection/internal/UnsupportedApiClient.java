package app.connection.internal;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import results.PendingResult;

public class UnsupportedApiClient extends GoogleApiClient {

    public final String reason;

    public UnsupportedApiClient(String reason) {
        this.reason = reason;
    }

    @Override
    public ConnectionResult d() {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public ConnectionResult e(long timeout, TimeUnit timeUnit) {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public PendingResult<Status> f() {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public void g() {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public void i() {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public boolean u() {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public boolean v() {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public boolean w(GoogleApiClient.a callbacks) {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public boolean x(GoogleApiClient.b listener) {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public void A() {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public void B(GoogleApiClient.a callbacks) {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public void j(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public void D(@NonNull FragmentActivity fragmentActivity) {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public void E(GoogleApiClient.a callbacks) {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public void unregisterConnectionFailedListener(@NonNull GoogleApiClient.b connectionFailedListener) {
        throw new UnsupportedOperationException(reason);
    }

    @Override
    public boolean t(@NonNull com.google.android.gms.common.api.a<?> api) {
        throw new UnsupportedOperationException(reason);
    }

    @Override
    public void registerConnectionFailedListener(@NonNull GoogleApiClient.b connectionFailedListener) {
        throw new UnsupportedOperationException(reason);
    }

    @Override
    @NonNull
    public ConnectionResult p(@NonNull com.google.android.gms.common.api.a<?> api) {
        throw new UnsupportedOperationException(reason);
    }

}
