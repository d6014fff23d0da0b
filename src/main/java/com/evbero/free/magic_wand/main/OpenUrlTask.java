package com.evbero.free.magic_wand.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evbero.free.magic_wand.R;

import java.util.Arrays;

import v6.c_2;

import x3.v7;

/**
 * Opens a URL in an outside app. On failure it shows a toast through the start activity, which
 * moves the toast to the main thread when needed.
 */
public final class OpenUrlTask extends x6.a_2 implements w6.a_2 {
    public final String url;
    public final StartActivity activity;
    public final Activity context;

    public OpenUrlTask(final String url, final StartActivity activity, final Activity context) {
        super(0);
        this.url = url;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public Object a() {
        /* Open web browser for url */

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            StartActivity activity = this.activity;
            Context context = this.context;
            int flags = StartActivity.NO_FLAGS;
            // No handler for the URL raises ActivityNotFoundException and gives a short toast. Any
            // other exception gives a long toast with the exception put into the format string.
            context.startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            final String noAppFound = context.getString(R.string.no_app_found);
            v7.e(noAppFound, "getString(id)");
            activity.showToastOnMainThread(context, noAppFound, 0);
        } catch (final Exception e) {
            final String anErrorOccurred = context.getString(R.string.an_error_occurred);
            v7.e(anErrorOccurred, "getString(R.string.an_error_occurred)");
            Object[] args = new Object[]{e};
            // The error string must hold one format slot for the exception; a slot of a type that
            // does not fit the exception makes String.format throw.
            final String format = String.format(anErrorOccurred, Arrays.copyOf(args, args.length));
            v7.e(format, "format(format, *args)");
            activity.showToastOnMainThread(context, format, 1);
        }
        return c_2.a;
    }
}
