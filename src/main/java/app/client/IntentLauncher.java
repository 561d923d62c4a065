/*
 * When redirect is called, starts the stored Intent for a result through the LifecycleFragment,
 * passing the stored request code so the result can be matched to it.
 */
package app.client;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.internal.DialogRedirect;

public final class IntentLauncher extends DialogRedirect {

  public final Intent intent;
  public final LifecycleFragment activity;
  public final int requestCode;

  public IntentLauncher(Intent intent, LifecycleFragment activity,
      int requestCode) {
    this.intent = intent;
    this.activity = activity;
    this.requestCode = requestCode;
  }

  @Override
  public final void redirect() {
    // A null intent makes redirect do nothing, so no activity starts and no result comes back.
    if (intent != null){
      activity.startActivityForResult(intent, requestCode);
    }
  }
}
