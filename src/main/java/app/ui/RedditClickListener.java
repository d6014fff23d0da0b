/*
 * Opens a fixed Reddit community address through the activity's openLink helper whenever the bound
 * view is clicked.
 */
package app.ui;

import android.view.View;

import com.evbero.free.magic_wand.main.StartActivity;

public final class RedditClickListener implements View.OnClickListener {
  public final StartActivity activity;

  public RedditClickListener(StartActivity activity) {
      this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      StartActivity activity = this.activity;
      activity.openLink(activity, "https://www.reddit.com/r/ExampleStudio/");
  }
}
