/*
 * Base for clients of a bound service that hold an account and a scope set taken from
 * ClientSettings. Every constructor chain ends in one of two constructors, one taking a Looper and
 * one a Handler. These pass the listeners to BaseClient through the wrap methods and then fill in
 * settings, account and scopes. The shorter constructors supply the shared ConnectionManager and
 * the DefaultApiAvailability instance. Scopes go through validateScopes once, at construction, so
 * the stored set never holds a scope the settings did not request.
 */
package app.client;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import app.annotation.KeepAnnotation;
import app.connection.internal.ConnectionCallbacks;
import app.connection.internal.OnConnectionFailedListener;
import app.util.VisibleForTesting;
import dalvato.DefaultApiAvailability;

import java.util.Collections;
import java.util.Set;

@KeepAnnotation
public abstract class ServiceClient<T extends IInterface>
    extends BaseClient<T>
    implements com.google.android.gms.common.api.a.f_2,
    ConnectionCallbackManager.Callbacks {

  public final Account account;
  public final Set<Scope> scopes;
  public final ClientSettings settings;

  /**
   * Passes null for both listeners, so the base receives null from both wrap methods.
   */
  @KeepAnnotation
  @VisibleForTesting
  public ServiceClient(Context context,
                       Handler handler,
                       int serviceKey,
                       ClientSettings clientSettings) {
    this(context,
        handler,
        ConnectionManager.getInstance(context),
        DefaultApiAvailability.getInstance(),
        serviceKey,
        clientSettings,
        (ConnectionCallbacks) null,
        (OnConnectionFailedListener) null);
  }

  @KeepAnnotation
  public ServiceClient(Context context,
                       Looper looper,
                       int serviceKey,
                       ClientSettings clientSettings) {
    this(context,
        looper,
        ConnectionManager.getInstance(context),
        DefaultApiAvailability.getInstance(),
        serviceKey,
        clientSettings,
        (ConnectionCallbacks) null,
        (OnConnectionFailedListener) null);
  }

  /**
   * Main Looper constructor. The super call reads getClientOption from clientSettings, so
   * clientSettings must be non-null before any field is set.
   */
  @VisibleForTesting
  public ServiceClient(Context context,
                       Looper looper,
                       ConnectionManager connectionManager,
                       DefaultApiAvailability api,
                       int serviceKey,
                       ClientSettings clientSettings,
                       ConnectionCallbacks connectionCallbacks,
                       OnConnectionFailedListener connectionFailedListener) {
    super(context,
        looper,
        connectionManager,
        api,
        serviceKey,
        wrapConnectionCallbacks(connectionCallbacks),
        wrapConnectionFailedListener(connectionFailedListener),
        clientSettings.getClientOption());
    // Fields are set only after super returns. validateScopes then calls the overridable
    // expandScopes while the subclass's own fields still hold their default values.
    this.settings = clientSettings;
    this.account = clientSettings.getAccount();
    this.scopes = validateScopes(clientSettings.getAllRequestedScopes());
  }

  /**
   * Rejects null listeners through checkNotNull before delegating, unlike the constructors that
   * pass null on purpose.
   */
  @KeepAnnotation
  public ServiceClient(Context context,
                       Looper looper,
                       int serviceKey,
                       ClientSettings clientSettings,
                       ConnectionCallbacks connectionCallbacks,
                       OnConnectionFailedListener connectionFailedListener) {
    this(context,
        looper,
        ConnectionManager.getInstance(context),
        DefaultApiAvailability.getInstance(),
        serviceKey,
        clientSettings,
        Preconditions.checkNotNull(connectionCallbacks),
        Preconditions.checkNotNull(connectionFailedListener));
  }

  /**
   * Both listeners are cast to the app.connection.internal types, and any object that does not
   * implement them throws ClassCastException. A null argument passes the cast but then fails
   * checkNotNull in the constructor this one calls.
   */
  @Deprecated
  @KeepAnnotation
  public ServiceClient(Context context,
                       Looper looper,
                       int serviceKey,
                       ClientSettings clientSettings,
                       GoogleApiClient.a connectionCallbacks,
                       GoogleApiClient.b connectionFailedListener) {
    this(context,
        looper,
        serviceKey,
        clientSettings,
        (ConnectionCallbacks) connectionCallbacks,
        (OnConnectionFailedListener) connectionFailedListener);
  }

  /**
   * Uses the same casts as the deprecated Looper constructor, but it reaches the main constructor
   * directly, so null listeners are allowed here.
   */
  @VisibleForTesting
  public ServiceClient(Context context,
                       Looper looper,
                       ConnectionManager connectionManager,
                       DefaultApiAvailability api,
                       int serviceKey,
                       ClientSettings clientSettings,
                       GoogleApiClient.a connectionCallbacks,
                       GoogleApiClient.b connectionFailedListener) {
    this(context,
        looper,
        connectionManager,
        api,
        serviceKey,
        clientSettings,
        (ConnectionCallbacks) connectionCallbacks,
        (OnConnectionFailedListener) connectionFailedListener);
  }

  /**
   * Handler counterpart of the main constructor. It checks clientSettings with checkNotNull before
   * reading the account and scopes, and it passes no client option to the base.
   */
  @VisibleForTesting
  public ServiceClient(Context context,
                       Handler handler,
                       ConnectionManager connectionManager,
                       DefaultApiAvailability api,
                       int serviceKey,
                       ClientSettings clientSettings,
                       ConnectionCallbacks connectionCallbacks,
                       OnConnectionFailedListener connectionFailedListener) {
    super(context,
        handler,
        connectionManager,
        api,
        serviceKey,
        wrapConnectionCallbacks(connectionCallbacks),
        wrapConnectionFailedListener(connectionFailedListener));
    this.settings = Preconditions.checkNotNull(clientSettings);
    this.account = clientSettings.getAccount();
    this.scopes = validateScopes(clientSettings.getAllRequestedScopes());
  }

  /**
   * Casts the listeners like the other deprecated constructors, then reaches the Handler
   * constructor, where null listeners are allowed.
   */
  @Deprecated
  @VisibleForTesting
  public ServiceClient(Context context,
                       Handler handler,
                       ConnectionManager connectionManager,
                       DefaultApiAvailability api,
                       int serviceKey,
                       ClientSettings clientSettings,
                       GoogleApiClient.a connectionCallbacks,
                       GoogleApiClient.b connectionFailedListener) {
    this(context,
        handler,
        connectionManager,
        api,
        serviceKey,
        clientSettings,
        (ConnectionCallbacks) connectionCallbacks,
        (OnConnectionFailedListener) connectionFailedListener);
  }

  /**
   * For a null listener the base gets null rather than an adapter that wraps null.
   */
  @Nullable
  public static BaseClient.BaseConnectionCallbacks wrapConnectionCallbacks(
      ConnectionCallbacks connectionCallbacks) {
    if (connectionCallbacks == null) {
      return null;
    }
    return new ConnectionCallbacksAdapter(connectionCallbacks);
  }

  /**
   * Follows the same null rule as wrapConnectionCallbacks, wrapping a non-null listener in
   * FailureCallbackAdapter.
   */
  @Nullable
  public static BaseClient.BaseOnConnectionFailedListener wrapConnectionFailedListener(
      OnConnectionFailedListener connectionFailedListener) {
    if (connectionFailedListener == null) {
      return null;
    }
    return new FailureCallbackAdapter(connectionFailedListener);
  }

  /**
   * Returns the account read from ClientSettings when the client was built.
   */
  @Override
  public final Account A() {
    return account;
  }

  /**
   * Creates a new empty array on each call. The method is not final, so subclasses can return
   * their own features.
   */
  @Override
  @KeepAnnotation
  public Feature[] h() {
    return new Feature[0];
  }

  /**
   * Returns the validated set stored at construction, which is the same object on every call.
   */
  @Override
  @KeepAnnotation
  public final Set<Scope> F() {
    return scopes;
  }

  @KeepAnnotation
  public final ClientSettings getClientSettings() {
    return settings;
  }

  /**
   * Example: the settings request {A, B}. If expandScopes returns {A, B, C}, C is not in the input
   * and construction throws. If it returns {A}, the check passes and {A} becomes the stored
   * scopes. With the default expandScopes the input set comes back unchanged.
   */
  public final Set<Scope> validateScopes(@NonNull Set<Scope> scopesSet) {
    Set<Scope> expandedScopes = expandScopes(scopesSet);
    for (Scope scope : expandedScopes) {
      if (!scopesSet.contains(scope)) {
        throw new IllegalStateException(
            "Expanding scopes is not permitted, use implied scopes instead");
      }
    }
    return expandedScopes;
  }

  @NonNull
  @KeepAnnotation
  public Set<Scope> expandScopes(@NonNull Set<Scope> scopes) {
    return scopes;
  }

  @Override
  @NonNull
  @KeepAnnotation
  public Set<Scope> n() {
    // Gives the stored scopes only when j() returns true, and an empty set otherwise.
    if (j()) {
      return scopes;
    }
    return Collections.emptySet();
  }

  /**
   * Only delegates to BaseClient's u(). AvailabilityCache uses this value as the version key for
   * its cache.
   */
  @Override
  public int u() {
    return super.u();
  }
}
