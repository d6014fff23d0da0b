/*
 * Tests EffectView's render loop and the effects it draws. start gives a view a proxy
 * SurfaceHolder backed by a bitmap canvas and calls surfaceCreated and then surfaceChanged. stop
 * waits for three posted frames, then destroys the surface and joins renderThread. The canvas and
 * frames fields always belong to the latest start, so each stop and canvas check refers to the
 * view started last. The remaining tests size a view by hand, build effects on it directly, and
 * check their geometry, the background and trail colours, and the fade, hex and hue helpers.
 */
package com.evbero.free.magic_wand;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.effect.BaseEffect;
import app.effect.RayEffect;
import app.effect.SparkEffect;
import app.effect.WandEffect;
import app.effect.WaveEffect;

/** EffectView's render loop and the effects it draws. */
@RunWith(RobolectricTestRunner.class)
public class EffectDrawingTest {
    /**
     * The canvas the latest start hands out. effectDrawing reads its shadow after stop.
     */
    private Canvas canvas;
    /**
     * The latest start's latch. It counts down on each unlockCanvasAndPost, starting from three.
     */
    private CountDownLatch frames;

    @Test
    public void effectDrawing() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each view is started and stopped before the next one starts, so the canvas checked
        // belongs to that view alone.
        for (EffectView view : new EffectView[] {activity.rayView, activity.boltView, activity.shakelineView,
                activity.shakelineVView, activity.glowView}) {
            start(view, 320, 480);
            stop(view);
            assertTrue(shadowOf(canvas).hasDrawnPath() || shadowOf(canvas).hasDrawnCircle());
        }
        // Each effect was set up at the view's size, around its centre (160, 240).
        RayEffect ray = (RayEffect) activity.rayView.effector;
        // A 320x480 view puts every effect's centre at (160, 240), half of each side.
        assertEquals(30, ray.rays.size());
        assertEquals(160, ray.origin.centerX);
        assertEquals(240, ray.origin.centerY);
        SparkEffect.Point sparkOrigin = ((SparkEffect) activity.boltView.effector).branches.get(0).origin;
        assertEquals(160f, sparkOrigin.x, 0f);
        assertEquals(240f, sparkOrigin.y, 0f);
        for (EffectView view : new EffectView[] {activity.shakelineView, activity.shakelineVView}) {
            WaveEffect wave = (WaveEffect) view.effector;
            assertEquals(240, wave.baseY);
            // The wave's last point reaches x 320, so its points cover the full view width.
            assertTrue(wave.points.get(wave.points.size() - 1).x >= 320);
        }
        WandEffect wand = (WandEffect) activity.glowView.effector;
        // The test relies on index 41 being a CircleParticle. Reordering the ring's particles
        // changes which one is found there.
        WandEffect.CircleParticle circle = (WandEffect.CircleParticle) wand.ring.particles.get(41);
        assertEquals(130f, circle.radius, 0f);

