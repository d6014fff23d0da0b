/*
 * Repaints the backdrop of all five effect views and the given layout in one colour whenever the
 * toggle flips, so they always match: opaque white when checked and opaque black otherwise.
 */
package app.effect;

import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.evbero.free.magic_wand.MainActivity;

public final class ColorToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;
    public final FrameLayout background;

    public ColorToggleListener(MainActivity activity, FrameLayout background) {
        this.activity = activity;
        this.background = background;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // As ARGB ints, -1 is 0xFFFFFFFF and -16777216 is 0xFF000000.
        int color = checked ? -1 : -16777216;

        activity.rayView.setBkColor(color);
        activity.boltView.setBkColor(color);
        activity.glowView.setBkColor(color);
        activity.shakelineVView.setBkColor(color);
        activity.shakelineView.setBkColor(color);
        background.setBackgroundColor(color);
    }
}
