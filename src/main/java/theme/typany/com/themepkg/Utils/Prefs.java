/*
 * Reads and writes strings in a single private preferences file named themepkg; putString saves
 * with apply, which writes in the background and reports no error.
 */
package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {
    private static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences("themepkg", Context.MODE_PRIVATE);
    }

    public static String getString(Context c, String key, String defValue) {
        return prefs(c).getString(key, defValue);
    }

    public static void putString(Context c, String key, String value) {
        prefs(c).edit().putString(key, value).apply();
    }
}
