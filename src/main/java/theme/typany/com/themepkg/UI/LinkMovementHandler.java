package theme.typany.com.themepkg.UI;

import android.text.method.LinkMovementMethod;

/**
 * Makes the clickable spans of a TextView react to taps.
 */
public class LinkMovementHandler extends LinkMovementMethod {
}
