/*
 * Snapshot of the display's width and height in pixels and its density factor, copied when
 * constructed.
 */
package theme.typany.com.themepkg.Utils;

import android.util.DisplayMetrics;

public final class ScreenSize {
    public final int width;
    public final int height;
    public final float density;

    ScreenSize(DisplayMetrics metrics) {
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        density = metrics.density;
    }
}
