package app.client;

import android.content.Intent;

import app.connection.internal.LifecycleFragment;

public final class IntentLauncher extends RedirectAction {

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
  public final void launch() {
    if (intent != null){
      activity.startActivityForResult(intent, requestCode);
    }
  }
}
