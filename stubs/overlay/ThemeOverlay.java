// Stand-in for Material Components' MaterialThemeOverlay.wrap. The app's themes name no theme
// overlay, so the context is returned as it is.
package overlay;

import android.content.Context;
import android.util.AttributeSet;

public final class ThemeOverlay {

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return context;
    }
}