        // A tap picks a new colour, which the trails fade to.
        activity.glowView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // The touch at (10, 10) goes through glowView to the wand effect. A colour other than
        // white shows a new one was picked.
        assertNotEquals(Color.WHITE, wand.color);
        WandEffect.TrailParticle trail = (WandEffect.TrailParticle) wand.ring.particles.get(0);
        // The last colour in a trail's fade is the end colour, so it must equal the colour just
        // picked.
        assertEquals(wand.color, (int) trail.trailColors.get(trail.trailColors.size() - 1));
    }

    @Test
    public void surfaceChangedAgainKeepsTheRenderThread() throws InterruptedException {
        EffectView view = new EffectView(RuntimeEnvironment.getApplication(), null);
        start(view, 320, 480);
        Thread thread = view.renderThread;
        // Calling surfaceChanged again with the sides swapped must resize in place. The same
        // thread stays alive and viewWidth becomes 480.
        view.surfaceChanged(view.surfaceHolder, PixelFormat.RGBA_8888, 480, 320);
        assertTrue(thread.isAlive());
        assertEquals(480, view.viewWidth);
        stop(view);

        // A surface destroyed and made again at once leaves a single render thread.
        start(view, 320, 480);
        thread = view.renderThread;
        // Waiting for frames first makes sure the loop is running before the surface is destroyed.
        assertTrue(frames.await(10, TimeUnit.SECONDS));
        view.surfaceDestroyed(view.surfaceHolder);
        start(view, 320, 480);
        // This is checked straight after the second start with no join in between, so the old
        // thread must already have ended.
        assertFalse(thread.isAlive());
        stop(view);
    }

    @Test
    public void backgroundColourReachesTheEffects() {
        EffectView view = new EffectView(RuntimeEnvironment.getApplication(), null);
        // No surface is created here, so the size is set by hand. The effects' init reads it.
        view.viewWidth = 320;
        view.viewHeight = 480;
        view.setBkColor(Color.YELLOW);
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        SparkEffect spark = new SparkEffect(view);
        spark.init();
        spark.draw(canvas);
        WaveEffect wave = new WaveEffect(view, false);
        wave.init();
        wave.draw(canvas);
        // A split limit of -1 keeps trailing empty pieces, so pieces minus one counts every
        // occurrence. Two yellow fills are expected from spark and wave together.
        assertEquals(2, shadowOf(canvas).getDescription().split("draw color " + Color.YELLOW, -1).length - 1);

        // On yellow the trails fade from blue, the inverse of the background.
        WandEffect wand = new WandEffect(view);
        wand.init();
        // The press at (10, 10) creates the trail particles whose first colour is read next.
        wand.onMouseDown(10, 10);
        int first = ((WandEffect.TrailParticle) wand.particles.get(0)).trailColors.get(0);
        // Each channel gets a margin of 15 rather than an exact match with pure blue.
        assertTrue(Color.red(first) <= 15 && Color.green(first) <= 15 && Color.blue(first) >= 240);
    }

    @Test
    public void onlyAPressPicksAColour() {
        EffectView view = new EffectView(RuntimeEnvironment.getApplication(), null);
        BaseEffect effect = new BaseEffect(view);
        // Setting the plain BaseEffect as effector routes the view's touches to it.
        view.effector = effect;
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE));
        // A move alone leaves color at its starting value of 0.
        assertEquals(0, effect.color);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // After a down event the colour has alpha 255, so a fully opaque colour was picked.
        assertEquals(255, Color.alpha(effect.color));
    }

    @Test
    public void colorFaderFadesAndParsesHex() {
        EffectView view = new EffectView(RuntimeEnvironment.getApplication(), null);
        WandEffect.ColorFader fader = new WandEffect(view).colors;
        // Traced with step 15 from (0,0,0) to (30,20,0): red goes 15 then 30, and green goes 15
        // then stops at 20. That gives two colours, and the start colour is not in the list.
        assertEquals(Arrays.asList(Color.rgb(15, 15, 0), Color.rgb(30, 20, 0)),
                fader.fade(new int[] {0, 0, 0}, new int[] {30, 20, 0}, 15));
        // Falling and rising channels both stop at the end colour.
        assertEquals(Arrays.asList(Color.rgb(250, 10, 0)),
                fader.fade(new int[] {255, 0, 0}, new int[] {250, 10, 0}, 15));
        // Equal colours give the end colour alone, so a trail always has one to draw with.
        assertEquals(Arrays.asList(Color.rgb(1, 2, 3)), fader.fade(new int[] {1, 2, 3}, new int[] {1, 2, 3}, 15));
        // parseHex takes the text with or without a leading '#' and in either case. f0, FF and 00
        // become 240, 255 and 0, and 12, 34 and 56 become 18, 52 and 86.
        assertArrayEquals(new int[] {240, 255, 0}, fader.parseHex("#f0FF00"));
        assertArrayEquals(new int[] {18, 52, 86}, fader.parseHex("123456"));
    }

    @Test
    public void hsvToArgbGivesPrimariesAndGrey() {
        BaseEffect effect = new BaseEffect(new EffectView(RuntimeEnvironment.getApplication(), null));
        // Hue is in degrees and the other two arguments are percentages. With 100 and 50, hues 0,
        // 120 and 240 give the pure primaries and hue 30 gives (255, 128, 0). Saturation 0 gives
        // grey 128 whatever the hue.
        assertEquals(Color.RED, effect.hsvToArgb(0, 100, 50));
        assertEquals(Color.GREEN, effect.hsvToArgb(120, 100, 50));
        assertEquals(Color.BLUE, effect.hsvToArgb(240, 100, 50));
        assertEquals(Color.rgb(255, 128, 0), effect.hsvToArgb(30, 100, 50));
        assertEquals(Color.rgb(128, 128, 128), effect.hsvToArgb(200, 0, 50));
    }

    /**
     * Starts the view's render loop on a bitmap canvas. Robolectric's surface holder gives no
     * canvas, so a holder that hands out this one and counts the posted frames stands in for it.
     */
    private void start(EffectView view, int width, int height) {
        // The bitmap matches the size then passed to surfaceChanged, so the effects draw inside
        // it.
        Canvas surface = new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        CountDownLatch posted = new CountDownLatch(3);
        canvas = surface;
        frames = posted;
        // Every lockCanvas returns the same canvas. Every other method returns null, and
        // unlockCanvasAndPost also counts the frame down.
        view.surfaceHolder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[] {SurfaceHolder.class}, (proxy, method, args) -> {
                    if (method.getName().equals("lockCanvas")) {
                        return surface;
                    }
                    if (method.getName().equals("unlockCanvasAndPost")) {
                        posted.countDown();
                    }
                    return null;
                });
        // surfaceCreated comes before surfaceChanged, the same order the platform uses for a new
        // surface.
        view.surfaceCreated(view.surfaceHolder);
        view.surfaceChanged(view.surfaceHolder, PixelFormat.RGBA_8888, width, height);
    }

    /** Waits for three frames, then stops the loop and joins its thread. */
    private void stop(EffectView view) throws InterruptedException {
        // The await sits inside try so that surfaceDestroyed and the join still run when frames
        // never come, and no render thread is left running into the next test.
        try {
            assertTrue(frames.await(10, TimeUnit.SECONDS));
        } finally {
            view.surfaceDestroyed(view.surfaceHolder);
            view.renderThread.join(10000);
        }
        // join(10000) returns when the timeout runs out even if the thread is still alive. This
        // check turns that case into a failure.
        assertFalse(view.renderThread.isAlive());
    }

    private static MotionEvent touch(int action) {
        // The event has down time and event time 0, is at (10, 10), and has no meta state.
        return MotionEvent.obtain(0, 0, action, 10, 10, 0);
    }
}
