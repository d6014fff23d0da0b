/*
 * Holds a context, a message and a duration so that a toast request can run later as a Runnable,
 * handing them to the start activity's showToast. Nothing is shown until run is called.
 */
package app.ui;

import android.content.Context;

import com.evbero.free.magic_wand.main.StartActivity;

public final class StartToastRunnable implements Runnable {
  public final StartActivity activity;
  public final Context context;
  public final String message;
  public final int duration;

  public StartToastRunnable(StartActivity activity, Context context, String message, int duration) {
      this.activity = activity;
      this.context = context;
      this.message = message;
      this.duration = duration;
  }

  @Override
  public final void run() {
      this.activity.showToast(this.context, this.message, this.duration);
  }
}
