package app.ui;

import android.view.View;

import com.evbero.free.magic_wand.main.StartActivity;

public final class FacebookClickListener implements View.OnClickListener {
  public final StartActivity activity;

  public FacebookClickListener(StartActivity activity) {
      this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      StartActivity activity = this.activity;
      String url = "https://web.facebook.com/ExampleStudio-000000000000000/";
      // Use the app link when the package is installed, the web page otherwise.
      try {
          // getPackageInfo throws when the package is absent, and the empty catch then leaves url
          // as the web address.
          activity.getPackageManager().getPackageInfo("com.facebook.examplestudio", 0);
          url = "fb://page/000000000000000";
      } catch (Exception e) {
      }
      activity.openLink(activity, url);
  }
}
