/*
 * Hosts a drawing effect on a surface and redraws it on its own thread about every 30 ms. Surface
 * callbacks drive that thread: created makes it, changed records the size and starts it once,
 * destroyed stops it and waits. A new effect is handed over through pendingEffector under the
 * view's lock, then swapped in and initialised by the render thread between frames. Single-finger
 * presses are passed to the current effect.
 */
package com.evbero.free.magic_wand;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Date;

import app.effect.BaseEffect;

public class EffectView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    public SurfaceHolder surfaceHolder;
    public int backgroundColor = Color.BLACK;

    //Logic thread
    public Thread renderThread;
    /**
     * volatile so the render loop sees the stop request made on the UI thread in surfaceDestroyed.
     */
    public volatile boolean running;

    public BaseEffect effector = new BaseEffect(this);
    public int viewWidth;
    public int viewHeight;
    public boolean rayMode;
    public boolean touchEnabled;

    /**
     * Written by setEffector and taken by run, both under the view's monitor.
     */
    public BaseEffect pendingEffector = null;
    public boolean offscreenEnabled = false;
    public Bitmap offscreenBitmap = null;

    public EffectView(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
        Log.d("wand", "EffectView");
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d("wand", "surfaceChanged");
        viewWidth = width;
        viewHeight = height;
        running = true;

        // surfaceChanged may be called more than once for the same surface
        if (renderThread.getState() == Thread.State.NEW) {
            // Thread.start may be called only once per thread, and a second call throws
            // IllegalThreadStateException.
            renderThread.start();
        }
    }

    public void surfaceCreated(SurfaceHolder holder) {
        Log.d("wand", "surfaceCreated");
        // A finished thread cannot be restarted, so each new surface gets a new thread.
        renderThread = new Thread(this);
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d("wand", "surfaceDestroyed");
        // The loop exits after finishing its current frame, which is waited for, so a surface
        // made again at once never gets a second render thread.
        running = false;
        try {
            // Waits so nothing draws to the surface after this callback returns.
            renderThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void run() {

        while(running) {
            // Frame start time, used below to subtract draw time from the 30 ms budget.
            long now = new Date().getTime();

            synchronized (this) {
                // The swap happens only here, before drawing, so an effect never changes in the
                // middle of a frame.
                if(pendingEffector != null) {
                    effector = pendingEffector;
                    effector.init();
                    pendingEffector = null;
                }
            }

            // A null effector skips drawing and goes straight to the next iteration.
            if(effector == null) {
                continue;
            }

            Canvas c = null;
            try {
                // Passing null locks the whole surface; a null canvas only logs, and the loop
                // tries again.
                c = surfaceHolder.lockCanvas(null);
                if (c != null) {
                    if(offscreenEnabled) {
                        if(offscreenBitmap == null || offscreenBitmap.getWidth() != c.getWidth()
                                || offscreenBitmap.getHeight() != c.getHeight()) {
                            // Sized from the locked canvas, and made again when that size changes.
                            offscreenBitmap = Bitmap.createBitmap(c.getWidth(), c.getHeight(), Bitmap.Config.ARGB_8888);
                        }
                        Canvas tmpCanvas = new Canvas(offscreenBitmap);
                        effector.draw(tmpCanvas);
                        // The bitmap persists between frames and is copied to the screen at the
                        // origin.
                        c.drawBitmap(offscreenBitmap, 0, 0, new Paint());
                    } else {
                        effector.draw(c);
                    }
                    long after_draw = new Date().getTime();

                    // 帧间隔约30毫秒，扣除本帧绘制耗时
                    long result_time = Math.max(0, 30 - (after_draw - now));
                    // Example: a 12 ms draw sleeps 18 ms, while a 40 ms draw gives max(0, -10) =
                    // 0, so there is no sleep.
                    Thread.sleep(result_time);
                } else {
                    Log.d("wand", "lockCanvas null");
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (c != null && surfaceHolder != null) {
                        // Posting in finally releases the locked canvas even when the sleep is
                        // interrupted.
                        surfaceHolder.unlockCanvasAndPost(c);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a single-pointer press is passed on; other events are still consumed because true
        // is always returned.
        if(event.getPointerCount() == 1 && event.getAction() == MotionEvent.ACTION_DOWN) {
            effector.onMouseDown(event.getX(), event.getY());
        }
        return true;
    }

    public synchronized void setEffector(BaseEffect effector) {
        // Only stores the effect; the render thread installs and initialises it on its next pass.
        pendingEffector = effector;
    }

    public void setBkColor(int color) {
        backgroundColor = color;
    }
}
