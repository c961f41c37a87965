/*
 * A clickable text span that keeps one URL and, when tapped, starts an ACTION_VIEW activity for it
 * using the tapped view's own context.
 */
package theme.typany.com.themepkg.UI;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Opens its URL with ACTION_VIEW when tapped.
 */
public class PrivacyLinkSpan extends ClickableSpan {
    private final String url;

    public PrivacyLinkSpan(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
