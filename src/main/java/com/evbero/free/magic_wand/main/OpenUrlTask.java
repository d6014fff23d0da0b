/*
 * Wraps one URL-opening request as a Kotlin no-argument function so that it can run on whichever
 * thread the caller picks. invoke builds an ACTION_VIEW intent from the URL and starts it from
 * context. Any failure becomes a toast through the owning StartActivity, which moves that toast to
 * the main thread when needed.
 */
package com.evbero.free.magic_wand.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.evbero.free.magic_wand.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenUrlTask extends Lambda<Object> implements Function0<Object> {
    public final String url;
    public final StartActivity activity;
    public final Activity context;

    public OpenUrlTask(final String url, final StartActivity activity, final Activity context) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.url = url;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public Object invoke() {
        /* Open web browser for url */

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            final String noAppFound = context.getString(R.string.no_app_found);
            Intrinsics.checkNotNullExpressionValue(noAppFound, "getString(id)");
            activity.showToastOnMainThread(context, noAppFound, 0);
        } catch (final Exception e) {
            final String anErrorOccurred = context.getString(R.string.an_error_occurred);
            Intrinsics.checkNotNullExpressionValue(anErrorOccurred, "getString(R.string.an_error_occurred)");
            Object[] args = new Object[]{e};
            final String format = String.format(anErrorOccurred, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            activity.showToastOnMainThread(context, format, 1);
        }
        return Unit.INSTANCE;
    }
}
