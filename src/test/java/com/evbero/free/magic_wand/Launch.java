package com.evbero.free.magic_wand;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evbero.free.magic_wand.main.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the host's part as Android would. It launches SplashActivity (through
 * MyApplication), lets the main looper's clock run, starts each activity the app asks for and
 * prints the texts of each screen. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /**
     * Runs the app as a device would: each started screen is built and printed in turn.
     */
    @Test
    public void launch() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(activity);
        for (int second = 1; second <= 6; second++) {
            // The progress bar counts on a real timer thread, the countdown on the looper's clock.
            Thread.sleep(800);
            // Moves the looper clock one second and runs what falls due; six rounds cover the
            // five-second countdown and its end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            print(activity);
        }
        Intent next;
        // Follows each started activity in turn and stops at the first that starts none.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            shadowOf(Looper.getMainLooper()).idle();
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The intent is passed on so the new activity gets its caller's extras.
            activity = (Activity) Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            print(activity);
        }
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("[" + activity.getClass().getSimpleName() + "]" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden view and its whole subtree are skipped, so only shown texts print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
