package app.ui;

import functions.Callback;

public final class CallbackRunnable implements Runnable {
  public final Callback callback;

  public CallbackRunnable(Callback callback) {
      this.callback = callback;
  }

  @Override
  public final void run() {
      // Runs the callback on the thread that executes this runnable.
      this.callback.execute();
  }
}
