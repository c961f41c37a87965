/*
 * Handles the button of OpenAppState. After the permission and storage checks it opens the store
 * page for the keyboard package and logs a download-start event.
 */
package theme.typany.com.themepkg.panel;

import android.view.View;
import android.widget.Toast;

import battlegrounds.game.gun.royale.team.typany.u8000000479.R;

import theme.typany.com.themepkg.Utils.Analytics;
import theme.typany.com.themepkg.Utils.AppLauncher;
import theme.typany.com.themepkg.Utils.EventType;

final class OpenAppClickListener implements View.OnClickListener {
    final OpenAppState state;
    final PanelHolder holder;

    OpenAppClickListener(OpenAppState paramOpenAppState, PanelHolder paramPanelHolder) {
        state = paramOpenAppState;
        holder = paramPanelHolder;
    }

    @Override
    public final void onClick(View view) {
        try {
            // A missing permission only triggers the request; the store does not open on this tap.
            if (!AppLauncher.hasStoragePermission) {
                state.checkStoragePermission();
                return;
            }
            if (!AppLauncher.isStorageAccessible(holder.getContext())) {
                Toast.makeText(holder.getContext(), holder.getContext().getText(R.string.externalStorageUnreachable), Toast.LENGTH_LONG).show();
                return;
            }
            AppLauncher.openMarket(holder.getContext(), "com.typany.ime", true);
            // This logs the same DOWNLOAD_START event that the direct download sends.
            Analytics.getInstance().logEvent(EventType.DOWNLOAD_START);
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
