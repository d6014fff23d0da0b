/*
 * Builds a five-effect screen in which one eye button at a time chooses which effect layout, wand
 * image and wand toggle are visible. The touch and checked-change listeners from app.effect drive
 * the effects, and each is constructed with this activity, whose state is kept in public fields.
 * onCreate first sets up the action bar and content view, then registers test device ids with
 * AdConfigManager and defers building an adaptive banner until the ad container has been laid out.
 * hideAllEffects touches every effect view, so it may run only after onCreate has looked them all
 * up. The helper methods stop the torch, release the media player and run a looping vibration
 * pattern.
 */
package com.evbero.free.magic_wand;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.MobileAds;

import appcompat.BaseActivity;
import appcompat.ActionBarCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.RequestConfiguration;

import client.AdConfigManager;

import app.effect.ColorToggleListener;
import app.effect.Eye0CheckListener;
import app.effect.Eye1CheckListener;
import app.effect.Eye1TouchListener;
import app.effect.Eye2TouchListener;
import app.effect.Eye3TouchListener;
import app.effect.Eye4TouchListener;
import app.effect.EffectStopListener;
import app.effect.FiveToggleListener;
import app.effect.FourToggleListener;
import app.effect.RayEffect;
import app.effect.SoundToggleListener;
import app.effect.SparkEffect;
import app.effect.ThreeToggleListener;
import app.effect.TimerToggleListener;
import app.effect.VibrationToggleListener;
import app.effect.WandEffect;
import app.effect.WandTouchListener;
import app.effect.WaveEffect;

