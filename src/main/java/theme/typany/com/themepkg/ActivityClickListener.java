package theme.typany.com.themepkg;

import android.view.View;

import theme.typany.com.themepkg.Utils.AppLauncher;

/**
 * Click listener that forwards to the activity's static click handler.
 */
final class ActivityClickListener implements View.OnClickListener {
    
    final MainActivity activity;
    
    ActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = this.activity;
        // This local is read but never passed on.
        String appName = AppLauncher.defaultKey;
        mainActivity.shareTheme();
    }
}
