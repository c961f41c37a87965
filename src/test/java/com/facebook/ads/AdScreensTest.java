/*
 * Robolectric tests of the Audience Network ad screens. showAd caches a test interstitial id in
 * Prefs, builds the splash, waits until it starts AudienceNetworkActivity and builds that activity
 * from the same intent. The tests tap, press Back and close the ad, then check that the splash
 * finishes and moves on to MainActivity. The banner test caches a banner id and checks the banner
 * inside the main page's adView. logged wraps a step between Analytics flushes and returns only
 * the log text that the step added.
 */
package com.facebook.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import battlegrounds.game.gun.royale.team.typany.u8000000479.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import theme.typany.com.themepkg.*;
import theme.typany.com.themepkg.Utils.*;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {
	final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Lets logged take lambdas that throw checked exceptions.
	 */
	interface Step {
		void run() throws Exception;
	}

	/**
	 * The first flush writes earlier events to the file, so the start length already covers them.
	 * The second flush writes the step's events, and the substring from that start returns only
	 * those.
	 */
	String logged(Step step) throws Exception {
		Analytics.getInstance().flush();
		File file = new File(app.getFilesDir(), "analytics.log");
		// A missing file has length 0, so on a first call the whole file is returned.
		int before = (int) file.length();
		step.run();
		Analytics.getInstance().flush();
		return new String(Files.readAllBytes(file.toPath())).substring(before);
	}

	/**
	 * Kept so that a test can check the splash also finishes once the ad closes.
	 */
	InterstitialAdActivity splash;

	/** Opens the splash with a cached test interstitial id and the full-screen ad that it starts. */
	AudienceNetworkActivity showAd() throws Exception {
		Prefs.putString(app, "fbInterAdsID", "IMG_16_9_APP_INSTALL#123");
		splash = Robolectric.buildActivity(InterstitialAdActivity.class).setup().get();
		// Peeks rather than takes, so the next line can still read the started intent.
		TestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent shown = shadowOf(app).getNextStartedActivity();
		assertEquals(AudienceNetworkActivity.class.getName(), shown.getComponent().getClassName());
		return Robolectric.buildActivity(AudienceNetworkActivity.class, shown).setup().get();
	}

	@Test // The cached test interstitial shows with its close button; a tap is logged, Back blocked, close dismisses to MainActivity
	public void interstitialShowsAndClosesToMainPage() throws Exception {
		AudienceNetworkActivity ad = showAd();
		// The container holds the ad text view at index 0 and the close button at index 1.
		assertEquals(2, ad.container.getChildCount());
		assertEquals("Test ad", ((TextView) ad.container.getChildAt(0)).getText().toString());
		assertSame(ad.closeButton, ad.container.getChildAt(1));
		assertTrue(logged(() -> ad.container.getChildAt(0).performClick()).contains(EventType.INTER_CLICKED));
		// With the flag set, Back must leave the ad open.
		ad.backPressBlocked = true;
		ad.onBackPressed();
		assertFalse(ad.isFinishing());
		ad.closeButton.performClick();
		assertTrue(ad.isFinishing() && splash.isFinishing());
		// The next started activity must be MainActivity, showing that the splash moved on after
		// the ad.
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test // Back, when not blocked, dismisses the ad and the splash goes on to MainActivity
	public void backOnInterstitialGoesToMainPage() throws Exception {
		AudienceNetworkActivity ad = showAd();
		ad.onBackPressed();
		assertTrue(ad.isFinishing() && splash.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test // A cached test banner id puts the banner, fitted to 50 dp, in adView and sets adLoaded; impression and tap reach the app
	public void bannerShowsInAdContainer() throws Exception {
		Prefs.putString(app, "fbBannerAdsID", "IMG_16_9_LINK#456");
		MainActivity[] main = new MainActivity[1];
		// Both building the page and tapping the banner's inner view run inside logged, so the
		// impression and click events appear in the returned text.
		String log = logged(() -> {
			main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
			((ViewGroup) ((ViewGroup) main[0].findViewById(R.id.adView)).getChildAt(0)).getChildAt(0).performClick();
		});
		ViewGroup box = main[0].findViewById(R.id.adView);
		BannerAdView banner = (BannerAdView) box.getChildAt(0);
		assertEquals(View.VISIBLE, box.getVisibility());
		assertEquals(1, banner.getChildCount());
		assertEquals("Test ad", ((TextView) banner.getChildAt(0)).getText().toString());
		// 50 dp in pixels; for example, at density 1.5 this is round(75.0) = 75.
		assertEquals(Math.round(50 * app.getResources().getDisplayMetrics().density), banner.getChildAt(0).getLayoutParams().height);
		assertTrue(log.contains(EventType.FB_BANNER_IMPRESSION) && log.contains(EventType.FB_BANNER_CLICKED));
		// adLoaded is private, so it is read by reflection.
		java.lang.reflect.Field adLoaded = MainActivity.class.getDeclaredField("adLoaded");
		adLoaded.setAccessible(true);
		assertTrue(adLoaded.getBoolean(main[0]));
	}
}
