/*
 * Holds a RateDialog and toast arguments so a main-looper Handler can replay showToast. That call
 * still skips the toast if the context is a finishing or destroyed Activity.
 */
package app.ui;

import android.content.Context;

/**
 * Carries toast arguments to the main thread for RateDialog.showToast.
 */
public final class ToastRunnable implements Runnable {
    public final RateDialog owner;
    public final Context context;
    public final String message;
    public final int duration;

    public ToastRunnable(RateDialog owner, Context context, String message, int duration) {
        this.owner = owner;
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        owner.showToast(context, message, duration);
    }
}