public class MainActivity extends BaseActivity
        implements
            View.OnClickListener {

    // Pre-define effect index
    public static final int defaultIndex = 0;
    public int torchState = 1;

    public ScheduledExecutorService executor;
    //...............................

    // Pre-define effect Views
    public EffectView rayView;
    /**
     * The five effect views are found in onCreate, and each gets its own effector before being
     * hidden.
     */
    public EffectView boltView;
    public EffectView shakelineView;
    public EffectView shakelineVView;
    public EffectView glowView;
    // ....................

    // Pre-define Rel Layouts for views
    public RelativeLayout boltScreenLayout;
    public RelativeLayout glowScreenLayout;
    public RelativeLayout rayScreenLayout;
    public RelativeLayout shakelineScreenLayout;
    public RelativeLayout shakelineVScreenLayout;
    // ..........................

    // Pre-define effect buttons
    public ImageButton boltButton;
    public ImageButton glowButton;
    public ImageButton rayButton;
    public ImageButton shakelineButton;
    public ImageButton shakelineVButton;
    // ..........................

    // Pre-define toggle wand buttons
    public ToggleButton boltWandToggle;
    public ToggleButton glowWandToggle;
    public ToggleButton rayWandToggle;
    public ToggleButton shakelineWandToggle;
    public ToggleButton shakelineVWandToggle;
    // ..................................

    // Pre-define wand image states
    public ImageView boltWandImage;
    public ImageView glowWandImage;
    public ImageView rayWandImage;
    public ImageView shakelineWandImage;
    public ImageView shakelineVWandImage;
    // ............................

    // Pre-define bool states
    public boolean vibrationEnabled;
    /**
     * onCreate sets both flags to true, ignoring stored preferences; vibratePattern checks only
     * vibrationEnabled.
     */
    public boolean mediaPlayerEnabled;
    // ...........................

    // Pre-define SharedPreference stuff
    public SharedPreferences.Editor prefsEditor;
    // ...............................

    // Pre-define mediaplyers
    public MediaPlayer mediaPlayer;
    // ...........................

    // Pre-define toggle switches
    public ToggleButton strobeSwitchToggle;
    public ToggleButton strobeLightToggle;
    // ...........................

    // Vibrator
    public Vibrator vibrator;

    // Ads
    public AdView adView;
    /**
     * The banner AdView is created inside this container once the container is laid out, so adView
     * stays null until then; the lifecycle methods check for that null.
     */
    public FrameLayout adContainer;

    /**
     * Used by findFlashCameraId and turnOffTorch to look up the flash camera and switch its torch.
     */
    public CameraManager cameraManager;

    /**
     * The order matters: setContentView must come before any findViewById, and vibrator plus every
     * effect view, layout, button, wand image and toggle must be assigned before hideAllEffects
     * runs.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull throws a NullPointerException when there is no action bar helper; it is
        // caught and printed, so creation continues without the setup.
        try {
            ActionBarCompat actionBarCompat = this.getActionBarCompat();
            Objects.requireNonNull(actionBarCompat);
            actionBarCompat.setup();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Every later findViewById depends on this layout being inflated first.
        setContentView(R.layout.activity_main_magic);

        // [START initialize_ads]
        MobileAds.initialize(this, initializationStatus -> { });

        // Set your test devices.
        final List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        // Builds a mutable copy of the test device ids that goes into the request configuration.
        ArrayList<String> deviceIdList = new ArrayList<>();
        deviceIdList.clear();
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }
        RequestConfiguration configuration = new RequestConfiguration(-1, -1, null, deviceIdList);
        AdConfigManager adConfigManager = AdConfigManager.getInstance();
        Objects.requireNonNull(adConfigManager);
        // Under the manager's lock the new configuration replaces the old one; when an adService
        // already exists, a null previous configuration makes requireNonNull throw.
        synchronized (adConfigManager.lock) {
            RequestConfiguration previousConfiguration = adConfigManager.requestConfiguration;
            adConfigManager.requestConfiguration = configuration;
            if (adConfigManager.adService != null) {
                Objects.requireNonNull(previousConfiguration);
            }
        }
        // [END initialize_ads]

        adContainer = findViewById(R.id.ad_view_container);
        // Posting delays the banner setup until after layout, so that getWidth returns the
        // container's measured width instead of 0.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                MainActivity activity = MainActivity.this;
                activity.adView = new AdView(activity);
                activity.adView.setAdUnitId(activity.getString(R.string.ADAPTIVE_AD_UNIT_ID));
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adView);

                // Width of the container in dp, falling back to the screen width
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float adWidthPixels = activity.adContainer.getWidth();
                // When the width is still 0 the screen width is used instead; for example, 1080 px
                // at density 2.75 gives 392.7, which the int cast truncates to 392 dp.
                int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);

                // Screen height in dp, or -1 when it cannot be read
                Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext()
                        : activity).getResources();
                DisplayMetrics displayMetrics;
                int screenHeightDp;
                if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                        && resources.getConfiguration() != null) {
                    // For example, 2340 px at density 2.75 is 850.9, which rounds to 851 dp.
                    screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                } else {
                    screenHeightDp = -1;
                }

                AdSize adSize;
                if (screenHeightDp == -1) {
                    // An unreadable screen height yields AdSize.INVALID, which is still marked
                    // adaptive and loaded below.
                    adSize = AdSize.INVALID;
                } else {
                    // Adaptive banner height, capped at 15% of the screen height and at least 50dp
                    int maxAdHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
                    int adHeight;
                    // Width bands: above 655 dp scales by 90/728, 633 to 655 dp is a fixed 81, 527
                    // to 632 dp scales by 60/468, 433 to 526 dp is a fixed 68, and anything
                    // narrower scales by 50/320.
                    if (adWidth > 655) {
                        adHeight = Math.round((adWidth / 728.0F) * 90.0F);
                    } else if (adWidth > 632) {
                        adHeight = 81;
                    } else if (adWidth > 526) {
                        adHeight = Math.round((adWidth / 468.0F) * 60.0F);
                    } else if (adWidth > 432) {
                        adHeight = 68;
                    } else {
                        // For 392 dp the height is round(392 / 320 * 50) = round(61.25) = 61.
                        adHeight = Math.round((adWidth / 320.0F) * 50.0F);
                    }
                    // The floor of 50 is applied after the cap, so it wins; a 300 dp tall screen
                    // caps at round(45) = 45, yet the height still becomes 50. The 392 dp example
                    // stays at 61, giving a 392 by 61 size.
                    adHeight = Math.max(Math.min(adHeight, maxAdHeight), 50);
                    adSize = new AdSize(adWidth, adHeight);
                }
                // Set on both branches, so the invalid size is flagged as adaptive too.
                adSize.isAdaptive = true;
                activity.adView.setAdSize(adSize);
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                activity.adView.loadAd(adRequest);
            }
        });

        // Vibrator
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        // This only warns the user; setup continues, and torch calls later find no camera id.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            Toast.makeText(this, "No camera flash on this device", Toast.LENGTH_SHORT).show();
        }
        // ......................

        // Relative pre layout for full screen
        final FrameLayout screenLayout = findViewById(R.id.screen);
        screenLayout.setVisibility(View.VISIBLE);
        // ....................................

        // Initialize EffectViews
        rayView = findViewById(R.id.effect_view_ray);
        // Each view receives its effector before being set GONE, so an effector exists by the time
        // a wand toggle or touch makes the view visible.
        rayView.setEffector(new RayEffect(rayView));
        rayView.setVisibility(View.GONE);

        boltView = findViewById(R.id.effect_view_bolt);
        boltView.setEffector(new SparkEffect(boltView));
        boltView.setVisibility(View.GONE);

        shakelineView = findViewById(R.id.effect_view_shakeline);
        // The two shakeline views share WaveEffect and differ only in the boolean passed to it.
        shakelineView.setEffector(new WaveEffect(shakelineView,false));
        shakelineView.setVisibility(View.GONE);

        shakelineVView = findViewById(R.id.effect_view_shakeline_v);
        shakelineVView.setEffector(new WaveEffect(shakelineVView,true));
        shakelineVView.setVisibility(View.GONE);

        glowView = findViewById(R.id.effect_view_glow);
        glowView.setEffector(new WandEffect(glowView));
        glowView.setVisibility(View.GONE);
        // ...................................

        // Initialize RelLayouts
        boltScreenLayout = findViewById(R.id.screeneffect0);
        glowScreenLayout = findViewById(R.id.screeneffect1);
        rayScreenLayout = findViewById(R.id.screeneffect2);
        shakelineScreenLayout = findViewById(R.id.screeneffect3);
        shakelineVScreenLayout = findViewById(R.id.screeneffect4);
        // .........................................................

        // Initialize Eye Buttons
        boltButton = findViewById(R.id.btn_bolteffect);
        glowButton = findViewById(R.id.btn_gloweffect);
        rayButton = findViewById(R.id.btn_rayeffect);
        shakelineButton = findViewById(R.id.btn_shakelineeffect);
        shakelineVButton = findViewById(R.id.btn_shakelineeffectv);

        // Highlight bolt as default
        boltButton.setBackgroundResource(R.drawable.eye0n);
        // .........................

        // Set eye button click listeners
        boltButton.setOnClickListener(this);
        glowButton.setOnClickListener(this);
        rayButton.setOnClickListener(this);
        shakelineButton.setOnClickListener(this);
        shakelineVButton.setOnClickListener(this);
        // ..............................

        // Initialize Wand Images
        boltWandImage = findViewById(R.id.wand0);
        glowWandImage = findViewById(R.id.wand1);
        rayWandImage = findViewById(R.id.wand2);
        shakelineWandImage = findViewById(R.id.wand3);
        shakelineVWandImage = findViewById(R.id.wand4);
        // ................................

        // Initialize Wand Button Toggles
        boltWandToggle = findViewById(R.id.btn_wand0);
        glowWandToggle = findViewById(R.id.btn_wand1);
        rayWandToggle = findViewById(R.id.btn_wand2);
        shakelineWandToggle = findViewById(R.id.btn_wand3);
        shakelineVWandToggle = findViewById(R.id.btn_wand4);
        // ................................

        // Hide all other effects, switch to bolt and show it's related extras
        hideAllEffects();
        // This leaves the same state that clicking the bolt button produces in onClick.
        boltScreenLayout.setVisibility(View.VISIBLE);
        boltWandImage.setVisibility(View.VISIBLE);
        boltWandToggle.setVisibility(View.VISIBLE);
        // hideAllEffects has just reset every eye background to its unhighlighted drawable, so the
        // bolt highlight has to be applied again here.
        boltButton.setBackgroundResource(R.drawable.eye0n);
        // ....................................

        // Set on touch listeners for layouts
        boltScreenLayout.setOnTouchListener(new WandTouchListener(this));
        glowScreenLayout.setOnTouchListener(new Eye1TouchListener(this));
        rayScreenLayout.setOnTouchListener(new Eye2TouchListener(this));
        shakelineScreenLayout.setOnTouchListener(new Eye3TouchListener(this));
        shakelineVScreenLayout.setOnTouchListener(new Eye4TouchListener(this));
        // ........................................

        // Set on toggle listeners for layouts
        boltWandToggle.setOnCheckedChangeListener(new Eye0CheckListener(this));
        glowWandToggle.setOnCheckedChangeListener(new Eye1CheckListener(this));
        rayWandToggle.setOnCheckedChangeListener(new ThreeToggleListener(this));
        shakelineWandToggle.setOnCheckedChangeListener(new FourToggleListener(this));
        shakelineVWandToggle.setOnCheckedChangeListener(new FiveToggleListener(this));
        // ..........................................

        // Init Shared Pref stuff
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Both keys are overwritten with true on every create, and apply writes them
        // asynchronously through the same editor.
        prefsEditor = pref.edit();
        vibrationEnabled = true;
        mediaPlayerEnabled = true;
        prefsEditor.putBoolean("vibration", vibrationEnabled).apply();
        prefsEditor.putBoolean("mediaplayer", mediaPlayerEnabled).apply();
        // .....................

        // Setup sound toggle
        ToggleButton soundToggle = findViewById(R.id.sound);
        soundToggle.setOnCheckedChangeListener(new SoundToggleListener(this));
        // ..........................

        // Setup strobe toggles
        strobeSwitchToggle = findViewById(R.id.strobe_switch);
        // The checked state is set before the listener is attached, so EffectStopListener does not
        // fire for this initial value.
        strobeSwitchToggle.setChecked(true);
        strobeSwitchToggle.setOnCheckedChangeListener(new EffectStopListener(this));


        strobeLightToggle = findViewById(R.id.strobe_light);
        // The strobe light toggle starts invisible; its TimerToggleListener fires on checked
        // changes, including the one onDestroy makes.
        strobeLightToggle.setVisibility(View.INVISIBLE);
        strobeLightToggle.setOnCheckedChangeListener(new TimerToggleListener(this));
        // ..........................

        // Setup Vibration toggle
        ToggleButton vibrationToggle = findViewById(R.id.vibration);
        vibrationToggle.setVisibility(View.VISIBLE);
        vibrationToggle.setOnCheckedChangeListener(new VibrationToggleListener(this));
        // ..........................

        // Setup color toggle
        ToggleButton colorToggle = findViewById(R.id.bg_color);
        colorToggle.setVisibility(View.VISIBLE);
        // The color listener receives the full-screen frame as well as the activity.
        colorToggle.setOnCheckedChangeListener(new ColorToggleListener(this, screenLayout));
        // ..........................

    }




    /**
     * Walks the camera ids in the order the CameraManager returns them and takes the first one
     * whose FLASH_INFO_AVAILABLE is true.
     */
    public String findFlashCameraId() {

        try {
            for (String id : cameraManager.getCameraIdList()) {
                CameraCharacteristics ch = cameraManager.getCameraCharacteristics(id);
                Boolean hasFlash =
                        ch.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (hasFlash) {
                    return id; // the first flash-capable camera
                }
            }
        } catch(CameraAccessException e) {
            e.printStackTrace();
        }
        // Sentinel for no flash camera or a failed query; turnOffTorch compares against this exact
        // string.
        return "-1";
    }

    /**
     * Stops only a playing player, then resets and releases it; nulling the field makes repeated
     * calls no-ops, so a new player must be created before the next playback.
     */
    public final void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    public final void turnOffTorch() {
        // Only do this on API >= 23
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            // The flash camera is looked up again on every call rather than cached.
            String cameraId = findFlashCameraId();
            if (cameraId.equals("-1")) {
                return;
            }
            // Failures to reach the camera are caught and printed, so turning the torch off never
            // throws out of this method.
            cameraManager.setTorchMode(cameraId, false);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }




    /**
     * The 11 timings are a 0 ms start followed by five pairs of 100 ms on and 500 ms off, so one
     * cycle lasts 3000 ms; because repeat is 0 it loops until vibrator.cancel(), which
     * hideAllEffects and onDestroy call.
     */
    public final void vibratePattern() {
        if (vibrationEnabled) {
            // off 0, ON 100, OFF 500... repeat
            final long[] timings = new long[]{
                    0, 100, 500, 100, 500,
                    100, 500, 100, 500,
                    100, 500};
            final int repeat = 0; // 0 = repeat from start

            // VibrationEffect needs API 26; older devices use the deprecated pattern overload with
            // the same timings and repeat index.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                VibrationEffect effect = VibrationEffect.createWaveform(timings, repeat);
                vibrator.vibrate(effect);
            } else {
                //noinspection deprecation - for API < 26
                vibrator.vibrate(timings, repeat);
            }
        }
    }

    /**
     * Cancels any running vibration pattern, hides every layout, effect view, wand image and wand
     * toggle, and puts each eye button back on its unhighlighted drawable; callers then show just
     * one set.
     */
    public final void hideAllEffects() {
        vibrator.cancel();
        boltScreenLayout.setVisibility(View.GONE);
        glowScreenLayout.setVisibility(View.GONE);
        rayScreenLayout.setVisibility(View.GONE);
        shakelineScreenLayout.setVisibility(View.GONE);
        shakelineVScreenLayout.setVisibility(View.GONE);
        // Reset all buttons
        boltButton.setBackgroundResource(R.drawable.eye0);
        glowButton.setBackgroundResource(R.drawable.eye1);
        rayButton.setBackgroundResource(R.drawable.eye2);
        shakelineButton.setBackgroundResource(R.drawable.eye3);
        shakelineVButton.setBackgroundResource(R.drawable.eye4);
        // Hide all effect views
        rayView.setVisibility(View.GONE);
        boltView.setVisibility(View.GONE);
        shakelineView.setVisibility(View.GONE);
        shakelineVView.setVisibility(View.GONE);
        glowView.setVisibility(View.GONE);
        // Reset all detail states
        boltWandImage.setVisibility(View.GONE);
        boltWandToggle.setVisibility(View.GONE);
        glowWandImage.setVisibility(View.GONE);
        glowWandToggle.setVisibility(View.GONE);
        rayWandImage.setVisibility(View.GONE);
        rayWandToggle.setVisibility(View.GONE);
        shakelineWandImage.setVisibility(View.GONE);
        shakelineWandToggle.setVisibility(View.GONE);
        shakelineVWandImage.setVisibility(View.GONE);
        shakelineVWandToggle.setVisibility(View.GONE);
        // ..................
    }

    /**
     * Each case clears everything first and then shows one effect's highlight, wand image, toggle
     * and layout.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        RelativeLayout layoutToShow = null;
        switch (view.getId()) {
            case R.id.btn_bolteffect:
                hideAllEffects();
                boltButton.setBackgroundResource(R.drawable.eye0n);
                boltWandImage.setVisibility(View.VISIBLE);
                boltWandToggle.setVisibility(View.VISIBLE);
                layoutToShow = boltScreenLayout;
                break;
            case R.id.btn_gloweffect:
                hideAllEffects();
                glowButton.setBackgroundResource(R.drawable.eye1n);
                glowWandImage.setVisibility(View.VISIBLE);
                glowWandToggle.setVisibility(View.VISIBLE);
                layoutToShow = glowScreenLayout;
                break;
            case R.id.btn_rayeffect:
                hideAllEffects();
                rayButton.setBackgroundResource(R.drawable.eye2n);
                rayWandImage.setVisibility(View.VISIBLE);
                rayWandToggle.setVisibility(View.VISIBLE);
                layoutToShow = rayScreenLayout;
                break;
            case R.id.btn_shakelineeffect:
                hideAllEffects();
                shakelineButton.setBackgroundResource(R.drawable.eye3n);
                shakelineWandImage.setVisibility(View.VISIBLE);
                shakelineWandToggle.setVisibility(View.VISIBLE);
                layoutToShow = shakelineScreenLayout;
                break;
            case R.id.btn_shakelineeffectv:
                hideAllEffects();
                shakelineVButton.setBackgroundResource(R.drawable.eye4n);
                shakelineVWandImage.setVisibility(View.VISIBLE);
                shakelineVWandToggle.setVisibility(View.VISIBLE);
                layoutToShow = shakelineVScreenLayout;
                break;
        }

        // An id that matches no case leaves layoutToShow null and the screen unchanged, because
        // hideAllEffects was not called either.
        if (layoutToShow != null) {
            layoutToShow.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Called only for configuration changes the activity is declared to handle itself; for other
     * changes the activity is recreated and onCreate runs again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Reads the orientation of the screen
        int orientation = newConfig.orientation;
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }
        // The sound, the strobe and the vibration end with the screen; unchecking the strobe light
        // stops its blinking and turns the torch off.
        releaseMediaPlayer();
        // setChecked only notifies TimerToggleListener when the state actually changes, so this
        // does nothing unless the strobe light was on.
        strobeLightToggle.setChecked(false);
        // Stops a looping vibration pattern, which would otherwise keep running after the screen
        // is gone.
        vibrator.cancel();
        super.onDestroy();
    }

    /**
     * Called when returning to the activity after it's been paused. Good place to resume paused
     * things.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The ad is resumed after super.onResume and, in onPause, paused before super.onPause, so
        // it is active only while the activity is.
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called when leaving the activity. Should always be paired with onResume(), anything started,
     * resumed, etc... Should also be stopped, paused, etc...
     */
    @Override
    public void onPause() {
        // adView may still be null if the activity pauses before the posted banner setup has run.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

}
