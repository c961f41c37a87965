/*
 * Robolectric tests of the splash screen, InterstitialAdActivity, started through the package's
 * launcher intent. They check how it reaches MainActivity: offline after a delay, online after
 * fetching and caching ad ids, on back, through the AdMob fallback, and after an incomplete ad-id
 * answer. Helpers cut the network by clearing the active network info, look at the next started
 * activity without consuming it, and read the analytics log after a flush. Tests that depend on
 * asynchronous requests run the looper through TestSupport.waitUntil instead of a fixed idle.
 */
package theme.typany.com.themepkg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import theme.typany.com.themepkg.Utils.Analytics;
import theme.typany.com.themepkg.Utils.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Resolves the launcher intent so the splash starts the way the system would start it, then
     * runs the activity through setup.
     */
    static InterstitialAdActivity splash() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return (InterstitialAdActivity) Robolectric.buildActivity(InterstitialAdActivity.class, launch).setup().get();
    }

    static void offline() {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Peeks without removing; a test that must see a later start first consumes this one with
     * getNextStartedActivity.
     */
    static Intent opened() {
        return shadowOf(app()).peekNextStartedActivity();
    }

    static void assertMain() {
        assertEquals(MainActivity.class.getName(), opened().getComponent().getClassName());
    }

    /**
     * Flushes buffered events first so the file holds everything logged so far.
     */
    static String events() throws Exception {
        Analytics.getInstance().flush();
        return new String(Files.readAllBytes(new File(app().getFilesDir(), "analytics.log").toPath()));
    }

    // Offline, the splash opens MainActivity after 1500 ms and not before.
    @Test
    public void offlineOpensMainAfterDelay() {
        offline();
        // The start time is read before setup, so idling to start + 1499 lands 1 ms before the
        // 1500 ms deadline however much looper time setup used; one more millisecond must then
        // open MainActivity.
        long start = SystemClock.uptimeMillis();
        InterstitialAdActivity a = splash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1499 - SystemClock.uptimeMillis()));
        assertNull(opened());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertMain();
        assertTrue(a.isFinishing());
    }

    // Online, ad ids fetched and cached, Facebook "No fill" falls back to AdMob (no Play services), ends on MainActivity.
    @Test
    public void onlineFetchesIdsFallsBackAndOpensMain() throws Exception {
        Analytics.init(app());
        // Flushed before deleting so that pending events do not reappear, and the pattern below
        // sees only this test's events.
        Analytics.getInstance().flush();
        new File(app().getFilesDir(), "analytics.log").delete();
        splash();
        TestSupport.waitUntil(() -> opened() != null);
        assertMain();
        assertEquals("1234567890123456_1234567890123457", Prefs.getString(app(), "fbBannerAdsID", ""));
        assertEquals("1234567890123456_1234567890123458", Prefs.getString(app(), "fbInterAdsID", ""));
        // The (?s) flag lets .* cross line ends; the load failure must be logged before the
        // interstitial failure.
        assertTrue(events().matches("(?s).* inter_load_failed\n.* interstitial_failed\n.*"));
    }

    // Back on the splash opens MainActivity at once.
    @Test
    public void backOpensMain() {
        offline();
        InterstitialAdActivity a = splash();
        a.onBackPressed();
        assertMain();
        assertTrue(a.isFinishing());
        // The offline delay that comes later opens no second MainActivity.
        shadowOf(app()).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(opened());
    }

    // Rule: with ads off (no network) the AdMob fallback only opens MainActivity, once, and loads no ad.
    @Test
    public void fallbackWithAdsOffOpensMainOnce() {
        offline();
        InterstitialAdActivity a = splash();
        // Called directly while offline: no ad object is created, and MainActivity opens.
        a.loadAdmobInterstitial();
        assertNull(a.interstitialAd);
        assertMain();
        // After consuming that start, running the looper must start nothing more.
        shadowOf(app()).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(opened());
    }

    // Rule: a cached interstitial id is used without asking the service for ad ids.
    @Test
    public void cachedInterstitialIdSkipsRequest() throws Exception {
        // Any non-empty cached interstitial id counts; the banner id must stay as written, showing
        // that no fetched ids replaced it.
        Prefs.putString(app(), "fbInterAdsID", "1");
        Prefs.putString(app(), "fbBannerAdsID", "kept");
        splash();
        TestSupport.waitUntil(() -> opened() != null);
        assertMain();
        assertEquals("kept", Prefs.getString(app(), "fbBannerAdsID", ""));
    }

    // Rule: an ad-id answer missing a key is an error result, and the error falls back to the AdMob interstitial.
    @Test
    public void adIdErrorFallsBackToAdmob() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo on = cm.getActiveNetworkInfo();
        // The network is off only while the splash is created and is restored before the request
        // built below.
        shadowOf(cm).setActiveNetworkInfo(null);
        InterstitialAdActivity a = splash();
        shadowOf(cm).setActiveNetworkInfo(on);
        // Registers a package under the Play services name for the AdMob fallback to find.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.applicationInfo = new ApplicationInfo();
        shadowOf(app().getPackageManager()).installPackage(gms);
        AdConfigRequest r = new AdConfigRequest(a, "x", new AdIdCallback(a), new InterAdErrorCallback(a));
        // The answer has a BannerId only, and the missing key makes parsing return an error result
        // instead of a success.
        Response res = r.parseNetworkResponse(new NetworkResponse("{\"BannerId\":\"1\"}".getBytes()));
        assertFalse(res.isSuccess());
        // Delivering that error and running the looper must end on MainActivity.
        r.deliverError(res.error);
        shadowOf(Looper.getMainLooper()).idle();
        assertMain();
    }
}
