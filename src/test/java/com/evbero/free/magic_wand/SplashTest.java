/*
 * Drives SplashActivity and MyApplication.AppOpenAdManager under Robolectric, from the splash
 * countdown through the app-open ad to the start of StartActivity. The countdown moves only when
 * the test advances the main looper's clock with idleFor. The progress bar moves on a real Timer
 * thread, so the test polls it with Thread.sleep. The tests read and set the manager's fields
 * directly on the application's one manager instance, and the @After method cancels the splash
 * timer.
 */
package com.evbero.free.magic_wand;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.widget.TextView;

import app.ui.SplashNavigator;

import com.evbero.free.magic_wand.main.AppOpenLoadCallback;
import com.evbero.free.magic_wand.main.MyApplication;
import com.evbero.free.magic_wand.main.SplashActivity;
import com.evbero.free.magic_wand.main.StartActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The splash screen and the app-open ad that leads from it to the start screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private SplashActivity splash;

    /**
     * Cancelling the timer keeps its thread from running on after the test; the null check covers
     * appOpenAdIsFreshForFourHours, which builds no activity.
     */
    @After
    public void stopTimer() {
        if (splash != null) {
            splash.getTimer().cancel();
        }
    }

    @Test
    public void appStartAndSplash() throws Exception {
        // setup() runs create, start and resume, so the countdown reads 5 before any simulated
        // time passes.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MyApplication.AppOpenAdManager manager = application().appOpenAdManager;
        TextView countdown = splash.findViewById(R.id.timer);
        assertEquals("App is done loading in: 5", countdown.getText().toString());

        // The progress counts on a real Timer thread with a 40 ms period; wait for it (at most 10 s).
        for (int i = 0; i < 1000 && splash.getProgressBar().getProgress() < 100; i++) {
            Thread.sleep(10);
        }
        // Runs the main looper's pending tasks so the percentage label is read after everything
        // queued up to now.
        shadowOf(getMainLooper()).idle();
        assertEquals(100, splash.getProgressBar().getProgress());
        assertEquals("100%", ((TextView) splash.findViewById(R.id.textView)).getText().toString());
        // Four simulated seconds move the countdown from 5 to 1, one step per second.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("App is done loading in: 1", countdown.getText().toString());

        // The fifth second ends the countdown; by this point the manager has a load time, has
        // logged the shown message, has cleared its ad and showing flag, and a StartActivity start
        // is queued.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Done.", countdown.getText().toString());
        assertTrue(manager.loadTime > 0);
        assertTrue(ShadowLog.getLogsForTag("AppOpenAdManager").stream()
                .anyMatch(log -> log.msg.equals("onAdShowedFullScreenContent.")));
        assertNull(manager.appOpenAd);
        assertFalse(manager.isShowingAd);
        assertEquals(StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appOpenAdIsFreshForFourHours() {
        MyApplication.AppOpenAdManager manager = application().appOpenAdManager;
        long hour = 3600000;
        // One minute short of four hours old, but appOpenAd is still null, so no ad is available.
        manager.loadTime = System.currentTimeMillis() - 4 * hour + 60000;
        assertFalse(manager.isAdAvailable());

        // With an ad present, an age under four hours counts as available; at four hours or more
        // it does not.
        manager.appOpenAd = new t2.a_2();
        assertTrue(manager.isAdAvailable());
        manager.loadTime = System.currentTimeMillis() - 4 * hour;
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void appOpenAdLoadFailureOpensStartScreen() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MyApplication.AppOpenAdManager manager = application().appOpenAdManager;
        // Set by hand so the test can see that the callback resets it.
        manager.isLoading = true;

        new AppOpenLoadCallback(manager, splash, new SplashNavigator(splash))
                .e(new r2.j_2(3, "No fill.", "com.google.android.gms.ads"));

        assertFalse(manager.isLoading);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, splash.getRequestedOrientation());
        assertEquals(StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The cast holds because the test application is MyApplication; each test gets the manager
     * through it.
     */
    private static MyApplication application() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }
}
