/*
 * Holds app-wide static state (user id, theme id and name, download folder) and wraps the device
 * checks and intents the pages use. initAppState must run first: it keeps the application context
 * through which loadSettings reads Prefs, fills the theme fields from resources and creates the
 * download folder. Package checks go through isInstalled, which asks the package manager. Store
 * links choose a market URI or the web store page, and the keyboard is reached through a deeplink
 * intent limited to its package.
 */
package theme.typany.com.themepkg.Utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;

import battlegrounds.game.gun.royale.team.typany.u8000000479.R;

import java.io.File;
import java.util.UUID;

/**
 * App state and the checks and intents the pages use; the keyboard is com.typany.ime.
 */
public final class AppLauncher {
    static final String KEYBOARD = "com.typany.ime";
    static final String DEEPLINK = "typany://theme";
    /**
     * Sent as the from query parameter by buildDeeplinkIntent.
     */
    public static String defaultKey = "themepkg";
    public static String userId;
    public static String themeId;
    public static String themeName;
    public static File downloadDir;
    public static boolean firstShow;
    /**
     * Starts true; hasStoragePermission() also needs mounted, writable external storage before it
     * reports access.
     */
    public static boolean hasStoragePermission = true;
    private static Context context;

    public static void initAppState(Context c) {
        // The application context is stored rather than the caller's, so this static field holds
        // no activity.
        context = c.getApplicationContext();
        themeId = c.getString(R.string.theme_id);
        themeName = c.getString(R.string.theme_name);
        initDownloadDir();
        // Must follow the context assignment above, because loadSettings reads and writes Prefs
        // through it.
        loadSettings();
    }

    // The user id is made on the first run and kept in Prefs.
    public static void loadSettings() {
        // A missing or empty stored id counts as a first run: a fresh random UUID is made and
        // saved, so later runs read the same id.
        userId = Prefs.getString(context, "uid", "");
        if (userId.isEmpty()) {
            userId = UUID.randomUUID().toString();
            Prefs.putString(context, "uid", userId);
        }
    }

    public static void initDownloadDir() {
        // The public Downloads folder on external storage; mkdirs returns false without an error
        // when the folder already exists or cannot be made.
        downloadDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        downloadDir.mkdirs();
    }

    public static boolean isNetworkAvailable(Context c) {
        NetworkInfo info = ((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the manager returns null, which counts as offline.
        return info != null && info.isConnected();
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isExternalStorageReady() {
        // Being mounted is not enough; this app must also be able to write to the storage root.
        return isExternalStorageMounted() && Environment.getExternalStorageDirectory().canWrite();
    }

    public static boolean hasStoragePermission() {
        return hasStoragePermission && isExternalStorageReady();
    }

    /**
     * Unlike hasStoragePermission(), this asks the system whether the write permission is granted
     * and ignores the static flag.
     */
    public static boolean isStorageAccessible(Context c) {
        return isExternalStorageMounted() && c.checkCallingOrSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Any package that the package manager resolves counts as installed; only
     * NameNotFoundException means it is absent.
     */
    static boolean isInstalled(Context c, String pkg) {
        try {
            c.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isGooglePlayAvailable(Context c) {
        // Play Store presence is judged only by whether its package is installed.
        return isInstalled(c, "com.android.vending");
    }

    public static boolean isThemeInstalled(Context c) {
        return isInstalled(c, KEYBOARD);
    }

    // Ads show only online.
    public static boolean shouldShowAds(Context c) {
        return isNetworkAvailable(c);
    }

    public static boolean canInstallApk() {
        // True once DownloadTask has renamed a finished download to this name; a partial .part
        // file does not count.
        return new File(downloadDir, "typany_input.apk").exists();
    }

    // The keyboard's theme deeplink; it resolves only on keyboard versions that apply themes.
    public static Intent getLaunchIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(DEEPLINK)).setPackage(KEYBOARD);
    }

    public static Intent buildDeeplinkIntent() {
        return getLaunchIntent().setData(Uri.parse(DEEPLINK).buildUpon().appendQueryParameter("from", defaultKey)
                .appendQueryParameter("theme_id", themeId).appendQueryParameter("theme_name", themeName).build());
    }

    public static void installApk(String path, Context c) {
        // Hands the file to the system installer by its file URI and the APK MIME type.
        c.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive"));
    }

    // inStore: the caller knows the Play Store is there and opens the page in it.
    public static void openMarket(Context c, String pkg, boolean inStore) {
        // Uses the market scheme when inStore is set or the Play Store is installed, and otherwise
        // the web store page; both forms end in pkg.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse((inStore || isGooglePlayAvailable(c)
                ? "market://details?id=" : "https://play.google.com/store/apps/details?id=") + pkg));
        // Setting the package means only the Play Store can take this intent.
        if (inStore)
            i.setPackage("com.android.vending");
        c.startActivity(i);
    }

    public static void launch(Context c, String pkg, boolean inStore) {
        // When the package has a launch intent it is opened; otherwise, when it is missing or has
        // no launcher entry, its store page is opened instead.
        Intent i = c.getPackageManager().getLaunchIntentForPackage(pkg);
        if (i != null)
            c.startActivity(i);
        else
            openMarket(c, pkg, inStore);
    }

    public static String packageFromUri(String uri) {
        // Returns the id query parameter, for example details?id=a.b gives a.b; it is null when
        // the URI has none.
        return Uri.parse(uri).getQueryParameter("id");
    }

    public static String getShareAppId(Context c, String uid) {
        return c.getPackageName();
    }

    public static Bitmap loadPreviewBitmap(Context c) {
        // decodeResource scales the preview to the device density.
        return BitmapFactory.decodeResource(c.getResources(), R.drawable.theme_preview);
    }
}
