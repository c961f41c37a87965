/*
 * Robolectric tests of MainActivity, the theme page. They cover the action button's five states
 * and what each one opens, the APK download with its .part rule and failure path, and the
 * storage-permission request. They also cover the suggested-themes list and its failure panel,
 * sharing, the scroll-to-top button, the banner ad, the user-agreement link and analytics
 * flushing. The device is shaped through the shadow package manager (installed packages,
 * activities answering an intent filter) and the shadow connectivity manager (network cleared or
 * restored). reset runs before each test and saves the current network info so a test can go
 * offline and come back.
 */
package theme.typany.com.themepkg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import battlegrounds.game.gun.royale.team.typany.u8000000479.R;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import theme.typany.com.themepkg.Utils.AppLauncher;
import theme.typany.com.themepkg.Utils.Analytics;
import theme.typany.com.themepkg.Utils.DownloadTask;
import theme.typany.com.themepkg.Utils.Prefs;
import theme.typany.com.themepkg.Utils.ScreenConfig;
import theme.typany.com.themepkg.Utils.SuggestRequest;
import theme.typany.com.themepkg.panel.DownloadState;
import theme.typany.com.themepkg.panel.PanelHolder;

@RunWith(RobolectricTestRunner.class)
public class ThemePageTest {
    /**
     * Package name of the keyboard app the page checks for.
     */
    static final String KEYBOARD = "com.typany.ime";
    /**
     * Store URI expected for the keyboard whenever the store app is used.
     */
    static final String STORE = "market://details?id=com.typany.ime";
    /**
     * Saved before any test cuts the network, so download tests can switch it back on.
     */
    NetworkInfo online;

