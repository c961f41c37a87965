/*
 * Keeps a running vertical scroll total for MainActivity's skin list and switches the floating
 * scroll-to-top button on or off around a 350dp threshold. At density 2.0 that threshold is 700px.
 */
package theme.typany.com.themepkg;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import theme.typany.com.themepkg.Utils.ScreenConfig;

final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    
    final MainActivity activity;
    
    ScrollVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }
    
    // Shows the scroll-to-top button once the list is scrolled past 350dp.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy is negative when scrolling up, so the total goes up and down, and it keeps being
        // counted while the activity is hidden.
        this.activity.scrollDistance += dy;
        if (MainActivity.activityVisible) {
            if (this.activity.scrollDistance > (350F * ScreenConfig.getInstance().getScreenSize(MainActivity.appContext).density)) {
                // While a banner ad is showing, the button stays hidden even past the threshold.
                if (!this.activity.adLoaded) {
                    this.activity.floatImage.setVisibility(View.VISIBLE);
                    MainActivity.floatEnabled = true;
                }
            } else if (this.activity.scrollDistance < (350F * ScreenConfig.getInstance().getScreenSize(MainActivity.appContext).density)) {
                this.activity.floatImage.setVisibility(View.GONE);
                MainActivity.floatEnabled = false;
            }
        }
    }
}
