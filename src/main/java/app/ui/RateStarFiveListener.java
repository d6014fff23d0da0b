package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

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
        Activity activity = owner.activity;

        // The web URL is a fallback if the market URI throws ActivityNotFoundException. The market
        // URI is started here on the calling thread, so that exception reaches the catch below.
        try {
            String url = Intrinsics.stringPlus("market://details?id=", activity.getPackageName());
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            String url = Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", activity.getPackageName());
            owner.openUrl(activity, url);
        }

        owner.closeDialog(true);
    }
}
