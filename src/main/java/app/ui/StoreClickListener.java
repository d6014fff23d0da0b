/*
 * On a click, opens the address held in the storeURL string resource through the activity's
 * openLink, so the target is set in resources rather than in code.
 */
package app.ui;

import android.view.View;

import com.evbero.free.magic_wand.R;
import com.evbero.free.magic_wand.main.StartActivity;

public final class StoreClickListener implements View.OnClickListener {
  public final StartActivity activity;

  public StoreClickListener(StartActivity activity) {
      this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      StartActivity activity = this.activity;
      String string = activity.getString(R.string.storeURL);
      activity.openLink(activity, string);
  }
}
