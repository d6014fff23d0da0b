package app.ui;

import android.content.Context;

import common.Checks;

/**
 * Carries toast arguments to the main thread for RateDialog.showToast. The null checks throw on
 * the main thread, not on the posting thread.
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
        RateDialog owner = this.owner;
        Context $this$toast = this.context;
        String msg = this.message;
        int duration = this.duration;

        Checks.parameterNotNull(owner, "this$0");
        Checks.parameterNotNull($this$toast, "$this_toast");
        Checks.parameterNotNull(msg, "$msg");
        owner.showToast($this$toast, msg, duration);
    }
}
