/*
 * Checks StartActivity under Robolectric: the launch counter and rate prompt, the native ad and
 * its refresh, the gallery, the menu buttons, links and dialogs. Two pieces of state carry across
 * calls. The first is the "Prefs" shared preferences, with app_run_count and was_app_rated, which
 * tests seed before start(). The second is the static NativeAdHolder.currentAd, which is cleared
 * before each test. Links open off the main thread, so started intents and toasts are polled
 * through await. Dialogs are read through ShadowDialog's latest dialog.
 */
package com.evbero.free.magic_wand;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.FeatureItem;

import com.evbero.free.magic_wand.main.StartActivity;

import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ui.NativeAdHolder;
import ui.NativeAdLoadedListener;

/** The start screen: launch counter, native ad, gallery, menu buttons, links and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * Listing URL expected from the more-apps button, the star-five web fallback, the invite text
     * and the OpenUrlTask calls.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.evbero.free.magic_wand";

    /**
     * Kept so nativeAdWithRefresh can drive the screen through pause, stop and destroy.
     */
    private ActivityController<StartActivity> controller;
    private StartActivity activity;

    /**
     * currentAd is static, so clearing it keeps an ad from one test out of the next test's checks.
     */
    @Before
    public void clearAd() {
        NativeAdHolder.currentAd = null;
    }

    @Test
    public void startScreenAndRatePrompt() {
        // Seeding 9 makes this launch the tenth: the count becomes 10 and the five-star rate
        // dialog is shown.
        prefs().edit().putInt("app_run_count", 9).commit();
        start();
        assertTrue(activity.mainActivityBinding.rootView.isShown());
        assertEquals(10, prefs().getInt("app_run_count", 0));
        assertEquals(5, stars(latestDialog()).length);
    }

    /**
     * From empty prefs the first launch stores 1 and shows no dialog; 19 becomes 20, a tenth
     * launch, but was_app_rated true keeps the prompt away.
     */
    @Test
    public void ratePromptOnEveryTenthLaunchUnlessRated() {
        start();
        assertEquals(1, prefs().getInt("app_run_count", 0));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        prefs().edit().putInt("app_run_count", 19).putBoolean("was_app_rated", true).commit();
        start();
        assertEquals(20, prefs().getInt("app_run_count", 0));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void nativeAdWithRefresh() {
        start();
        f3.b_2 first = NativeAdHolder.currentAd;
        // The first load starts muted, so the checkbox starts checked.
        assertTrue(first.startMuted);
        assertTrue(activity.mainActivityBinding.refreshButton.isEnabled());
        assertEquals("Video status: Ad does not contain a video asset.",
                activity.mainActivityBinding.videostatusText.getText().toString());

        // Unchecked before the click, so the refreshed load reads false for startMuted.
        activity.mainActivityBinding.startMutedCheckbox.setChecked(false);
        activity.mainActivityBinding.refreshButton.performClick();
        assertFalse(activity.mainActivityBinding.refreshButton.isEnabled());
        // The button stays disabled until the main looper runs the new load's result. Running the
        // looper is what replaces currentAd, destroys the old object and enables the button again.
        shadowOf(getMainLooper()).idle();
        f3.b_2 second = NativeAdHolder.currentAd;
        assertNotSame(first, second);
        assertTrue(first.destroyed);
        assertFalse(second.startMuted);
        assertTrue(activity.mainActivityBinding.refreshButton.isEnabled());

        // Destroying the screen must destroy the object it still holds.
        controller.pause().stop().destroy();
        assertTrue(second.destroyed);
    }

    @Test
    public void nativeAdArrivingAfterTheScreenFinishesIsDestroyed() {
        start();
        f3.b_2 shown = NativeAdHolder.currentAd;
        // Once the screen is finishing, an object delivered to NativeAdLoadedListener is destroyed
        // at once. The object already shown stays current and undestroyed.
        activity.finish();
        f3.b_2 late = new f3.b_2(true);
        new NativeAdLoadedListener(activity).onNativeAdLoaded(late);
        assertTrue(late.destroyed);
        assertSame(shown, NativeAdHolder.currentAd);
        assertFalse(shown.destroyed);
    }

    @Test
    public void gallery() {
        start();
        assertGallery(activity.findViewById(R.id.rvGalleryList));
        // Back opens the exit dialog, which holds the same six-item gallery.
        activity.onBackPressed();
        assertGallery(latestDialog().findViewById(R.id.rvGalleryList));
    }

    @Test
    public void openTheEffects() {
        start();
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreApps() throws Exception {
        start();
        activity.findViewById(R.id.btn_more).performClick();
        assertView(STORE, nextStarted());
    }

    @Test
    public void rate() throws Exception {
        start();
        activity.findViewById(R.id.btn_rate).performClick();
        AlertDialog dialog = latestDialog();
        ImageView[] stars = stars(dialog);

        stars[4].performClick();
        assertFalse(dialog.isShowing());
        assertToast("Thank you!", Toast.LENGTH_SHORT);
        assertTrue(prefs().getBoolean("was_app_rated", false));
        assertView("market://details?id=com.evbero.free.magic_wand", nextStarted());

        // No app for market://, one for https://: star five opens the web listing.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
        activity.findViewById(R.id.btn_rate).performClick();
        stars(latestDialog())[4].performClick();
        assertView(STORE, nextStarted());
    }

    @Test
    public void rateStarsOneToFourThankAndStoreRated() {
        start();
        // Indices 0 to 3 are stars one to four. Prefs and toasts are cleared each round so each
        // round's checks see only its own click. After the loop the test checks that none of these
        // clicks started an activity.
        for (int star = 0; star < 4; star++) {
            prefs().edit().clear().commit();
            ShadowToast.reset();
            activity.findViewById(R.id.btn_rate).performClick();
            AlertDialog dialog = latestDialog();
            stars(dialog)[star].performClick();
            assertFalse(dialog.isShowing());
            assertToast("Thank you!", Toast.LENGTH_SHORT);
            assertTrue(prefs().getBoolean("was_app_rated", false));
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rateCancelOrBackClosesWithoutRating() {
        start();
        activity.findViewById(R.id.btn_rate).performClick();
        AlertDialog dialog = latestDialog();
        // Cancel and back each close the dialog once the looper runs. Neither writes was_app_rated
        // nor shows a toast.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.btn_rate).performClick();
        dialog = latestDialog();
        dialog.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(prefs().contains("was_app_rated"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void about() {
        start();
        activity.findViewById(R.id.btn_abt).performClick();
        AlertDialog dialog = latestDialog();
        // android.R.id.custom holds the about layout as its first child, whose first child is the
        // title text.
        ViewGroup about = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        assertEquals("Magic Wand Effects", ((TextView) about.getChildAt(0)).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void invite() {
        start();
        activity.findViewById(R.id.btn_invite).performClick();
        // Invite starts a chooser wrapping a plain-text ACTION_SEND that carries the listing URL.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Invite via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Try Magic Wand Effects: " + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void socialLinks() throws Exception {
        start();
        // Parallel arrays: the button at ids[i] must open urls[i].
        int[] ids = {R.id.facebook, R.id.reddit, R.id.youtube, R.id.pin, R.id.twitter, R.id.linkedin, R.id.instagram};
        String[] urls = {
            "https://web.facebook.com/ExampleStudio-000000000000000/",
            "https://www.reddit.com/r/ExampleStudio/",
            "https://www.youtube.com/channel/sampleapps",
            "https://www.pinterest.com/sampleapps/",
            "https://twitter.com/sampleapps/",
            "https://www.linkedin.com/in/sampleapps/",
            "https://www.instagram.com/sampleapps/"};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertView(urls[i], nextStarted());
        }

        PackageInfo facebookApp = new PackageInfo();
        facebookApp.packageName = "com.facebook.examplestudio";
        shadowOf(activity.getPackageManager()).installPackage(facebookApp);
        activity.findViewById(R.id.facebook).performClick();
        assertView("fb://page/000000000000000", nextStarted());

        // With checkActivities on and nothing registered for the Instagram URL, the start fails. A
        // short toast follows, and await polls for it because the link opens off the main thread.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.instagram).performClick();
        await(ShadowToast::getLatestToast);
        assertToast("No app found to open this link", Toast.LENGTH_SHORT);
    }

    @Test
    public void exit() {
        start();
        // Back opens the exit dialog. Cancel or dialog back leaves the screen running; only the
        // positive button finishes it.
        activity.onBackPressed();
        AlertDialog dialog = latestDialog();
        assertEquals(6, ((ViewGroup) dialog.findViewById(R.id.rvGalleryList)).getChildCount());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        activity.onBackPressed();
        latestDialog().onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openUrlFailuresToast() {
        start();
        // Every start on this activity throws SecurityException. Both OpenUrlTask classes report
        // it in a long toast with the exception's text.
        Activity refusing = Robolectric.buildActivity(RefusingActivity.class).setup().get();
        new com.evbero.free.magic_wand.main.OpenUrlTask(STORE, activity, refusing).invoke();
        assertToast("An error occurred: java.lang.SecurityException: refused", Toast.LENGTH_LONG);

        ShadowToast.reset();
        new app.ui.OpenUrlTask(STORE, new app.ui.RateDialog(activity), refusing).invoke();
        assertToast("An error occurred: java.lang.SecurityException: refused", Toast.LENGTH_LONG);

        ShadowToast.reset();
        // A real activity with no resolver gives the short no-app toast instead of the long error
        // toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        new app.ui.OpenUrlTask(STORE, new app.ui.RateDialog(activity), activity).invoke();
        assertToast("No app found to open this link", Toast.LENGTH_SHORT);
    }

    /** An activity whose every start is refused, as by a missing permission. */
    public static class RefusingActivity extends Activity {
        /**
         * Replaces the start so each call throws.
         */
        @Override
        public void startActivity(Intent intent) {
            throw new SecurityException("refused");
        }
    }

    /**
     * Idling after setup runs the main-thread work queued during creation, such as the native ad
     * result read right after start().
     */
    private void start() {
        controller = Robolectric.buildActivity(StartActivity.class).setup();
        activity = controller.get();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Same file and mode the activity writes its launch count and rated flag to.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    /**
     * Requiring the latest dialog to be showing keeps a dismissed earlier dialog from being read.
     * The cast fails for any dialog that is not an AlertDialog.
     */
    private static AlertDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    /**
     * Index 0 is star one. A star that is hidden fails the assertion, and a missing one throws.
     */
    private static ImageView[] stars(Dialog dialog) {
        int[] ids = {R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5};
        ImageView[] stars = new ImageView[5];
        for (int i = 0; i < 5; i++) {
            stars[i] = dialog.findViewById(ids[i]);
            assertTrue(stars[i].isShown());
        }
        return stars;
    }

    /**
     * Compares the list's children in order with FeatureItem.buildItems(): the icon by the
     * resource id its drawable came from, and the label text. There must be exactly six children.
     */
    private static void assertGallery(ViewGroup list) {
        List<FeatureItem> items = FeatureItem.buildItems();
        assertEquals(6, list.getChildCount());
        for (int i = 0; i < 6; i++) {
            ImageView icon = list.getChildAt(i).findViewById(R.id.item_icon);
            TextView label = list.getChildAt(i).findViewById(R.id.item_label);
            assertEquals(items.get(i).iconRes, shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(items.get(i).label, label.getText().toString());
        }
    }

    /**
     * Reads only the most recent toast, which is why tests reset ShadowToast between checks.
     */
    private static void assertToast(String text, int duration) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        assertEquals(duration, ShadowToast.getLatestToast().getDuration());
    }

    /**
     * Checks only the action and data string; extras and flags are not compared.
     */
    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /** openLink starts the intent on a thread of its own: wait for it, at most 5 s. */
    private Intent nextStarted() throws InterruptedException {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Up to 500 rounds of idle, check and 10 ms sleep, about 5 s in all. Idling first runs work
     * that another thread posted to the main looper. A null on every round ends in an
     * AssertionError.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
