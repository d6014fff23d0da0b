/*
 * Each click on the watched view asks the start activity to load a native ad. The listener keeps
 * no other state.
 */
package ui;

import android.view.View;

import com.evbero.free.magic_wand.main.StartActivity;

public final class RefreshClickListener implements View.OnClickListener {
  public final StartActivity activity;

  public RefreshClickListener(StartActivity activity) {
      this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      this.activity.loadNativeAd();
  }
}
