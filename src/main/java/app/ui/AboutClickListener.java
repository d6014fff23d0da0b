/*
 * On a click, constructs a SettingEntry for the activity, which builds the about dialog and shows
 * it while the activity is alive.
 */
package app.ui;

import android.view.View;

import com.evbero.free.magic_wand.main.StartActivity;

public final class AboutClickListener implements View.OnClickListener {
  public final StartActivity activity;

  public AboutClickListener(StartActivity activity) {
      this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      new SettingEntry(this.activity);
  }
}
