package theme.typany.com.themepkg.Utils;

import android.content.Context;

/**
 * The screen size, read once; the pages are portrait only.
 */
public final class ScreenConfig {
    private static final ScreenConfig instance = new ScreenConfig();
    private ScreenSize size;

    public static ScreenConfig getInstance() {
        return instance;
    }

    public ScreenSize getScreenSize(Context c) {
        // Measured on the first call only; later contexts and configuration changes are ignored.
        if (size == null)
            size = new ScreenSize(c.getResources().getDisplayMetrics());
        return size;
    }
}
