/*
 * Handles the install button. When storage is reachable and the finished installer exists in the
 * download directory, it asks AppLauncher to install it; when the file is missing the tap does
 * nothing.
 */
package theme.typany.com.themepkg.panel;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import battlegrounds.game.gun.royale.team.typany.u8000000479.R;

import java.io.File;

import theme.typany.com.themepkg.Utils.AppLauncher;

final class InstallApkClickListener implements View.OnClickListener {
    final InstallApkState state;
    final PanelHolder holder;

    InstallApkClickListener(InstallApkState paramInstallApkState,
                            PanelHolder paramPanelHolder) {
        state = paramInstallApkState;
        holder = paramPanelHolder;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Unlike the other buttons, this one does not check the storage permission first.
            if (!AppLauncher.isStorageAccessible(holder.getContext())) {
                Toast.makeText(holder.getContext(),
                        holder.getContext().getText(R.string.externalStorageUnreachable),
                        Toast.LENGTH_LONG).show();
                return;
            }
            File localFile = new File(AppLauncher.downloadDir, "typany_input.apk");
            if (localFile.exists()) {
                Context localContext = state.getHolder().getContext();
                // The context comes from the state's holder, which bindClick also passed in as
                // this listener's holder.
                if (localContext != null) {
                    AppLauncher.installApk(localFile.getAbsolutePath(), localContext);
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
