/*
 * Adapts a Kotlin Function0 to Runnable, invoking it on run and discarding its result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
  public final Function0<?> callback;

  public CallbackRunnable(Function0<?> callback) {
      this.callback = callback;
  }

  @Override
  public final void run() {
      this.callback.invoke();
  }
}
