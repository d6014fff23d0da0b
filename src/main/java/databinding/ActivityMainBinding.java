/*
 * Holds the four activity_main views that later code reads: the scroll root, the refresh button,
 * the start-muted checkbox and the video status text. The constructor takes every view of the
 * layout but stores only these four, so this object keeps no reference to the others once it
 * returns.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_main. StartActivity builds it once every required view is found; only
 * the views the code reads later are kept.
 */
public final class ActivityMainBinding {
    public final ScrollView rootView;
    /**
     * NativeAdLoadedListener turns this button back on when a new native ad arrives.
     */
    public final Button refreshButton;
    public final CheckBox startMutedCheckbox;
    /**
     * NativeAdLoadedListener sets this text to say whether the loaded ad has a video asset.
     */
    public final TextView videostatusText;

    /**
     * To keep another view, add a field and assign its parameter here. Passing it in alone keeps
     * nothing.
     */
    public ActivityMainBinding(ScrollView rootView, TextView ad, FrameLayout adFrame, AppCompatButton btnAbt,
            AppCompatButton btnInvite, AppCompatButton btnMore, AppCompatButton btnRate, AppCompatButton btnStart,
            View divider, View dividernative, LinearLayout empty, ImageView facebook, TextView followUs,
            ImageView instagram, LinearLayout linearLayout, ImageView linkedin, View morebottomDivider,
            View moretopDivider, LinearLayout nativead, ImageView pin, ImageView reddit, Button refreshButton,
            RelativeLayout rmore, RecyclerView rvGalleryList, LinearLayout rvLinearlayout, RelativeLayout social,
            CheckBox startMutedCheckbox, TextView textView, TextView title, ImageView twitter, TextView txtMore,
            TextView videostatusText, ImageView youtube) {
        this.rootView = rootView;
        this.refreshButton = refreshButton;
        this.startMutedCheckbox = startMutedCheckbox;
        this.videostatusText = videostatusText;
    }
}
