/*
 * Forwards a tap on the share control to MainActivity.shareTheme.
 */
package theme.typany.com.themepkg;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    
    final MainActivity activity;
    
    ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = this.activity;
        mainActivity.shareTheme();
    }
}
