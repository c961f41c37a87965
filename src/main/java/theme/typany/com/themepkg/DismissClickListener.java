/*
 * Retry action for the no-network panel. It requests the suggested skins again, hides the panel
 * and shows the loading state until ThemeListHandler answers.
 */
package theme.typany.com.themepkg;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    
    final MainActivity activity;
    
    DismissClickListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        this.activity.requestSuggestedSkins();
        this.activity.noNetPanel.setVisibility(View.GONE);
        this.activity.showLoading();
    }
}