    /**
     * The static flags are set before every test, so no test inherits values another test left
     * behind.
     */
    @Before
    public void reset() {
        AppLauncher.hasStoragePermission = true;
        MainActivity.floatEnabled = false;
        online = cm().getActiveNetworkInfo();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static ConnectivityManager cm() {
        return (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    static void offline() {
        shadowOf(cm()).setActiveNetworkInfo(null);
    }

    /**
     * Registers a package and its application info only; nothing resolves to it until an activity
     * is added.
     */
    static void install(String pkg) {
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = pkg;
        shadowOf(app().getPackageManager()).installPackage(p);
    }

    /**
     * Installs pkg and gives it one activity, pkg.Main, matching filter, so intents that fit the
     * filter resolve to that package.
     */
    static void answer(String pkg, IntentFilter filter) throws Exception {
        install(pkg);
        ComponentName c = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(c);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(c, filter);
    }

    static void deeplink() throws Exception {
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme("typany");
        f.addDataAuthority("theme", null);
        answer(KEYBOARD, f);
    }

    /**
     * Sets up the download directory before reading its path; the file itself is not created here.
     */
    static File apk() {
        AppLauncher.initDownloadDir();
        return new File(AppLauncher.downloadDir, "typany_input.apk");
    }

    /**
     * Builds the page through setup, so its views are created and laid out when it returns.
     */
    static MainActivity page() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Button button(MainActivity a) {
        return a.findViewById(R.id.active);
    }

    /**
     * Consumes the next started activity, so successive calls see successive starts and a call
     * with none pending returns null.
     */
    static Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Waits until more than one row is laid out, so tests can read the first two rows.
     */
    static RecyclerView list(MainActivity a) throws Exception {
        TestSupport.waitUntil(() -> a.recyclerView.getChildCount() > 1);
        return a.recyclerView;
    }

    static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Calls the recycler's registered scroll listeners directly through its private
     * mScrollListeners field, with dp converted to pixels by the screen density, so no real scroll
     * or layout is needed. At density 2, for example, 350 dp becomes a dy of 700 px.
     */
    static void scroll(MainActivity a, float dp) throws Exception {
        Field f = RecyclerView.class.getDeclaredField("mScrollListeners");
        f.setAccessible(true);
        for (Object l : (List<?>) f.get(a.recyclerView)) {
            ((RecyclerView.OnScrollListener) l).onScrolled(a.recyclerView, 0, (int) (dp * ScreenConfig.getInstance().getScreenSize(a).density));
        }
    }

    // The page shows the preview image, the theme name and the action button.
    @Test
    public void showsPreviewNameAndButton() {
        // Offline, with no APK and no keyboard, the button offers Download.
        offline();
        MainActivity a = page();
        assertNotNull(((ImageView) a.findViewById(R.id.preview)).getDrawable());
        assertEquals(a.getString(R.string.theme_name), ((TextView) a.findViewById(R.id.themename)).getText().toString());
        assertEquals(View.VISIBLE, button(a).getVisibility());
        assertEquals("Download", button(a).getText().toString());
    }

    // Rule: refreshState picks Apply / Update / Download / Install / store from the device state.
    @Test
    public void refreshStatePicksFiveStates() throws Exception {
        offline();
        TestSupport.usableStorage();
        // Each click builds a fresh page, so the label reflects the change made just before.
        // Nothing installed gives Download with no intent, the store app sends Download to the
        // store link, and an existing APK gives Install with a file URI. An installed keyboard
        // gives Update through the store, removing the store falls back to Download, and a
        // keyboard answering the deeplink gives Apply.
        assertEquals("Download", click());
        install("com.android.vending");
        assertEquals("Download " + STORE, click());
        apk().createNewFile();
        assertEquals("Install file://" + apk(), click());
        install(KEYBOARD);
        assertEquals("Update " + STORE, click());
        shadowOf(app().getPackageManager()).removePackage("com.android.vending");
        assertEquals("Download", click());
        deeplink();
        assertTrue(click().startsWith("Apply typany://theme?"));
    }

    /**
     * Builds a page, presses its button and returns the label, plus a space and the intent's data
     * when an activity started.
     */
    static String click() {
        MainActivity a = page();
        button(a).performClick();
        Intent i = next();
        return button(a).getText() + (i == null ? "" : " " + i.getData());
    }

    // Apply sends the deeplink with the theme, then after 2 s deletes the APK and closes the page.
    @Test
    public void applySendsDeeplinkThenCleansUp() throws Exception {
        // Storage, deeplink and APK are in place before the page is built, so it opens in the
        // Apply state.
        TestSupport.usableStorage();
        deeplink();
        offline();
        apk().createNewFile();
        MainActivity a = page();
        button(a).performClick();
        Intent i = next();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(KEYBOARD, i.getPackage());
        // The theme name is percent-encoded, with the space becoming %20.
        assertEquals("typany://theme?from=themepkg&theme_id=8000000479&theme_name=Battle%20Royale", i.getDataString());
        // At 1999 ms nothing is cleaned up, and one more millisecond deletes the APK and finishes
        // the page, so the delay is exactly 2000 ms.
        idle(1999);
        assertTrue(apk().exists());
        assertFalse(a.isFinishing());
        idle(1);
        assertFalse(apk().exists());
        assertTrue(a.isFinishing());
    }

    // Update and the store state open the keyboard's page in the Play Store.
    @Test
    public void updateAndStoreOpenStorePage() throws Exception {
        TestSupport.usableStorage();
        offline();
        install("com.android.vending");
        // Two rounds on fresh pages, first with only the store installed and then with the
        // keyboard too; both open the same store URI in the store package.
        for (int k = 0; k < 2; k++) {
            button(page()).performClick();
            Intent i = next();
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            assertEquals(STORE, i.getDataString());
            assertEquals("com.android.vending", i.getPackage());
            install(KEYBOARD);
        }
    }

    // Download fetches the APK with the progress panel shown, then starts its installer; no network gives a message.
    @Test
    public void downloadFetchesApkThenInstalls() throws Exception {
        TestSupport.usableStorage();
        offline();
        MainActivity a = page();
        // Offline, the click only shows a toast.
        button(a).performClick();
        assertEquals("Failed please check your network and retry.", toast());
        shadowOf(cm()).setActiveNetworkInfo(online);
        Object bar = a.findViewById(R.id.progress);
        // The checks run while the test thread holds the progress bar's monitor, so any code
        // synchronizing on the bar waits until they finish.
        synchronized (bar) {
            button(a).performClick();
            idle(300);
            assertEquals(View.VISIBLE, a.findViewById(R.id.progresspanel).getVisibility());
            assertEquals(View.GONE, button(a).getVisibility());
        }
        // Peeks rather than consumes, so next() below returns the installer intent.
        TestSupport.waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent i = next();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("application/vnd.android.package-archive", i.getType());
        assertEquals(apk().getPath(), i.getData().getPath());
        // The downloaded bytes must equal the service's APK file on disk.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/themes-service/media/Res/keyboard-arm-release-for-theme.apk")),
                Files.readAllBytes(apk().toPath()));
    }

    /**
     * idle(0) runs only tasks already due, which is enough for a toast posted by the click to show
     * before it is read.
     */
    static String toast() {
        idle(0);
        return ShadowToast.getTextOfLatestToast();
    }

    // Rule: a .part younger than 3 minutes blocks a new download; an older one is deleted and the download starts.
    @Test
    public void partFileRule() throws Exception {
        TestSupport.usableStorage();
        offline();
        MainActivity a = page();
        // The page is created offline, and the network comes back only for the clicks.
        shadowOf(cm()).setActiveNetworkInfo(online);
        File part = new File(apk().getPath() + ".part");
        Files.write(part.toPath(), "old".getBytes());
        // 170 s old, under the 180 s limit, so the click is refused with a toast.
        part.setLastModified(System.currentTimeMillis() - 170000);
        button(a).performClick();
        assertEquals("Downloading, please wait.", toast());
        // 190 s old, past the limit, so the next click deletes it and downloads the APK.
        part.setLastModified(System.currentTimeMillis() - 190000);
        button(a).performClick();
        TestSupport.waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertFalse(part.exists());
        assertEquals(8644, apk().length());
    }

    // Rule: a failing download shows "Download failed, please try later." and deletes the .part.
    @Test
    public void downloadFailure() throws Exception {
        TestSupport.usableStorage();
        offline();
        MainActivity a = page();
        DownloadState state = new DownloadState();
        // The panel holder ties the state to the page's own button, intro and progress panel.
        state.setHolder(new PanelHolder(a, button(a), a.findViewById(R.id.themeintro), a.findViewById(R.id.progresspanel), a));
        File part = new File(apk().getPath() + ".part");
        // A leftover .part that must be gone after the failure.
        part.createNewFile();
        // run is called on the test thread rather than started on a new one, so the toast can be
        // checked right after it returns.
        new DownloadTask("https://cdn.example/media/Res/missing.apk", state).run();
        assertEquals("Download failed, please try later.", toast());
        assertFalse(part.exists());
    }

    // Install starts the installer for the downloaded APK.
    @Test
    public void installStartsInstaller() throws Exception {
        TestSupport.usableStorage();
        offline();
        // An APK with no keyboard and no store gives Install, and the click starts a viewer for
        // that file with the APK MIME type.
        apk().createNewFile();
        button(page()).performClick();
        Intent i = next();
        assertEquals("application/vnd.android.package-archive", i.getType());
        assertEquals(apk().getPath(), i.getData().getPath());
    }

    // Storage permission is asked for; after a grant with storage still unusable the page relaunches the app.
    @Test
    public void storagePermissionAskedAndRelaunch() {
        offline();
        MainActivity a = page();
        // Without usable storage the page requests write permission on creation.
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(a).getLastRequestedPermission().requestedPermissions);
        a.onRequestPermissionsResult(0, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        // A grant while storage is still unusable finishes the page and starts the splash again.
        assertTrue(a.isFinishing());
        assertEquals(InterstitialAdActivity.class.getName(), next().getComponent().getClassName());
        TestSupport.usableStorage();
        a = page();
        // With storage usable, the same grant keeps the page open.
        a.onRequestPermissionsResult(0, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertFalse(a.isFinishing());
    }

    // Suggested themes from the service, two to a row with title and image, loading shown meanwhile.
    @Test
    public void suggestedThemesTwoToARow() throws Exception {
        // Only created at first, so the loading panel can be checked before start and resume run
        // and the list fills.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity a = c.get();
        assertEquals(View.VISIBLE, a.loadingPanel.getVisibility());
        RecyclerView list = list(c.start().resume().visible().get());
        assertEquals(View.GONE, a.loadingPanel.getVisibility());
        // Two columns, so the first two rows share a top edge.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Five themes come from the service's answer.
        assertEquals(5, list.getAdapter().getItemCount());
        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals("Neon Lights", title(first));
        assertEquals("Deep Ocean", title(second));
        assertEquals(first.getTop(), second.getTop());
        ImageView image = first.findViewById(R.id.iv_skin);
        // The image loads asynchronously, so the test waits until its bitmap equals the expected
        // PNG decoded from disk.
        TestSupport.waitUntil(() -> ((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeFile("stubs/themes-service/images/neon.png")));
    }

    // Rule: a failed suggestion request (or no network, or a bad answer) shows the no-network panel; Try again fills the list.
    @Test
    public void suggestionFailureAndRetry() throws Exception {
        // parseNetworkResponse is protected in Volley's Request, so it is reached through
        // reflection; an item with only an id must give an error result.
        Method parse = SuggestRequest.class.getDeclaredMethod("parseNetworkResponse", NetworkResponse.class);
        parse.setAccessible(true);
        assertFalse(((Response<?>) parse.invoke(new SuggestRequest(null, "x", null, null),
                new NetworkResponse("{\"data\":[{\"id\":\"1\"}]}".getBytes()))).isSuccess());
        offline();
        MainActivity a = page();
        // Offline, the no-network panel shows in place of the list.
        assertEquals(View.VISIBLE, a.noNetPanel.getVisibility());
        // Routes HTTP through a proxy at local port 9 so the retried request cannot reach the
        // service; the finally block clears the properties so later requests go direct.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        try {
            a.findViewById(R.id.tryagian).performClick();
            // The retry first swaps the no-network panel for the loading panel, then the failure
            // swaps them back.
            assertEquals(View.GONE, a.noNetPanel.getVisibility());
            assertEquals(View.VISIBLE, a.loadingPanel.getVisibility());
            TestSupport.waitUntil(() -> a.noNetPanel.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, a.loadingPanel.getVisibility());
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        // With the proxy cleared, a second retry fills the list with five themes and hides the
        // panel.
        a.findViewById(R.id.tryagian).performClick();
        assertEquals(5, list(a).getAdapter().getItemCount());
        assertEquals(View.GONE, a.noNetPanel.getVisibility());
    }

    // Tapping a suggested theme launches it when installed, else opens its store page.
    @Test
    public void tapSuggestedThemeOpensIt() throws Exception {
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        // Only the neon theme is installed, with a launcher activity, so tapping its row launches
        // that package.
        answer("com.example.theme.neon", f);
        RecyclerView list = list(page());
        list.getChildAt(0).performClick();
        assertEquals("com.example.theme.neon", next().getComponent().getPackageName());
        list.getChildAt(1).performClick();
        // The ocean theme is not installed and no store app exists, so its tap opens the web store
        // page; once the store is installed, the same tap opens the market URI.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.theme.ocean", next().getDataString());
        install("com.android.vending");
        list.getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.theme.ocean", next().getDataString());
    }

    // Share opens a chooser with this app's store link.
    @Test
    public void shareOpensChooserWithStoreLink() {
        offline();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        View share = c.get().findViewById(R.id.share);
        share.performClick();
        Intent i = next();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text ends with this app's store link plus a share referrer.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id="
                + app().getPackageName() + "&referrer=tapk_share"));
        // The share button stays disabled after the click until the page pauses and resumes.
        assertFalse(share.isEnabled());
        c.pause().resume();
        assertTrue(share.isEnabled());
    }

    // The scroll-to-top button shows past 350 dp (not at exactly 350), a tap hides it and restarts the count.
    @Test
    public void scrollToTopButton() throws Exception {
        offline();
        MainActivity a = page();
        // Offsets add up across calls: exactly 350 dp keeps the button hidden, and one more dp
        // shows it, so the rule is strictly greater than 350.
        scroll(a, 350);
        assertEquals(View.GONE, a.floatImage.getVisibility());
        scroll(a, 1);
        assertEquals(View.VISIBLE, a.floatImage.getVisibility());
        // A tap hides the button and resets the total, so a further 1 dp stays below the
        // threshold.
        a.floatImage.performClick();
        assertEquals(View.GONE, a.floatImage.getVisibility());
        scroll(a, 1);
        assertEquals(View.GONE, a.floatImage.getVisibility());
    }

    // Without a cached banner id, or when the Facebook banner has no fill, the AdMob banner shows and the scroll-to-top stays hidden.
    @Test
    public void admobBannerShows() throws Exception {
        offline();
        install("com.google.android.gms");
        // The first round has no cached banner id, and the id written at the end of the loop sends
        // the second round down the path with one; both end on the AdMob banner. With a banner
        // showing, 400 dp of scrolling, past the threshold, still leaves the scroll-to-top hidden.
        for (int k = 0; k < 2; k++) {
            MainActivity a = page();
            TestSupport.waitUntil(() -> a.adContainer.getChildCount() == 1);
            assertTrue(a.adContainer.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
            assertEquals(View.VISIBLE, a.adContainer.getVisibility());
            scroll(a, 400);
            assertEquals(View.GONE, a.floatImage.getVisibility());
            Prefs.putString(app(), "fbBannerAdsID", "1234");
        }
    }

    // The user-agreement link opens the privacy URL.
    @Test
    public void userAgreementOpensPrivacyUrl() {
        offline();
        MainActivity a = page();
        TextView t = a.findViewById(R.id.wizard_user_agreement);
        // The agreement text carries clickable spans, and the first one opens the privacy URL
        // string.
        ClickableSpan[] spans = ((Spanned) t.getText()).getSpans(0, t.length(), ClickableSpan.class);
        spans[0].onClick(t);
        Intent i = next();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(a.getString(R.string.privacy_url), i.getDataString());
    }

    // Events are kept in memory and flush (on pause) writes them to analytics.log.
    @Test
    public void analyticsKeptThenFlushed() throws Exception {
        File log = new File(app().getFilesDir(), "analytics.log");
        Analytics.init(app());
        // Flushing and then deleting the log starts the test from an empty file.
        Analytics.getInstance().flush();
        log.delete();
        offline();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.share).performClick();
        // Logged directly with a JSON payload, which the flush writes after the event name on the
        // same line.
        Analytics.getInstance().logEventJson("b17", "[{\"time\":1}]");
        // Before the pause the share event is not yet in the file.
        assertFalse(new String(Files.readAllBytes(log.toPath())).contains("theme_shared"));
        // Pausing the page flushes, and each event lands on its own line after a space.
        c.pause();
        String s = new String(Files.readAllBytes(log.toPath()));
        assertTrue(s.contains(" no_store_no_theme\n"));
        assertTrue(s.contains(" theme_shared\n"));
        assertTrue(s.contains(" b17 [{\"time\":1}]\n"));
    }
}
