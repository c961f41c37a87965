/*
 * Scrolls the skin list in MainActivity back to the first item and hides the floating
 * scroll-to-top button.
 */
package theme.typany.com.themepkg;

import android.util.Log;
import android.view.View;

final class ScrollToTopClickListener implements View.OnClickListener {
    
    final MainActivity activity;
    
    ScrollToTopClickListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        this.activity.floatImage.setVisibility(View.GONE);
        this.activity.recyclerView.scrollToPosition(0);
        // ScrollVisibilityListener adds up dy values, so the total is reset here to match the new
        // top position.
        this.activity.scrollDistance = 0;
        Log.i("ThemeApk", "scroll to top");
    }
}
