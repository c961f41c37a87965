/*
 * Handles the result of a skin-list request on MainActivity's handler thread. Every message hides
 * the loading indicator and panel. what 0 carries the list in obj and fills the skin list. what 1
 * shows the no-network panel. Any other value only clears the loading state.
 */
package theme.typany.com.themepkg;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class ThemeListHandler extends Handler {
    
    final MainActivity activity;
    
    ThemeListHandler(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(Message msg) {
        Log.i("ThemeApk", "received message: " + msg.what);
        this.activity.loadingIndicator.hide();
        this.activity.loadingPanel.setVisibility(View.GONE);
        if (msg.what == 0) {
            this.activity.noNetPanel.setVisibility(View.GONE);
            // The list is copied, so later changes to the sender's list don't affect skinList.
            this.activity.skinList = new ArrayList<>((List) msg.obj);
            this.activity.setSuggestSkins(this.activity.skinList);
            return;
        }
        if (msg.what == 1) {
            this.activity.noNetPanel.setVisibility(View.VISIBLE);
        }
    }
}
