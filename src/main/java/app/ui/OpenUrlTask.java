package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evbero.free.magic_wand.R;

import functions.Callback;

import lambdas.LambdaBase;

import results.NoResult;

/**
 * Opens a URL with ACTION_VIEW and reports failures as toasts. It always returns NoResult.
 */
public final class OpenUrlTask extends LambdaBase implements Callback {
    public final String url;
    public final RateDialog dialog;
    public final Activity activity;

    public OpenUrlTask(String url, RateDialog dialog, Activity activity) {
        super(0);
        this.url = url;
        this.dialog =  dialog;
        this.activity = activity;
    }

    @Override
    public Object execute() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
        RateDialog rateDialog = this.dialog;
        Context $this$toast = this.activity;

        try {
            $this$toast.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app handles the URI. Passing flag 2 makes the toast short.
            RateDialog.showToastRes(rateDialog, $this$toast, R.string.no_app_found, 0, 2);
        } catch (Exception e) {
            String msg = e.toString();

            String id = $this$toast.getString(R.string.an_error_occurred);
            // The error text is formatted into the an_error_occurred resource and shown as a long
            // toast (1).
            String message2 = String.format(id, new Object[] {msg});

            rateDialog.showToastSafely($this$toast, message2, 1);
        }

        return NoResult.INSTANCE;
    }
}
