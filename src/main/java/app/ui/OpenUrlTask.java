/*
 * Function0 body that RateDialog.openUrl builds and runs, either inline or on a new thread, to
 * launch a URL view intent. Errors never propagate; they end up as toasts through
 * RateDialog.showToastSafely, which reaches the main looper when run off the main thread.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.evbero.free.magic_wand.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a URL with ACTION_VIEW and reports failures as toasts. It always returns Unit.
 */
public final class OpenUrlTask extends Lambda<Object> implements Function0<Object> {
    public final String url;
    public final RateDialog dialog;
    public final Activity activity;

    public OpenUrlTask(String url, RateDialog dialog, Activity activity) {
        // Arity 0, matching Function0.
        super(0);
        this.url = url;
        this.dialog =  dialog;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can handle the URL: num 2 makes showToastRes force a short toast of
            // no_app_found.
            RateDialog.showToastRes(dialog, activity, R.string.no_app_found, 0, 2);
        } catch (Exception e) {
            // For any other failure, the exception's toString fills the format argument of
            // an_error_occurred, shown as a long toast because duration 1 is Toast.LENGTH_LONG.
            String msg = e.toString();

            String id = activity.getString(R.string.an_error_occurred);
            String message2 = String.format(id, new Object[] {msg});

            dialog.showToastSafely(activity, message2, 1);
        }

        return Unit.INSTANCE;
    }
}
