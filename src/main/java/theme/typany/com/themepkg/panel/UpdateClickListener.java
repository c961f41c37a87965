/*
 * Handles the update button: after the permission and storage checks it opens the store page for
 * the keyboard package and logs an update click.
 */
package theme.typany.com.themepkg.panel;

import android.view.View;
import android.widget.Toast;

import battlegrounds.game.gun.royale.team.typany.u8000000479.R;

import theme.typany.com.themepkg.Utils.Analytics;
import theme.typany.com.themepkg.Utils.AppLauncher;
import theme.typany.com.themepkg.Utils.EventType;

final class UpdateClickListener implements View.OnClickListener {
    final UpdateState state;
    final PanelHolder holder;

    UpdateClickListener(UpdateState paramUpdateState, PanelHolder paramPanelHolder) {
        state = paramUpdateState;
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
            // The event is logged after openMarket returns, so a throwing call skips it.
            Analytics.getInstance().logEvent(EventType.UPDATE_CLICK);
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
