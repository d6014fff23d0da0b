/*
 * Builds a plain-text share intent. Its subject is the app name, and its text fills the share_text
 * format with the app name and the app's Play Store address. It then opens a chooser titled with
 * invite_via.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evbero.free.magic_wand.R;
import com.evbero.free.magic_wand.main.StartActivity;

import java.util.Arrays;

public final class ShareClickListener implements View.OnClickListener {
  public final StartActivity activity;

  public ShareClickListener(StartActivity activity) {
      this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      StartActivity activity = this.activity;
      String string = activity.getString(R.string.share_text);
      // share_text must accept two format arguments in this order: the app name, then the store
      // address. Arrays.copyOf with length 2 copies the array unchanged.
      String text = String.format(string,
              Arrays.copyOf(new Object[]{activity.getString(R.string.app_name),
              "https://play.google.com/store/apps/details?id=" + activity.getPackageName()}, 2));
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
      intent.putExtra("android.intent.extra.TEXT", text);
      intent.setType("text/plain");
      activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.invite_via)));
  }
}
