/*
 * Runnable that shows SplashActivity's progress as a percentage in its textView; for example,
 * progress 42 becomes "42%". checkNotNull throws if textView is null.
 */
package app.ui;

import android.widget.TextView;

import com.evbero.free.magic_wand.main.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdater implements Runnable {
    public final SplashActivity owner;

    public ProgressUpdater(SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TextView tv = owner.textView;


        Intrinsics.checkNotNull(tv);
        String text = "" + owner.progress + "%";

        tv.setText(text);
    }
}
