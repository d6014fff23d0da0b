/*
 * Drives the effects screen through a real MainActivity. setUp makes MediaPlayer's shadow treat
 * every source as a 300 ms clip, and tearDown stops the strobe executor if one was made. EYES,
 * LAYOUTS, WANDS, TOGGLES, PLAIN and LIT are parallel arrays: index i gives one effect's eye
 * button, screen layout, wand, toggle and its two eye backgrounds. assertPlaying and assertStopped
 * check together every part that a press or toggle starts: effect view, strobe toggle, executor,
 * vibrator and media player. Other tests cover the settings switches, torch blinking through
 * CameraManager's shadow, and the banner's size and lifecycle.
 */
package com.evbero.free.magic_wand;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.google.android.gms.ads.AdView;
import app.effect.TorchBlinkTask;

/** The effects screen: choosing, playing and setting up the effects, the strobe light and the banner. */
@RunWith(RobolectricTestRunner.class)
public class EffectsScreenTest {
    /**
     * The eye buttons that choose an effect. Position i here matches position i in every other
     * array.
     */
    private static final int[] EYES = {R.id.btn_bolteffect, R.id.btn_gloweffect, R.id.btn_rayeffect,
            R.id.btn_shakelineeffect, R.id.btn_shakelineeffectv};
    private static final int[] LAYOUTS = {R.id.screeneffect0, R.id.screeneffect1, R.id.screeneffect2,
            R.id.screeneffect3, R.id.screeneffect4};
    private static final int[] WANDS = {R.id.wand0, R.id.wand1, R.id.wand2, R.id.wand3, R.id.wand4};
    private static final int[] TOGGLES = {R.id.btn_wand0, R.id.btn_wand1, R.id.btn_wand2, R.id.btn_wand3,
            R.id.btn_wand4};
    /**
     * The eye backgrounds of effects not chosen. LIT holds those of the chosen one.
     */
    private static final int[] PLAIN = {R.drawable.eye0, R.drawable.eye1, R.drawable.eye2, R.drawable.eye3,
            R.drawable.eye4};
    private static final int[] LIT = {R.drawable.eye0n, R.drawable.eye1n, R.drawable.eye2n, R.drawable.eye3n,
            R.drawable.eye4n};
    /**
     * The vibration pattern: no delay, then five rounds of 100 ms on and 500 ms off, eleven values
     * in all.
     */
    private static final long[] PATTERN = {0, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500};

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Decoding audio is the host's part: every sound is a short clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() throws InterruptedException {
        // executor stays null until the strobe first starts. Waiting for termination lets no
        // TorchBlinkTask run on into the next test.
        if (activity.executor != null) {
            activity.executor.shutdownNow();
            assertTrue(activity.executor.awaitTermination(5, TimeUnit.SECONDS));
        }
    }

    @Test
    public void chooseEffect() {
        // The order starts away from effect 0 and ends on it, so every effect is both chosen and
        // left.
        for (int i : new int[] {1, 2, 3, 4, 0}) {
            activity.findViewById(EYES[i]).performClick();
            for (int j = 0; j < 5; j++) {
                int visibility = i == j ? View.VISIBLE : View.GONE;
                assertEquals(visibility, activity.findViewById(LAYOUTS[j]).getVisibility());
                assertEquals(visibility, activity.findViewById(WANDS[j]).getVisibility());
                assertEquals(visibility, activity.findViewById(TOGGLES[j]).getVisibility());
                // getCreatedFromResId gives the drawable resource the background was made from.
                assertEquals(i == j ? LIT[j] : PLAIN[j],
                        shadowOf(activity.findViewById(EYES[j]).getBackground()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void holdToPlay() {
        for (int i = 0; i < 5; i++) {
            activity.findViewById(EYES[i]).performClick();
            ViewGroup layout = activity.findViewById(LAYOUTS[i]);
            // A press while the toggle plays replaces the toggle's sound.
            activity.findViewById(TOGGLES[i]).performClick();
            MediaPlayer toggled = activity.mediaPlayer;
            layout.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
            // END means the toggle's player was released, not just paused.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(toggled).getState());
            MediaPlayer player = assertPlaying(layout);
            layout.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
            assertStopped(layout, player);

            // A cancelled press stops everything as a release does.
            layout.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
            player = assertPlaying(layout);
            layout.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL));
            assertStopped(layout, player);
        }
    }

    @Test
    public void toggleToPlay() {
        for (int i = 0; i < 5; i++) {
            activity.findViewById(EYES[i]).performClick();
            ViewGroup layout = activity.findViewById(LAYOUTS[i]);
            ToggleButton toggle = activity.findViewById(TOGGLES[i]);
            // Checking the toggle while a press plays replaces the press's sound.
            layout.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
            MediaPlayer pressed = activity.mediaPlayer;
            toggle.performClick();
            // The press's player was released when the toggle took over.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(pressed).getState());
            MediaPlayer player = assertPlaying(layout);
            // Clicking again unchecks the toggle, and that must stop everything a release would.
            toggle.performClick();
            assertStopped(layout, player);
        }
    }

    @Test
    public void settingsToggles() throws Exception {
        // Camera 0 has a flash and its torch is lit first. Turning the strobe switch off must then
        // put it out.
        addCamera("0", true);
        activity.cameraManager.setTorchMode("0", true);
        // Each click turns off a setting that starts on. Sound and vibration are stored in the
        // default SharedPreferences under mediaplayer and vibration.
        activity.findViewById(R.id.sound).performClick();
        activity.findViewById(R.id.vibration).performClick();
        activity.strobeSwitchToggle.performClick();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertFalse(prefs.getBoolean("mediaplayer", true));
        assertFalse(prefs.getBoolean("vibration", true));
        assertFalse(shadowOf(activity.cameraManager).getTorchMode("0"));

        // A press now plays no sound, no vibration and no strobe.
        activity.boltScreenLayout.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertNull(activity.mediaPlayer);
        assertFalse(shadowOf(activity.vibrator).isVibrating());
        // A null executor means no strobe was ever scheduled, not just one that was stopped.
        assertNull(activity.executor);
        activity.boltScreenLayout.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));

        View colorToggle = activity.findViewById(R.id.bg_color);
        // The first click sets white and the second sets black. Each click must reach all five
        // effect views and the screen background.
        for (int color : new int[] {Color.WHITE, Color.BLACK}) {
            colorToggle.performClick();
            for (EffectView view : new EffectView[] {activity.rayView, activity.boltView, activity.glowView,
                    activity.shakelineView, activity.shakelineVView}) {
                assertEquals(color, view.backgroundColor);
            }
            assertEquals(color, ((ColorDrawable) activity.findViewById(R.id.screen).getBackground()).getColor());
        }
    }

    @Test
    public void strobeLight() {
        addCamera("0", true);
        TorchBlinkTask blink = new TorchBlinkTask(activity);
        // Each run flips the torch: on after the first run, off after the second. The third run is
        // not checked.
        blink.run();
        assertTrue(shadowOf(activity.cameraManager).getTorchMode("0"));
        blink.run();
        assertFalse(shadowOf(activity.cameraManager).getTorchMode("0"));
        blink.run();

        // Checking the strobe toggle creates a live executor. Unchecking it shuts that executor
        // down and leaves the torch off.
        activity.strobeLightToggle.performClick();
        ScheduledExecutorService executor = activity.executor;
        assertFalse(executor.isShutdown());
        activity.strobeLightToggle.performClick();
        assertTrue(executor.isShutdown());
        assertFalse(shadowOf(activity.cameraManager).getTorchMode("0"));
    }

    @Test
    public void strobeSwitchOffWhileBlinkingKeepsTheTorchOff() throws Exception {
        addCamera("0", true);
        activity.strobeLightToggle.performClick();
        // The pause gives the blink task time to run before the switch is turned off.
        Thread.sleep(120);
        activity.strobeSwitchToggle.performClick();
        // Over about 200 ms the main looper is idled before each check, so any blink posted to it
        // takes effect. Every check must find the torch off.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
            assertFalse(shadowOf(activity.cameraManager).getTorchMode("0"));
        }
    }

    @Test
    public void leavingTheScreenStopsSoundStrobeAndVibration() throws Exception {
        addCamera("0", true);
        // Checking the bolt wand toggle starts sound, strobe and vibration together, as in
        // assertPlaying.
        activity.boltWandToggle.performClick();
        MediaPlayer player = activity.mediaPlayer;
        Thread.sleep(120);
        // After the full pause, stop and destroy, the player is released, the executor shut down,
        // the torch off and vibration stopped.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(activity.executor.isShutdown());
        assertFalse(shadowOf(activity.cameraManager).getTorchMode("0"));
        assertFalse(shadowOf(activity.vibrator).isVibrating());
    }

    @Test
    public void torchBlinksOnlyAFlashCamera() throws Exception {
        TorchBlinkTask blink = new TorchBlinkTask(activity);
        // No camera at all: nothing to light and nothing thrown.
        assertEquals("-1", activity.findFlashCameraId());
        blink.run();
        blink.run();

        // Camera 0 has no flash, so blinking must leave its torch off.
        addCamera("0", false);
        activity.cameraManager.setTorchMode("0", false);
        blink.run();
        assertFalse(shadowOf(activity.cameraManager).getTorchMode("0"));
        blink.run();

        addCamera("1", true);
        // This task was made before any camera existed and still lights camera 1, so the flash
        // camera is found after construction.
        blink.run();
        assertTrue(shadowOf(activity.cameraManager).getTorchMode("1"));
        assertFalse(shadowOf(activity.cameraManager).getTorchMode("0"));
    }

    @Test
    public void bannerAd() {
        // The banner AdView is the single child of adContainer.
        assertEquals(1, activity.adContainer.getChildCount());
        AdView banner = (AdView) activity.adContainer.getChildAt(0);
        // Robolectric's default screen is 320x470 dp: the narrow band, 320/320*50.
        assertEquals(320, banner.adSize.width);
        assertEquals(50, banner.adSize.height);
        assertTrue(banner.adSize.isAdaptive);
        assertTrue(banner.loaded);
        // Pause and resume reach the banner, and destroying the activity destroys it.
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void adaptiveBannerHeightBands() {
        String[][] cases = {
                {"w700dp-h1000dp", "87"}, // above 655: 700/728*90
                {"w800dp-h1000dp", "90"}, // never above 90
                {"w640dp-h1000dp", "81"},
                {"w600dp-h1000dp", "77"}, // 600/468*60
                {"w480dp-h1000dp", "68"},
                {"w400dp-h1000dp", "63"}, // 400/320*50
                {"w600dp-h400dp", "60"}, // 15% of the screen height
                {"w400dp-h300dp", "50"}, // the 50 dp floor wins over 15% (45)
        };
        // setQualifiers changes the simulated screen before each activity is built, so every case
        // gets its own banner. The qualifier string is also the failure message.
        for (String[] c : cases) {
            RuntimeEnvironment.setQualifiers(c[0]);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(c[0], Integer.parseInt(c[1]), main.adView.adSize.height);
        }
    }

    /**
     * Checks that the effect view is shown, the strobe toggle is checked with a live executor,
     * vibration follows PATTERN, and the player is playing and looping. It returns the player so
     * assertStopped can check that it was released.
     */
    private MediaPlayer assertPlaying(ViewGroup layout) {
        // Each layout holds the effect view its controls show.
        assertEquals(View.VISIBLE, layout.getChildAt(0).getVisibility());
        assertTrue(activity.strobeLightToggle.isChecked());
        assertFalse(activity.executor.isShutdown());
        assertTrue(shadowOf(activity.vibrator).isVibrating());
        assertArrayEquals(PATTERN, shadowOf(activity.vibrator).getPattern());
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(activity.mediaPlayer.isLooping());
        return activity.mediaPlayer;
    }

    private void assertStopped(ViewGroup layout, MediaPlayer player) {
        // Stopping must hide the effect view, uncheck the strobe, shut the executor down, stop
        // vibration, clear mediaPlayer and release the old player.
        assertEquals(View.GONE, layout.getChildAt(0).getVisibility());
        assertFalse(activity.strobeLightToggle.isChecked());
        assertTrue(activity.executor.isShutdown());
        assertFalse(shadowOf(activity.vibrator).isVibrating());
        assertNull(activity.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    private void addCamera(String id, boolean flash) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // This flag decides whether the torch tests treat the camera as having a flash.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        shadowOf(activity.cameraManager).addCamera(id, characteristics);
    }

    private static MotionEvent touch(int action) {
        return MotionEvent.obtain(0, 0, action, 10, 10, 0);
    }
}
