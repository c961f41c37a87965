/*
 * Base class for the panel's button states: each subclass sets the action button's text and
 * description and binds its own click listener through the shared PanelHolder.
 * checkStoragePermission is used by the click listeners; it warns when external storage is not
 * mounted and then requests permission.
 */
package theme.typany.com.themepkg.panel;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import battlegrounds.game.gun.royale.team.typany.u8000000479.R;

import theme.typany.com.themepkg.Utils.AppLauncher;

public abstract class PanelState {
    /**
     * Set through setHolder before any update or bind method, since all of them dereference it.
     */
    protected PanelHolder holder;

    public final PanelHolder getHolder() {
        return holder;
    }

    public final void setHolder(PanelHolder paramPanelHolder) {
        holder = paramPanelHolder;
    }

    public abstract void updateButtonText();

    public abstract void updateDescription();

    public abstract void bindClick();

    protected void onDestroy() {
    }

    /**
     * The toast does not stop the permission request that follows.
     */
    protected final void checkStoragePermission() {
        if (!AppLauncher.isExternalStorageMounted()) {
            Toast.makeText(holder.getContext(), holder.getContext().getText(R.string.externalStorageUnreachable), Toast.LENGTH_SHORT).show();
        }
        // Runtime permission requests apply from API 23; older versions grant the permission at
        // install time.
        if (Build.VERSION.SDK_INT >= 23) {
            if (holder.getContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The context must be an Activity for this cast; the request uses code 0.
                ActivityCompat.requestPermissions((Activity) holder.getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            }
        }
    }

}
