/*
 * Handles the Apply button. After the permission and storage checks it logs the click and opens
 * the keyboard app through a deeplink intent. It then schedules ApkCleanupRunnable to delete the
 * installer and close the activity two seconds later.
 */
package theme.typany.com.themepkg.panel;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import battlegrounds.game.gun.royale.team.typany.u8000000479.R;

import theme.typany.com.themepkg.Utils.Analytics;
import theme.typany.com.themepkg.Utils.AppLauncher;
import theme.typany.com.themepkg.Utils.EventType;

final class ApplyClickListener implements View.OnClickListener {
    final ApplyState state;
    final PanelHolder holder;

    ApplyClickListener(ApplyState paramApplyState, PanelHolder paramPanelHolder) {
        state = paramApplyState;
        holder = paramPanelHolder;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Without permission this tap only requests it, so the user has to tap again
            // afterwards.
            if (!AppLauncher.hasStoragePermission) {
                state.checkStoragePermission();
                return;
            }
            if (!AppLauncher.isStorageAccessible(holder.getContext())) {
                Toast.makeText(holder.getContext(), holder.getContext().getText(R.string.externalStorageUnreachable), Toast.LENGTH_LONG).show();
                return;
            }
            Log.i("InfoPannelState", "send deeplink with parameters from=>themepkg, theme_id=>" + AppLauncher.themeId + ", theme_name=>" + AppLauncher.themeName);
            Analytics.getInstance().logEvent(EventType.APPLY_CLICK);
            holder.getContext().startActivity(AppLauncher.buildDeeplinkIntent());
            // A no-argument Handler posts to the calling thread's looper, here the UI thread, so
            // the cleanup runs there after 2000 ms.
            new Handler().postDelayed(new ApkCleanupRunnable(this), 2000L);
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
            // Any exception, including a failed startActivity, shows this message instead of
            // crashing.
            holder.showMessage("Apply failed, please try later.");
        }
    }
}
