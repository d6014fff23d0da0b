package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import common.Checks;

/**
 * Star five is the only star that opens the app's store listing before closing with thanks.
 */
public final class RateStarFiveListener implements View.OnClickListener {
    public final RateDialog owner;

    public RateStarFiveListener(RateDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        RateDialog this_ = this.owner;
        Checks.parameterNotNull(this_, "this$0");
        Activity activity = this_.activity;

        // The web URL is a fallback if the market URI throws ActivityNotFoundException. The market
        // URI is started here on the calling thread, so that exception reaches the catch below.
        try {
            String url = Checks.concat("market://details?id=", activity.getPackageName());
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            String url = Checks.concat("https://play.google.com/store/apps/details?id=", activity.getPackageName());
            this_.openUrl(activity, url);
        }

        this_.closeDialog(true);
    }
}
