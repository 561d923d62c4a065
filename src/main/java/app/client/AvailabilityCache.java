package app.client;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import dalvato.ApiAvailability;
import dalvato.DefaultApiAvailability;

/**
 * A cache of availability results per client version.
 * A version counts as available without a new lookup when a higher
 * version is already cached as available.
 */
public class AvailabilityCache {

  public ApiAvailability availability;
  public final SparseIntArray cache = new SparseIntArray();

  public AvailabilityCache(@NonNull ApiAvailability availability) {
    this.availability = Preconditions.checkNotNull(availability);
  }

  public AvailabilityCache() {
    this(DefaultApiAvailability.getInstance());
  }

  /**
   * Clears the cache.
   */
  public void clearCache() {
    this.cache.clear();
  }

  /**
   * Retrieves the availability of the specified client's version.
   * Returns the cached result if there is one; otherwise gets the result
   * by calling ApiAvailability.resolveAvailability, stores it in the cache
   * and returns it.
   */
  public int resolveAvailability(
      @NonNull Context context,
      @NonNull com.google.android.gms.common.api.a.f_2 client) {
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(client);

    int key = 0;
    if (client.i()) {
      boolean requiresGmsCoreHigherThanBindable = true;
      // Results are stored per client version.
      int clientVersion = client.u();
      int cachedAvailability = cache.get(clientVersion, -1);
      if (cachedAvailability != -1) {
        return cachedAvailability;
      }

      // A higher version cached as available covers this one.
      for (int i = 0; i < cache.size(); i++) {
        int curClient = cache.keyAt(i);
        if (curClient <= clientVersion || cache.get(curClient) != 0) {
          continue;
        }
        requiresGmsCoreHigherThanBindable = false;
        break;
      }

      key = requiresGmsCoreHigherThanBindable
          ? availability.resolveAvailability(context, clientVersion)
          : 0;
      cache.put(clientVersion, key);
    }
    return key;
  }
}
