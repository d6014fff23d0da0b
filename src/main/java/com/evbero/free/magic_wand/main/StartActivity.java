/*
 * Hosts the start screen. It binds the layout, counts launches for a rating prompt, starts the
 * mobile ads SDK, requests a native ad and wires buttons to their listeners. onCreate resolves
 * every required view and builds mainActivityBinding, and only then calls loadNativeAd, which
 * reads the refresh button, mute checkbox and status text from that binding. Toasts from any
 * thread go through showToastOnMainThread, which shows them at once on the main thread or posts
 * them to the main looper, and showToast drops them once the activity is finishing or destroyed.
 * openLink runs OpenUrlTask, whose failures come back through that toast path.
 */
package com.evbero.free.magic_wand.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import databinding.ActivityMainBinding;

import app.ui.AboutClickListener;
import app.ui.CallbackRunnable;
import app.ui.ExitDialog;
import app.ui.FacebookClickListener;
import app.ui.FeatureItem;
import app.ui.GalleryAdapter;
import app.ui.InstagramClickListener;
import app.ui.LinkedInClickListener;
import ui.NativeAdHolder;
import ui.NativeAdLoadedListener;
import app.ui.OpenMainListener;
import app.ui.PinterestClickListener;
import ui.RateClickListener;
import app.ui.RateDialog;
import app.ui.RatePrefs;
import app.ui.RedditClickListener;
import app.ui.ResultIgnoringListener;
import ui.RefreshClickListener;
import app.ui.ShareClickListener;
import app.ui.StartToastRunnable;
import app.ui.StoreClickListener;
import app.ui.TwitterClickListener;
import app.ui.YoutubeClickListener;

import com.google.android.gms.ads.MobileAds;

import client.AdConfigManager;

import com.evbero.free.magic_wand.R;

import kotlin.jvm.internal.Intrinsics;

import appcompat.ActionBarCompat;
import appcompat.BaseActivity;

import g4.c0_2;

import java.util.ArrayList;

import r2.d_2;
import r2.j_2;
import r2.q_2;
import r2.r_2;

import x3.i10;
import x3.k90;
import x3.kr;
import x3.t90;
import x3.ts;
import x3.ut;
import x3.y30;

import y2.e0_2;
import y2.e2_2;
import y2.f2_2;
import y2.i_2;
import y2.k3_2;
import y2.m3_2;
import y2.n_2;
import y2.o_2;
import y2.t3_2;
import y2.w2_2;
import y2.x2_2;

public final class StartActivity extends BaseActivity {

    /**
     * Null until onCreate has resolved every view, so loadNativeAd must not run before that point
     * because it dereferences this field at once.
     */
    public ActivityMainBinding mainActivityBinding;

    public static final int NO_FLAGS = 0;


    /**
     * Both of these lifecycle overrides only delegate to BaseActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each call builds a new RatePrefs. onCreate makes four of them, one for each read or write
     * step, rather than sharing one.
     */
    public final RatePrefs createPrefs(Context context) {
        return new RatePrefs(context);
    }

