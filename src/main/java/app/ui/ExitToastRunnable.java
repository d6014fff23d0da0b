/*
 * Captures a context, a message and a duration so that a toast request can run later as a
 * Runnable. It forwards the stored values to the owning ExitDialog's showToast.
 */
package app.ui;

import android.content.Context;

public final class ExitToastRunnable implements Runnable {
  public final ExitDialog owner;
  public final Context context;
  public final String message;
  public final int duration;

  public ExitToastRunnable(ExitDialog owner, Context context, String message, int duration) {
      this.owner = owner;
      this.context = context;
      this.message = message;
      this.duration = duration;
  }

  @Override
  public final void run() {
      this.owner.showToast(this.context, this.message, this.duration);
  }
}
