/*
 * Each click on the watched view builds a new RateDialog for the start activity. The listener
 * keeps no other state.
 */
package ui;

import android.view.View;

import app.ui.RateDialog;

import com.evbero.free.magic_wand.main.StartActivity;

public final class RateClickListener implements View.OnClickListener {
  public final StartActivity activity;

  public RateClickListener(StartActivity activity) {
      this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      new RateDialog(this.activity);
  }
}
