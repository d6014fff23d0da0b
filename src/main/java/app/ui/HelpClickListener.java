package app.ui;

import android.view.View;

import com.evbero.free.magic_wand.main.StartActivity;

public final class HelpClickListener implements View.OnClickListener {
  public final StartActivity activity;

  public HelpClickListener(StartActivity activity) {
      this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      // Building a SettingEntry is enough to open it; no reference is kept.
      new SettingEntry(this.activity);
  }
}
