package com.evbero.free.magic_wand.main;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;

import app.ui.ResultIgnoringListener;

import com.evbero.free.magic_wand.R;

import java.util.Date;
import java.util.Objects;

import p3.m;

import r2.e_2;
import r2.j_2;

import x3.fr;
import x3.i10;
import x3.k90;
import x3.kr;
import x3.pm;
import x3.t90;
import x3.ts;

import y2.a4_2;
import y2.f2_2;
import y2.f_2;
import y2.i0_2;
import y2.l_2;
import y2.n_2;
import y2.o_2;
import y2.t3_2;
import y2.u3_2;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks 
{

    public static final int DEFAULT_STATE = 0;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        
        MobileAds.initialize(this, ResultIgnoringListener.instance);
        
        // Initialize AppOpenAdManager
        appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public class AppOpenAdManager {
        public t2.a_2 appOpenAd = null;
        public boolean isLoading = false;
        public boolean isShowingAd = false;
        public long loadTime = 0;

        /** Constructor. */
        public AppOpenAdManager() {}

        /**
         * Load an ad.
         *
         * @param activity the activity that loads the ad
         */
        private void loadAd(Activity activity, AdCallback callback) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoading || isAdAvailable()) {
                return;
            }

            // The device orientation is read before the lock below, so the request and the
            // orientation info carry the orientation the user was actually in.
            int currentOrientation = activity.getResources().getConfiguration().orientation;
            
            // Lock the orientation while the ad loads.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

            // Set before any early return on the executor path, so a second call while this load
            // is in flight returns at the check above instead of starting another load.
            isLoading = true;
            e_2 request = new e_2(new e_2.a_2());
            String adUnitId = application().getString(R.string.APP_OPENED_AD_UNIT_ID);
            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this, activity, callback);
            m.i(adUnitId, "adUnitId cannot be null.");
            m.d("#008 Must be called on the main UI thread.");
            kr.c(activity);
            // Hand the load off to an executor when the SDK flags allow it.
            if ((Boolean) ts.d.f()) {
                fr flag = kr.T7;
                if ((Boolean) o_2.d.c.a(flag)) {
                    k90.b.execute(new t2.b_2(activity, adUnitId, request, currentOrientation, loadCallback));
                    return;
                }
            }
            f2_2 requestData = request.a;
            i10 adapterCreator = new i10();
            t3_2 requestConverter = t3_2.a;
            try {
                u3_2 adSize = u3_2.r();
                l_2 managerCreator = n_2.f.b;
                Objects.requireNonNull(managerCreator);
                i0_2 adManager = (i0_2) new f_2(managerCreator, activity, adSize, adUnitId, adapterCreator).d(activity, false);
                a4_2 orientationInfo = new a4_2(currentOrientation);
                // A null manager means no request is sent, so the load is reported as failed, which
                // clears isLoading and lets the caller move on.
                if (adManager != null) {
                    adManager.K0(orientationInfo);
                    adManager.J1(new pm(loadCallback, adUnitId));
                    adManager.A0(requestConverter.a(activity, requestData));
                } else {
                    loadCallback.e(new j_2(0, "Internal error.", "com.google.android.gms.ads"));
                }
            } catch (RemoteException e) {
                // A RemoteException is logged and likewise reported as a failed load.
                t90.i("#007 Could not call remote method.", e);
                loadCallback.e(new j_2(0, "Internal error.", "com.google.android.gms.ads"));
            }
        }

        /** Check if ad was loaded more than n hours ago. */
        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            // Uses wall-clock time, so a change to the device clock shifts the computed age.
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            // Example: numHours 4 gives a limit of 14,400,000 ms; an ad loaded 14,399,999 ms ago
            // still counts as fresh.
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        /** Check if ad exists and can be shown. */
        public final boolean isAdAvailable() {
            // An ad older than 4 hours counts as unavailable even though appOpenAd is still set,
            // which lets loadAd run again.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        /**
         * Show the ad if one isn't already showing.
         *
         * @param activity the activity on which to show the ad
         * 
         */
        public static void showAdIfAvailable(
            AppOpenAdManager manager,
            Activity activity,
            AdCallback callback
           
        ) {
            // If the app open ad is already showing, do not show the ad again.
            if (manager.isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            // If the app open ad is not available yet, load the ad.
            if (!manager.isAdAvailable()) 
            {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // The call that triggers a load never shows anything; a later call shows the ad
                // once it is loaded.
                manager.loadAd(activity, callback);
                return;
            }

            Log.d("AppOpenAdManager", "Will show ad.");
            // The content callback is attached before the ad is shown so it is in place for every
            // event the show raises.
            manager.appOpenAd.a(new AppOpenShowCallback(manager, callback, activity));
            // Set before b(activity) so a call made during the show is turned away by the check at
            // the top.
            manager.isShowingAd = true;
            manager.appOpenAd.b(activity);

           
        }


        MyApplication application() 
        {
            // Gives access to the owning application for resources such as the ad unit id string.
            return MyApplication.this;
        }
    }

    public interface AdCallback 
    {
        void openStartActivity();
    }
}
