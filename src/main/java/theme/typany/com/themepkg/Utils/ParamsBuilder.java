package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.net.Uri;

import java.util.Locale;

/**
 * Query parameters the themes service reads: this app's package and the device language.
 */
public final class ParamsBuilder {
    private final Context context;

    public ParamsBuilder(Context context) {
        this.context = context;
    }

    public String build() {
        // Example: "packname=com.example.app&lang=en", with both values percent-encoded.
        return "packname=" + Uri.encode(context.getPackageName()) + "&lang=" + Uri.encode(Locale.getDefault().getLanguage());
    }
}