    public final void openLink(Activity activity, String url) {
        OpenUrlTask task = new OpenUrlTask(url, this, activity);
        // Intrinsics.areEqual compares the two loopers; a thread with no looper yields null here,
        // which differs from the main looper and so takes the direct path.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // On the main thread the task is wrapped in CallbackRunnable and handed to a newly
            // started thread, so the caller returns without waiting for startActivity.
            new Thread(new CallbackRunnable(task)).start();
        } else {
            // Off the main thread the task runs inline and blocks the caller until startActivity
            // returns or its failure toast has been requested.
            task.invoke();
        }
    }


    // Google Native Ad
    public final void loadNativeAd() {
        // Disable refresh button while ad is being fetched
        mainActivityBinding.refreshButton.setEnabled(false);

        // The unit id comes from the NATIVE_AD_UNIT_ID string resource and goes into the i_2
        // builder below with no other check.
        String admobNativeAdId = getString(R.string.NATIVE_AD_UNIT_ID);

        // A fresh i10 is created on each call; no other code in this class keeps a reference to
        // it.
        i10 listener = new i10();
        // n_2.f.b, this activity, the unit id and the i10 go into i_2. The result of d(this,
        // false) is cast to e0_2 and becomes mainAd, which every setup call below configures
        // before the loader is built.
        e0_2 mainAd = (e0_2) new i_2(n_2.f.b, this, admobNativeAdId, listener).d(this, false);

        NativeAdLoadedListener onUnifiedNativeAdLoadedListener = new NativeAdLoadedListener(this);

        try {
            // The loaded-ad listener holds this activity and reaches mainAd wrapped in y30. If
            // this remote call fails, the error goes to t90.h and setup continues without that
            // listener.
            mainAd.t0(new y30(onUnifiedNativeAdLoadedListener));
        } catch (RemoteException e) {
            t90.h("Failed to add google native ad listener", e);
        }

        // The options builder is new on each call, so nothing set during an earlier request
        // carries over.
        q_2.a_2 unifiedNativeAdBuilder = new q_2.a_2();
        q_2 nativeAdOptions;

        // The mute checkbox is read only here, when the request is prepared; toggling it later
        // affects only the next call to loadNativeAd.
        unifiedNativeAdBuilder.a = mainActivityBinding.startMutedCheckbox.isChecked();
        nativeAdOptions = new q_2(unifiedNativeAdBuilder);

        try {
            // The options built from the checkbox go in wrapped in k3_2, as one of eight ut
            // constructor arguments; the other seven are fixed literals.
            mainAd.M2(new ut(4, false, -1, false, 1, new k3_2(nativeAdOptions), false, 0));
        } catch (RemoteException e) {
            t90.h("Failed to specify native ad options", e);
        }

        // Only the load-failure callback is overridden. In this class it is the one place that
        // re-enables the refresh button after a fetch starts.
        r2.c_2 adFailedListener = new r2.c_2() {

            @Override
            public void c(j_2 loadAdError) {
                 // Example: a failure whose c, a and b hold domain D, code 3 and message M yields
                 // a newline, then "domain: D, code: 3, message: M", then another newline and a
                 // trailing quote character.
                 String error =
                         "\n           domain: " + loadAdError.c +
                                 ", code: " + loadAdError.a +
                                 ", message: " + loadAdError.b +
                                 "\n          \"";
                // Re-enabling the button lets the user start another request after a failure.
                mainActivityBinding.refreshButton.setEnabled(true);
                // StartActivity.this is needed because a bare this inside the anonymous listener
                // refers to the listener, not to a Context.
                Toast.makeText(StartActivity.this, "Failed to load native ad with error " + error,
                        Toast.LENGTH_SHORT).show();

            }


        };

        try {
            // The failure listener is registered before the loader is built, so it is already in
            // place when the request below is issued.
            mainAd.u0(new m3_2(adFailedListener));
        } catch (RemoteException e) {
            t90.h("Failed to set AdListener.", e);
        }

        // Declared without a value so that both the try path and the catch path can assign it.
        d_2 adLoader;

        try {
            // mainAd.b() is a remote call. If it throws, the catch builds the loader around a w2_2
            // that wraps a new x2_2, so adLoader is always assigned and the load steps still run.
            adLoader =
                    new d_2(
                            this, mainAd.b(), t3_2.a);
        } catch (RemoteException e) {
            t90.e("Failed to build AdLoader.", e);
            x2_2 fallback = new x2_2();
            adLoader =
                    new d_2(this, new w2_2(fallback), t3_2.a);
        }

        // One fixed string is added to the builder's d list, then the request f2_2 is built from
        // that builder; both load paths below use this same request.
        e2_2 builder = new e2_2();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        f2_2 adRequest = new f2_2(builder);

        // kr.c receives adLoader.b before either flag below is read.
        kr.c(adLoader.b);
        // Load on the background executor when both flags allow it, otherwise load directly
        if ((Boolean) ts.c.f() && (Boolean) o_2.d.c.a(kr.T7)) {
            // The (Boolean) casts unbox, so a null from either flag source would throw
            // NullPointerException. Because of &&, the second flag is read only when the first is
            // true. The executor path passes the loader, the request and 0 to r_2.
            k90.b.execute(new r_2(adLoader, adRequest, 0));
        } else {
            try {
                // On the direct path, the result of the loader's a.a(b, adRequest) is passed to
                // c.k2 on the calling thread. A RemoteException goes to t90.e and nothing is
                // retried.
                adLoader.c.k2(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                t90.e("Failed to load ad.", e);
            }
        }

        // The status text is cleared right after the request is issued, not from any load
        // callback.
        mainActivityBinding.videostatusText.setText("");
    }

    /**
     * The length is passed straight to Toast.makeText, so 0 and 1 mean LENGTH_SHORT and
     * LENGTH_LONG, as in the calls from OpenUrlTask.
     */
    public final void showToastOnMainThread(final Context context, final String message, final int length) {
        // Any exception on either path is swallowed, so a toast can fail to appear with no sign.
        try {
            //Is MainThread?
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                showToast(context, message, length);
            } else {
                // From any other thread, the work is posted to a Handler on the main looper as a
                // StartToastRunnable that carries this activity, the context, the message and the
                // length.
                new Handler(Looper.getMainLooper()).post(new StartToastRunnable(this, context, message, length));
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A NullPointerException here, for example from a null action bar, is ignored and creation
        // continues.
        try {
            ActionBarCompat actionBar = getActionBarCompat();
            actionBar.hide();
        } catch (NullPointerException ignored) {
        }

        // Inflated with no parent and with attachToRoot set to false, so root is the top view of
        // the layout itself; it is cast to ScrollView later.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // From here each view is looked up by id and null-checked in a fixed order. i holds the id
        // being checked, so when a lookup yields null, control falls out of the nesting to the
        // throw at the end with that id.
        int i = R.id.ad;
        // Each cast happens before its null check, so a view that is present but has another type
        // throws ClassCastException instead of the missing-view message.
        TextView ad = (TextView) c0_2.a(root, i);
        if (ad != null) {
            i = R.id.ad_frame;
            FrameLayout adFrame = (FrameLayout) c0_2.a(root, i);
            if (adFrame != null) {
                i = R.id.btn_abt;
                AppCompatButton btnAbt = (AppCompatButton) c0_2.a(root, i);
                if (btnAbt != null) {
                    i = R.id.btn_invite;
                    AppCompatButton btnInvite = (AppCompatButton) c0_2.a(root, i);
                    // This check has no else branch. If it fails, i already holds R.id.btn_invite,
                    // so the final message still names the right view.
                    if (btnInvite != null) {
                        i = R.id.btn_more;
                        AppCompatButton btnMore = (AppCompatButton) c0_2.a(root, i);
                        if (btnMore != null) {
                            i = R.id.btn_rate;
                            AppCompatButton btnRate = (AppCompatButton) c0_2.a(root, i);
                            if (btnRate != null) {
                                i = R.id.btn_start;
                                AppCompatButton btnStart = (AppCompatButton) c0_2.a(root, i);
                                if (btnStart != null) {
                                    i = R.id.divider;
                                    View divider = c0_2.a(root, i);
                                    if (divider != null) {
                                        i = R.id.dividernative;
                                        View dividernative = c0_2.a(root, i);
                                        if (dividernative != null) {
                                            i = R.id.empty;
                                            LinearLayout empty = (LinearLayout) c0_2.a(root, i);
                                            if (empty != null) {
                                                i = R.id.facebook;
                                                ImageView facebook = (ImageView) c0_2.a(root, i);
                                                if (facebook != null) {
                                                    i = R.id.follow_us;
                                                    TextView followUs = (TextView) c0_2.a(root, i);
                                                    if (followUs != null) {
                                                        i = R.id.instagram;
                                                        ImageView instagram = (ImageView) c0_2.a(root, i);
                                                        if (instagram != null) {
                                                            i = R.id.linearLayout;
                                                            LinearLayout linearLayout = (LinearLayout) c0_2.a(root, i);
                                                            if (linearLayout != null) {
                                                                i = R.id.linkedin;
                                                                ImageView linkedin = (ImageView) c0_2.a(root, i);
                                                                if (linkedin != null) {
                                                                    i = R.id.morebottom_divider;
                                                                    View morebottomdiv = c0_2.a(root, i);
                                                                    if (morebottomdiv != null) {
                                                                        i = R.id.moretop_divider;
                                                                        View moretopdiv = c0_2.a(root, i);
                                                                        if (moretopdiv != null) {
                                                                            i = R.id.nativead;
                                                                            LinearLayout nativeAd = (LinearLayout) c0_2.a(root, i);
                                                                            if (nativeAd != null) {
                                                                                i = R.id.pin;
                                                                                ImageView pin = (ImageView) c0_2.a(root, i);
                                                                                if (pin != null) {
                                                                                    i = R.id.reddit;
                                                                                    ImageView reddit = (ImageView) c0_2.a(root, i);
                                                                                    if (reddit != null) {
                                                                                        i = R.id.refresh_button;
                                                                                        // This button becomes refreshButton in the binding;
                                                                                        // loadNativeAd disables it and its failure callback
                                                                                        // enables it again.
                                                                                        Button refresh = (Button) c0_2.a(root, i);
                                                                                        if (refresh != null) {
                                                                                            i = R.id.rmore;
                                                                                            RelativeLayout rmorelayout = (RelativeLayout) c0_2.a(root, i);
                                                                                            if (rmorelayout != null) {
                                                                                                i = R.id.rvGalleryList;
                                                                                                RecyclerView rvGallery = (RecyclerView) c0_2.a(root, i);
                                                                                                if (rvGallery != null) {
                                                                                                    i = R.id.rvLinearlayout;
                                                                                                    LinearLayout linearLayout2 = (LinearLayout) c0_2.a(root, i);
                                                                                                    if (linearLayout2 != null) {
                                                                                                        i = R.id.social;
                                                                                                        RelativeLayout socialLayout = (RelativeLayout) c0_2.a(root, i);
                                                                                                        if (socialLayout != null) {
                                                                                                            i = R.id.start_muted_checkbox;
                                                                                                            // Becomes startMutedCheckbox in the binding, which
                                                                                                            // loadNativeAd reads once for each request.
                                                                                                            CheckBox startMutedCheckbox = (CheckBox) c0_2.a(root, i);
                                                                                                            if (startMutedCheckbox != null) {
                                                                                                                i = R.id.textView;
                                                                                                                TextView textView = (TextView) c0_2.a(root, i);
                                                                                                                if (textView != null) {
                                                                                                                    i = R.id.title;
                                                                                                                    TextView title = (TextView) c0_2.a(root, i);
                                                                                                                    if (title != null) {
                                                                                                                        i = R.id.twitter;
                                                                                                                        ImageView twitter = (ImageView) c0_2.a(root, i);
                                                                                                                        if (twitter != null) {
                                                                                                                            i = R.id.txt_more;
                                                                                                                            TextView txtmore = (TextView) c0_2.a(root, i);
                                                                                                                            if (txtmore != null) {
                                                                                                                                i = R.id.videostatus_text;
                                                                                                                                // Becomes videostatusText in the binding, which
                                                                                                                                // loadNativeAd clears after issuing a request.
                                                                                                                                TextView videostatusText = (TextView) c0_2.a(root, i);
                                                                                                                                if (videostatusText != null) {
                                                                                                                                    i = R.id.youtube;
                                                                                                                                    ImageView youtube = (ImageView) c0_2.a(root, i);
                                                                                                                                    if (youtube != null) {
                                                                                                                                        // Reached only when every lookup succeeded. root
                                                                                                                                        // must be a ScrollView, or this cast throws
                                                                                                                                        // ClassCastException.
                                                                                                                                        ScrollView rootScroll = (ScrollView) root;
                                                                                                                                        // The arguments follow the constructor order of
                                                                                                                                        // ActivityMainBinding. Swapping two views of the
                                                                                                                                        // same type would still compile but would bind the
                                                                                                                                        // wrong widget.
                                                                                                                                        mainActivityBinding = new ActivityMainBinding(rootScroll, ad, adFrame, btnAbt, btnInvite, btnMore, btnRate, btnStart, divider, dividernative, empty, facebook, followUs, instagram, linearLayout, linkedin, morebottomdiv, moretopdiv, nativeAd, pin, reddit, refresh, rmorelayout, rvGallery, linearLayout2, socialLayout, startMutedCheckbox, textView, title, twitter, txtmore, videostatusText, youtube);
                                                                                                                                        // The content view is the same root that the binding
                                                                                                                                        // wraps, so the binding fields and the findViewById
                                                                                                                                        // calls below refer to the same views.
                                                                                                                                        setContentView(rootScroll);

                                                                                                                                        RatePrefs packagePrefs = createPrefs(this);
                                                                                                                                        // A fixed package string is written under appIdKey
                                                                                                                                        // on every launch, replacing any earlier value;
                                                                                                                                        // apply() saves to disk asynchronously.
                                                                                                                                        packagePrefs.prefs.edit()
                                                                                                                                                .putString(packagePrefs.appIdKey, "com.example.free.magic_wand")
                                                                                                                                                .apply();
                                                                                                                                        RatePrefs countPrefs = createPrefs(this);
                                                                                                                                        // A missing count reads as 0, so the first launch
                                                                                                                                        // stores 1.
                                                                                                                                        int launchCount = countPrefs.prefs.getInt(countPrefs.runCountKey, 0) + 1;
                                                                                                                                        countPrefs.prefs.edit().putInt(countPrefs.runCountKey, launchCount).apply();
                                                                                                                                        // Every tenth launch, ask for a rating unless the user opted out
                                                                                                                                        RatePrefs checkPrefs = createPrefs(this);
                                                                                                                                        // Example: a stored 19 became 20 above, and 20 % 10
                                                                                                                                        // == 0, so the rating check runs; at 21 it does not.
                                                                                                                                        if (checkPrefs.prefs.getInt(checkPrefs.runCountKey, 0) % 10 == 0) {
                                                                                                                                            RatePrefs ratedPrefs = createPrefs(this);
                                                                                                                                            // ratedKey defaults to false, so a user with no
                                                                                                                                            // stored answer is treated as not having rated.
                                                                                                                                            if (!ratedPrefs.prefs.getBoolean(ratedPrefs.ratedKey, false)) {
                                                                                                                                                // The dialog is only constructed; nothing here keeps
                                                                                                                                                // a reference to it.
                                                                                                                                                new RateDialog(this);
                                                                                                                                            }
                                                                                                                                        }

                                                                                                                                        // Called only for its effect; the returned instance
                                                                                                                                        // is discarded.
                                                                                                                                        AdConfigManager.getInstance();
                                                                                                                                        // TextUtils.split takes a regular expression, which
                                                                                                                                        // is why the dot is escaped. "21.2.0" splits into
                                                                                                                                        // "21", "2" and "0".
                                                                                                                                        String[] versionParts = TextUtils.split("21.2.0", "\\.");
                                                                                                                                        r2.o_2 sdkVersion;
                                                                                                                                        // Any count of parts other than three, or a part
                                                                                                                                        // that is not a number (caught below), yields o_2(0,
                                                                                                                                        // 0, 0, 0), so the log line always has a value.
                                                                                                                                        if (versionParts.length != 3) {
                                                                                                                                            sdkVersion = new r2.o_2(0, 0, 0, 0);
                                                                                                                                        } else {
                                                                                                                                            try {
                                                                                                                                                int major = Integer.parseInt(versionParts[0]);
                                                                                                                                                int minor = Integer.parseInt(versionParts[1]);
                                                                                                                                                int micro = Integer.parseInt(versionParts[2]);
                                                                                                                                                // For the literal above, this builds o_2(21, 2, 0,
                                                                                                                                                // 0).
                                                                                                                                                sdkVersion = new r2.o_2(major, minor, micro, 0);
                                                                                                                                            } catch (NumberFormatException e) {
                                                                                                                                                sdkVersion = new r2.o_2(0, 0, 0, 0);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        // The concatenation uses the toString of o_2.
                                                                                                                                        Log.d("StartActivity", "Google Mobile Ads SDK Version: " + sdkVersion);
                                                                                                                                        // The result of initialization goes to
                                                                                                                                        // ResultIgnoringListener.instance. loadNativeAd is
                                                                                                                                        // called just below without waiting for
                                                                                                                                        // initialization to finish.
                                                                                                                                        MobileAds.initialize(this, ResultIgnoringListener.instance);

                                                                                                                                        // The listener is attached before the first load.
                                                                                                                                        // That load disables the button at once, and the
                                                                                                                                        // failure callback shown above is what enables it
                                                                                                                                        // again.
                                                                                                                                        mainActivityBinding.refreshButton.setOnClickListener(new RefreshClickListener(this));
                                                                                                                                        // Must come after the binding is built, because it
                                                                                                                                        // reads refreshButton, startMutedCheckbox and
                                                                                                                                        // videostatusText from it.
                                                                                                                                        loadNativeAd();

                                                                                                                                        // Looked up again by id. Because setContentView used
                                                                                                                                        // the same root, this is the same view the binding
                                                                                                                                        // holds as rvGallery.
                                                                                                                                        RecyclerView galleryList = (RecyclerView) findViewById(R.id.rvGalleryList);
                                                                                                                                        galleryList.setLayoutManager(new LinearLayoutManager(0, false));
                                                                                                                                        // Orientation 0 is DividerItemDecoration.HORIZONTAL.
                                                                                                                                        galleryList.addItemDecoration(new DividerItemDecoration(this, 0));
                                                                                                                                        galleryList.scrollBy(0, 4);
                                                                                                                                        // The adapter receives the list returned by
                                                                                                                                        // FeatureItem.buildItems.
                                                                                                                                        ArrayList list = FeatureItem.buildItems();
                                                                                                                                        // GalleryAdapter receives the untyped list together
                                                                                                                                        // with this activity.
                                                                                                                                        galleryList.setAdapter(new GalleryAdapter(list, this));

                                                                                                                                        ((ImageView) findViewById(R.id.instagram))
                                                                                                                                                .setOnClickListener(new InstagramClickListener(this));
                                                                                                                                        ((AppCompatButton) findViewById(R.id.btn_start))
                                                                                                                                                .setOnClickListener(new OpenMainListener(this));
                                                                                                                                        ((AppCompatButton) findViewById(R.id.btn_more))
                                                                                                                                                .setOnClickListener(new StoreClickListener(this));
                                                                                                                                        ((AppCompatButton) findViewById(R.id.btn_rate))
                                                                                                                                                .setOnClickListener(new RateClickListener(this));
                                                                                                                                        ((AppCompatButton) findViewById(R.id.btn_abt))
                                                                                                                                                .setOnClickListener(new AboutClickListener(this));
                                                                                                                                        ((AppCompatButton) findViewById(R.id.btn_invite))
                                                                                                                                                .setOnClickListener(new ShareClickListener(this));
                                                                                                                                        ((ImageView) findViewById(R.id.facebook))
                                                                                                                                                .setOnClickListener(new FacebookClickListener(this));
                                                                                                                                        ((ImageView) findViewById(R.id.reddit))
                                                                                                                                                .setOnClickListener(new RedditClickListener(this));
                                                                                                                                        ((ImageView) findViewById(R.id.youtube))
                                                                                                                                                .setOnClickListener(new YoutubeClickListener(this));
                                                                                                                                        ((ImageView) findViewById(R.id.pin))
                                                                                                                                                .setOnClickListener(new PinterestClickListener(this));
                                                                                                                                        ((ImageView) findViewById(R.id.twitter))
                                                                                                                                                .setOnClickListener(new TwitterClickListener(this));
                                                                                                                                        ((ImageView) findViewById(R.id.linkedin))
                                                                                                                                                .setOnClickListener(new LinkedInClickListener(this));
                                                                                                                                        // The success path ends here and skips the
                                                                                                                                        // missing-view throw below.
                                                                                                                                        return;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    // Each else branch on the way out sets i to the id
                                                                                                                                    // whose lookup just returned null. i already held
                                                                                                                                    // that id, so the throw names the failing view
                                                                                                                                    // either way.
                                                                                                                                    i = R.id.videostatus_text;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                i = R.id.txt_more;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            i = R.id.twitter;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        i = R.id.title;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i = R.id.textView;
                                                                                                                }
                                                                                                            } else {
                                                                                                                i = R.id.start_muted_checkbox;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i = R.id.social;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = R.id.rvLinearlayout;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = R.id.rvGalleryList;
                                                                                                }
                                                                                            } else {
                                                                                                i = R.id.rmore;
                                                                                            }
                                                                                        } else {
                                                                                            i = R.id.refresh_button;
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.reddit;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.pin;
                                                                                }
                                                                            } else {
                                                                                i = R.id.nativead;
                                                                            }
                                                                        } else {
                                                                            i = R.id.moretop_divider;
                                                                        }
                                                                    } else {
                                                                        i = R.id.morebottom_divider;
                                                                    }
                                                                } else {
                                                                    i = R.id.linkedin;
                                                                }
                                                            } else {
                                                                i = R.id.linearLayout;
                                                            }
                                                        } else {
                                                            i = R.id.instagram;
                                                        }
                                                    } else {
                                                        i = R.id.follow_us;
                                                    }
                                                } else {
                                                    i = R.id.facebook;
                                                }
                                            } else {
                                                i = R.id.empty;
                                            }
                                        } else {
                                            i = R.id.dividernative;
                                        }
                                    } else {
                                        i = R.id.divider;
                                    }
                                } else {
                                    i = R.id.btn_start;
                                }
                            } else {
                                i = R.id.btn_rate;
                            }
                        } else {
                            i = R.id.btn_more;
                        }
                    }
                } else {
                    i = R.id.btn_abt;
                }
            } else {
                i = R.id.ad_frame;
            }
        } else {
            // Outermost branch: the very first lookup, R.id.ad, failed.
            i = R.id.ad;
        }
        // Example: if twitter was missing, i is R.id.twitter and the message ends with the full
        // resource name that getResourceName returns for it.
        String missingId = "Missing required view with ID: ";
        // Thrown after super.onCreate but before setContentView, so the activity never gets a
        // content view and none of the listeners are attached.
        throw new NullPointerException(missingId.concat(root.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroy() {
        // currentAd is a static field of NativeAdHolder, so it is not tied to this instance. a()
        // is called on it only when something is stored there, and only then does the base
        // teardown run.
        f3.b_2 currentAd = NativeAdHolder.currentAd;
        if (currentAd != null) {
            currentAd.a();
        }
        super.onDestroy();
    }

    /**
     * Toasts for an Activity that is finishing or destroyed are dropped. For any other kind of
     * Context the toast is always shown.
     */
    public final void showToast(Context ctx, String message, int t) {
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        Toast.makeText(ctx, message, t).show();
    }

    /**
     * super.onBackPressed is never called, so this method does not perform the default
     * finish-on-back.
     */
    @Override
    public void onBackPressed() {
        // when pressed = show the dialog
        new ExitDialog(this);
    }

}
