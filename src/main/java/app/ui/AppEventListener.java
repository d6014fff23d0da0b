/*
 * Result listener whose onEvent ignores every event; INSTANCE is the shared instance.
 */
package app.ui;

import startup.Result;
import startup.ResultListener;

public final class AppEventListener implements ResultListener {
  public static final AppEventListener INSTANCE = new AppEventListener();

  @Override
  public final void onEvent(Result it) {
  }
}
