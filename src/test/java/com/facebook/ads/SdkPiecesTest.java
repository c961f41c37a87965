/*
 * Robolectric tests of individual ad SDK pieces: URL checks, rewarded-video and action-URL
 * handling in the ad activity, listener relays, viewability reporting, image loading with blur,
 * MD5 helpers and small value mappings. A local HttpServer records each request URI in hits and
 * answers 200 with body only for paths that start with /ok, and 404 for others. open registers an
 * AdController under id -1 in AdController.shown and builds a Rec activity for it, which records
 * every event it sends. Asynchronous work is awaited with TestSupport.waitUntil on flags the
 * callbacks set.
 */
package com.facebook.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.*;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.internal.*;
import com.facebook.ads.internal.adapters.*;
import com.facebook.ads.internal.format.AdFormat;
import com.facebook.ads.internal.icon.*;
import com.facebook.ads.internal.view.ImageOverlayView;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import theme.typany.com.themepkg.TestSupport;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SdkPiecesTest {
	final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Synchronized because the server thread adds entries while the test thread reads them.
	 */
	final List<String> hits = Collections.synchronizedList(new ArrayList<>());
	HttpServer server;
	/**
	 * The bytes served for /ok paths; empty unless a test sets them before serve.
	 */
	byte[] body = {};

	/**
	 * Records each event before the normal sendEvent runs, so tests can assert what the activity
	 * reported.
	 */
	public static class Rec extends AudienceNetworkActivity {
		final List<String> events = new ArrayList<>();

		@Override
		public void sendEvent(String event) {
			events.add(event);
			super.sendEvent(event);
		}
	}

	/**
	 * The AD_ID extra of -1 ties the activity to the controller put into shown just above;
	 * rewardUrl is passed through unchanged as an extra.
	 */
	Rec open(String rewardUrl) {
		AdController ad = new AdController(app, "IMG#1", AdSizeType.INTERSTITIAL, AdFormat.INTERSTITIAL, AdSize.INTERSTITIAL, AdType.ADS, true);
		// An empty anonymous listener, so the controller's callbacks have a target that does
		// nothing.
		ad.setListener(new AdControllerListener() {});
		AdController.shown.put(-1, ad);
		return Robolectric.buildActivity(Rec.class,
				new Intent(app, Rec.class).putExtra(AudienceNetworkActivity.AD_ID, -1).putExtra("rewardUrl", rewardUrl)).setup().get();
	}

	String serve() throws Exception {
		// Port 0 lets the system pick a free port, which is read back to build the base URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			hits.add(x.getRequestURI().toString());
			boolean ok = x.getRequestURI().getPath().startsWith("/ok");
			// A length of -1 sends the 404 with no body; a 200 declares body.length bytes.
			x.sendResponseHeaders(ok ? 200 : 404, ok ? body.length : -1);
			if (ok)
				x.getResponseBody().write(body);
			x.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	/**
	 * Stops the server with no delay after each test; tests that never call serve leave it null.
	 */
	@After
	public void stop() {
		if (server != null)
			server.stop(0);
	}

	/**
	 * Runs one UrlCheckTask and returns what onResult got; only onResult ends the wait, because
	 * onFailure sets no flag.
	 */
	UrlCheckResult check(String url) throws Exception {
		UrlCheckResult[] got = new UrlCheckResult[1];
		boolean[] done = {false};
		UrlCheckTask task = new UrlCheckTask();
		task.listener = new UrlCheckListener() {
			public void onResult(UrlCheckResult result) {
				got[0] = result;
				done[0] = true;
			}

			public void onFailure() {}
		};
		task.execute(new String[] {url});
		TestSupport.waitUntil(() -> done[0]);
		return got[0];
	}

	/**
	 * Lossless PNG, so a decoded image can be compared pixel for pixel with sameAs.
	 */
	static byte[] png(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	@Test // UrlCheckTask: 200 gives its status after one request, 404 null after two tries, '#', 'null' and empty null without a request
	public void urlCheckTriesTwiceAndKeepsOnly200() throws Exception {
		String base = serve();
		assertEquals(200, check(base + "/ok").statusCode);
		assertEquals(1, hits.size());
		assertNull(check(base + "/missing"));
		// The 200 took one request and the 404 took two more, so the count goes from 1 to 3.
		assertEquals(3, hits.size());
		for (String url : new String[] {"#", "null", ""})
			assertNull(check(url));
		// None of these cases, the 404 included, wrote anything under the UrlCheckTask log tag.
		assertTrue(ShadowLog.getLogsForTag("UrlCheckTask").isEmpty());
	}

	@Test // RewardedVideoListener: only COMPLETE grants the reward, END_ACTIVITY finishes; RewardServerListener: 200 success, no result failed
	public void rewardOnlyForFullCompletion() throws Exception {
		// full gets a reward URL on the local server under /ok, so its reward request is answered
		// with 200.
		Rec full = open(serve() + "/ok");
		new RewardedVideoListener(full).onEvent(AdEvent.REWARDED_VIDEO_COMPLETE.value, null);
		// part gets no reward URL and receives the completion-without-reward event.
		Rec part = open(null);
		RewardedVideoListener listener = new RewardedVideoListener(part);
		listener.onEvent(AdEvent.REWARDED_VIDEO_COMPLETE_WITHOUT_REWARD.value, null);
		// Both reward outcomes arrive off the test thread, so the test waits until both events are
		// recorded.
		TestSupport.waitUntil(() -> full.events.contains(AdEvent.REWARD_SERVER_SUCCESS.value)
				&& part.events.contains(AdEvent.REWARD_SERVER_FAILED.value));
		assertTrue(full.rewardGranted);
		assertFalse(part.rewardGranted);
		// A click is relayed as the same event and leaves the activity open; END_ACTIVITY then
		// finishes it.
		listener.onEvent(AdEvent.REWARDED_VIDEO_AD_CLICK.value);
		assertTrue(part.events.contains(AdEvent.REWARDED_VIDEO_AD_CLICK.value));
		assertFalse(part.isFinishing());
		listener.onEvent(AdEvent.REWARDED_VIDEO_END_ACTIVITY.value);
		assertTrue(part.isFinishing());
	}

	@Test // ActionUrlHandler: only an fbad click authority sends the click, its action runs, fbad://close finishes; BackPressPolicy lets Back out
	public void actionUrlsAndBack() {
		Rec ad = open(null);
		ActionUrlHandler urls = new ActionUrlHandler(ad);
		// Neither an http URL with the same host and path nor an fbad URL with an unknown
		// authority counts as a click.
		urls.onUrlAction("http://open_link/?link=x", null);
		urls.onUrlAction("fbad://other", null);
		assertFalse(ad.events.contains(AdEvent.REWARDED_VIDEO_AD_CLICK.value));
		// Cleared so that the next started activity read below is the one the open_link action
		// starts.
		shadowOf(app).clearNextStartedActivities();
		// The link parameter is percent-decoded before use, so the escaped value opens as plain
		// https text.
		urls.onUrlAction("fbad://open_link?link=https%3A%2F%2Fx.example%2F", null);
		assertTrue(ad.events.contains(AdEvent.REWARDED_VIDEO_AD_CLICK.value));
		assertEquals("https://x.example/", shadowOf(app).getNextStartedActivity().getDataString());
		assertFalse(ad.isFinishing());
		urls.onUrlAction("fbad://close", null);
		assertTrue(ad.isFinishing());
		// A fresh activity with nothing blocking Back finishes when Back is pressed.
		Rec back = open(null);
		back.onBackPressed();
		assertTrue(back.isFinishing());
	}

	@Test // AdCompletionAdapter, AdViewListenerForwarder: nothing while no listener is set, then the current listener gets each call
	public void relaysReachTheCurrentListener() {
		// A bare AdAdapter has no listeners, so the first completion and view event must pass
		// without error and reach nobody.
		AdAdapter host = new AdAdapter();
		AdCompletionAdapter completion = new AdCompletionAdapter(host);
		AdViewListenerForwarder views = new AdViewListenerForwarder(host);
		completion.onComplete();
		views.onEvent(1);
		List<Integer> got = new ArrayList<>();
		host.completionListener = new AdapterCallback() {
			public void onComplete() {
				got.add(0);
			}
		};
		// Both listeners add to one list, so its contents show which calls arrived and in what
		// order.
		host.listener = got::add;
		views.onEvent(2);
		completion.onComplete();
		// Only calls made after the listeners were set arrive: view event 2, then the completion
		// recorded as 0.
		assertEquals(List.of(2, 0), got);
	}

	@Test // ViewabilityCheckTask: stamps the time and hands this run's values to the reporter, else tracks once
	public void viewabilityReportsOrTracks() {
		AdAdapter host = new AdAdapter();
		// With a reporter set, the task hands this run's source URL, start point and flags to it.
		AdAdapter.Reporter seen = host.reporter = new AdAdapter.Reporter();
		host.sourceUrl = "u";
		host.startX = 3;
		host.startY = 4;
		host.loaded = true;
		host.adView = new View(app);
		new ViewabilityCheckTask(host).execute();
		// The reporter's six values joined by spaces; reports is 1 after a single run.
		assertEquals("u 3 4 true true 1", seen.sourceUrl + " " + seen.startX + " " + seen.startY + " " + seen.hasAdView + " " + seen.ready + " " + seen.reports);
		// The tracker count stays 0 when a reporter exists.
		assertEquals(0, host.tracker.count);
		assertTrue(host.timing.startTime > 0);
		AdAdapter plain = new AdAdapter();
		new ViewabilityCheckTask(plain).execute();
		// With no reporter, one run gives a tracker count of 1 and tracked of 1.
		assertEquals("1 1", plain.tracker.count + " " + plain.tracked);
	}

	@Test // ImageLoadTask: a plain ImageView gets the image only; an overlay also gets a copy blurred with radius width/40 rounded
	public void overlayGetsBlurredCopy() throws Exception {
		// A 420 by 1 image whose left half stays transparent and whose right half is set to -1,
		// opaque white in ARGB, so a blur has an edge to smear.
		Bitmap source = Bitmap.createBitmap(420, 1, Bitmap.Config.ARGB_8888);
		for (int x = 210; x < 420; x++)
			source.setPixel(x, 0, -1);
		// Set before serve so that both /ok requests return this PNG.
		body = png(source);
		String base = serve();
		ImageView plain = new ImageView(app);
		ImageOverlayView overlay = new ImageOverlayView(app);
		boolean[] done = {false, false};
		ImageLoadTask plainTask = new ImageLoadTask(plain);
		plainTask.listener = () -> done[0] = true;
		plainTask.load(base + "/ok1");
		ImageLoadTask overlayTask = new ImageLoadTask(overlay);
		overlayTask.listener = () -> done[1] = true;
		overlayTask.load(base + "/ok2");
		TestSupport.waitUntil(() -> done[0] && done[1]);
		assertTrue(((BitmapDrawable) plain.getDrawable()).getBitmap().sameAs(source));
		assertTrue(overlay.d.sameAs(source));
		// Radius is width/40 rounded: 420/40 = 10.5, which Math.round makes 11.
		assertTrue(overlay.e.sameAs(new BitmapBlurrer.BoxBlur().blur(source, 11)));
	}

	@Test // Md5Util: zero-padded hex MD5 of a string and of an installed package's whole file; null for a missing package
	public void md5() throws Exception {
		// The expected hex digest of abc; zero padding keeps it at 32 characters.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.md5("abc"));
		File apk = new File(app.getFilesDir(), "x.apk");
		// 3000 characters, so getPackageMd5 must hash the whole file to equal md5 of this string.
		String content = "abc".repeat(1000);
		Files.write(apk.toPath(), content.getBytes());
		PackageInfo info = new PackageInfo();
		info.packageName = "x.example";
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.sourceDir = apk.getPath();
		// Registers the package with the shadow package manager, with its sourceDir pointing at
		// the file written above.
		shadowOf(app.getPackageManager()).installPackage(info);
		assertEquals(Md5Util.md5(content), Md5Util.getPackageMd5(app, "x.example"));
		// An unknown package gives null instead of throwing.
		assertNull(Md5Util.getPackageMd5(app, "missing.example"));
	}

	@Test // AdImage.fromJson: a null object gives null, a missing width or height 0; BannerHeight codes 1-4; AdNetworkNames
	public void smallMappings() throws Exception {
		assertNull(AdImage.fromJson(null));
		AdImage image = AdImage.fromJson(new JSONObject("{\"url\":\"u\",\"width\":7}"));
		// width and height are private, so they are read by reflection.
		java.lang.reflect.Field width = AdImage.class.getDeclaredField("width"), height = AdImage.class.getDeclaredField("height");
		width.setAccessible(true);
		height.setAccessible(true);
		// width 7 comes from the JSON, and the missing height reads as 0.
		assertEquals("u 7 0", image.url + " " + width.get(image) + " " + height.get(image));
		for (BannerHeight code : BannerHeight.values())
			assertEquals(code.ordinal() + 1, code.toCode());
		String names = "";
		for (p type : p.values())
			names += AdNetworkNames.getNetworkName(type) + ",";
		// Four names are expected, joined in this order.
		assertEquals("Audience Network,AdMob,InMobi,Flurry,", names);
	}

	@Test // DensityBitmapDecoder: the data for density up to 1, exactly 1.5, 2 or 3, else the fallback
	public void densityPicksItsData() {
		BrowserIcon icon = new BrowserIcon();
		// Five PNGs, 1 to 5 pixels wide, so the decoded width shows which field was chosen.
		String[] data = new String[5];
		for (int i = 0; i < 5; i++)
			data[i] = Base64.encodeToString(png(Bitmap.createBitmap(i + 1, 1, Bitmap.Config.ARGB_8888)), 0);
		icon.imageData = data[0];
		icon.imageDataHd = data[1];
		icon.imageDataXhd = data[2];
		icon.imageDataXxhd = data[3];
		icon.imageDataFallback = data[4];
		// Densities are ldpi 0.75, mdpi 1, hdpi 1.5, xhdpi 2, xxhdpi 3, 420dpi 2.625 and xxxhdpi
		// 4; the last two match no exact case and take the fallback of width 5.
		String[] qualifiers = {"ldpi", "mdpi", "hdpi", "xhdpi", "xxhdpi", "420dpi", "xxxhdpi"};
		int[] widths = {1, 1, 2, 3, 4, 5, 5};
		for (int i = 0; i < 7; i++) {
			// Changes the display density that the decoder reads through app.
			RuntimeEnvironment.setQualifiers(qualifiers[i]);
			// The qualifier serves as the assertion message, naming the density that failed.
			assertEquals(qualifiers[i], widths[i], DensityBitmapDecoder.decodeForDensity(app, icon).getWidth());
		}
	}
}
