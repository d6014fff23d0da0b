// Stand-in for the ads SDK's AdView: a blank view of its ad size (dp); a load succeeds with no
// network and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View {
    public String adUnitId;
    public AdSize adSize;
    public boolean loaded;
    public boolean paused;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void loadAd(AdRequest request) {
        // Loads with no ad unit id or size set, unlike the SDK, which throws
        // IllegalStateException.
        loaded = true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(Math.max(adSize.width, 0) * density),
                Math.round(Math.max(adSize.height, 0) * density));
    }
}
