/*
 * Robolectric tests that drive one VideoPlayerView together with the plugins and bridges attached
 * to it, and check what each one visibly does. The checks cover the events a logging ad player
 * records, the countdown and skip-button rules, the spinner and play-toggle states, overlay layout
 * and visibility, and media-controller forwarding. All tests share the instance fields, and JUnit
 * builds a new test instance for each method, so every test starts with a fresh player. Helpers
 * put events on the player's bus, build touches, change the music volume and read label text.
 */
package com.facebook.ads.internal.view.c.c;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.*;
import android.widget.*;

import com.facebook.ads.internal.g.AdEventLogger;
import com.facebook.ads.internal.g.u;
import com.facebook.ads.internal.g.w;
import com.facebook.ads.internal.icon.VideoAdPlayer;
import com.facebook.ads.internal.view.VideoPlayerView;
import com.facebook.ads.internal.view.c.a.*;
import com.facebook.ads.internal.view.c.b.*;

import java.time.Duration;
import java.util.*;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
	final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Every helper and test acts on this one view; plugins and bridges are attached to it or wrap
	 * it.
	 */
	final VideoPlayerView player = new VideoPlayerView(app);
	/**
	 * The start reason passed to each player.b call in these tests.
	 */
	final com.facebook.ads.VideoStartReason user = com.facebook.ads.VideoStartReason.USER_STARTED;

	/**
	 * Hands an event straight to the player's bus, so a test can trigger plugin reactions without
	 * real playback reaching that point.
	 */
	void publish(u event) {
		player.getEventBus().a(event);
	}

	/**
	 * Down time, event time and coordinates are all zero; the tests vary only the action.
	 */
	static MotionEvent touch(int action) {
		return MotionEvent.obtain(0, 0, action, 0, 0, 0);
	}

	/**
	 * Sets the music stream volume with no flags and notifies the settings URI a registered
	 * observer can watch. It then idles the main looper so anything the notification queued runs
	 * before the next assertion.
	 */
	void volumeChange(int volume) {
		app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
		app.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music_speaker"), null);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Casts without a check; callers pass only views that are text views.
	 */
	static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	@Test // VideoAdPlayer: the view's events reach its listeners (the first play is no resume); attach/detach (un)registers SettingsObserver
	public void playerLogsWhatItsViewDoes() {
		AdEventLogger log = new AdEventLogger();
		// Built on the view, so it receives the view's events; its duration field is filled once
		// the view is prepared, as the next assertion shows.
		VideoAdPlayer videoAdPlayer = new VideoAdPlayer(app, log, player, "token");
		player.prepare(1000);
		assertEquals(1000, videoAdPlayer.duration);
		player.b(user);
		// Advances 250 ms of main-looper time so delayed work can run before the next call; the
		// expected log begins with a TIME entry.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
		player.c();
		player.b(user);
		player.seekTo(1000);
		player.d();
		publish(new v());
		volumeChange(3);
		publish(new com.facebook.ads.internal.view.c.a.w());
		volumeChange(4);
		// Only the "event" key of each logged map is compared, in order, against eight entries.
		assertEquals(List.of("TIME", "PAUSE", "RESUME", "TIME", "COMPLETE", "VOLUME", "SKIP", "VOLUME"),
				log.events.stream().map(e -> e.get("event")).collect(Collectors.toList()));
		// Index 7 is the final VOLUME entry, logged after the volume was set to 4, and it must
		// carry 3.
		assertEquals(3, log.events.get(7).get("volume"));
	}

	@Test // skip plugins: the countdown counts down whole seconds and lets a tap skip only after; the skip button is skippable once attached and past its delay, or at the end
	public void skipAfterDelay() {
		// A delay of 5, shown in the label as "Skip in 5" before any progress and as "Skip" once
		// it has passed.
		SkipCountdownPlugin countdown = new SkipCountdownPlugin(app, 5, "Skip in", "Skip");
		// The video below is 10000 ms long, so a delay of 20 is never passed by seeking.
		SkipButton button = new SkipButton(app, 5, 0), late = new SkipButton(app, 20, 0);
		// A button that was never attached reports not skippable, even with a zero delay.
		assertFalse(new SkipButton(app, 0, 0).a());
		countdown.attach(player);
		button.attach(player);
		late.attach(player);
		View label = countdown.getChildAt(0);
		assertEquals("Skip in 5", text(label));
		player.prepare(10000);
		player.seekTo(2700);
		// At 2700 ms, 2.3 s remain and the label shows 3, so a partial second counts as a whole
		// one.
		assertEquals("Skip in 3", text(label));
		// A tap before the delay has passed leaves the player in PREPARED.
		label.performClick();
		assertEquals(PlayerState.PREPARED, player.getState());
		player.seekTo(5000);
		// At exactly 5000 ms the label already reads Skip, while the button below reports
		// skippable only at 5100: the countdown unlocks at the delay, the button strictly after
		// it.
		assertEquals("Skip", text(label));
		assertFalse(button.a());
		player.seekTo(5100);
		assertTrue(button.a());
		// Seeking back to 1000 keeps the label at Skip, so once unlocked it does not count down
		// again.
		player.seekTo(1000);
		assertEquals("Skip", text(label));
		label.performClick();
		assertEquals(PlayerState.COMPLETED, player.getState());
		// The late button's delay lies past the video's end, so only publishing the b event turns
		// it skippable.
		assertFalse(late.a());
		publish(new com.facebook.ads.internal.view.c.a.b());
		assertTrue(late.a());
	}

	@Test // the spinner shows on attach, hides when the video is ready; the play toggle shows play unless playing, a release plays or pauses
	public void spinnerAndPlayToggle() {
		LoadingSpinnerPlugin spinner = new LoadingSpinnerPlugin(app);
		// Hidden first, so the next assertion proves that attaching makes it visible.
		spinner.setVisibility(View.GONE);
		spinner.attach(player);
		assertEquals(View.VISIBLE, spinner.getVisibility());
		PlayTogglePlugin toggle = new PlayTogglePlugin(app);
		toggle.attach(player);
		CompoundButton button = (CompoundButton) toggle.getChildAt(0);
		player.prepare(1000);
		assertEquals(View.GONE, spinner.getVisibility());
		// A press alone changes nothing; playing and pausing happen on release.
		button.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
		assertEquals(PlayerState.PREPARED, player.getState());
		button.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
		assertEquals(PlayerState.PLAYING, player.getState());
		// Unchecked while playing and checked while paused, so the checked state is the one
		// showing play.
		assertFalse(button.isChecked());
		button.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
		assertEquals(PlayerState.PAUSED, player.getState());
		assertTrue(button.isChecked());
		player.b(user);
		// After the b event the toggle is back to checked.
		publish(new com.facebook.ads.internal.view.c.a.b());
		assertTrue(button.isChecked());
	}

	@Test // the image overlay follows the player's bounds, hides while playing; learn more posts its link then opens it; the fading plugin fades in on touch down; AdChoices is one label
	public void overlaysFollowThePlayer() {
		ImageOverlayPlugin image = new ImageOverlayPlugin(app);
		// Added as a child of the player so it takes part in the player's layout.
		player.addView(image);
		image.attach(player);
		// Laying out from (10,20) to (210,120) gives 200 by 100; the overlay copies that size and
		// uses top 20 and left 10 as its margins.
		player.layout(10, 20, 210, 120);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) image.getLayoutParams();
		assertEquals("200 100 20 10", params.width + " " + params.height + " " + params.topMargin + " " + params.leftMargin);
		player.layout(0, 0, 100, 50);
		// After a second layout the overlay still has a single child.
		assertEquals(1, image.getChildCount());
		player.b(user);
		assertEquals(View.GONE, image.getVisibility());
		publish(new com.facebook.ads.internal.view.c.a.b());
		assertEquals(View.VISIBLE, image.getVisibility());
		// Clearing the image hides the overlay even though nothing else changed since it was
		// shown.
		image.setImage(null);
		assertEquals(View.GONE, image.getVisibility());

		LearnMorePlugin more = new LearnMorePlugin(app, "https://x.example/more", "data", "Learn more");
		more.attach(player);
		List<u> links = new ArrayList<>();
		// The listener names the event class it wants in a() and collects each event it receives.
		player.getEventBus().a(new w() {
			public Class a() {
				return com.facebook.ads.internal.view.c.a.a.class;
			}

			public void a(u event) {
				links.add(event);
			}
		});
		// One click must both post exactly one event of that class and start an activity for the
		// link.
		more.getChildAt(0).performClick();
		assertEquals(1, links.size());
		// The started activity's data is the link given to the plugin.
		assertEquals("https://x.example/more", shadowOf(app).getNextStartedActivity().getDataString());

		View faded = new View(app);
		faded.setVisibility(View.GONE);
		new FadingPlugin(app, faded).attach(player);
		// A move leaves the faded view hidden; only a down makes it visible.
		publish(new s(player, touch(MotionEvent.ACTION_MOVE)));
		assertEquals(View.GONE, faded.getVisibility());
		publish(new s(player, touch(MotionEvent.ACTION_DOWN)));
		assertEquals(View.VISIBLE, faded.getVisibility());

		ViewGroup choices = new com.facebook.ads.internal.view.c.b.AdChoicesPlugin(app, "x", "https://x.example/", new float[8]);
		assertEquals(1, choices.getChildCount());
		// The label is the second child of the first child's group.
		assertEquals("AdChoices", text(((ViewGroup) choices.getChildAt(0)).getChildAt(1)));
	}

	@Test // bridges: MediaPlayerControlBridge passes the media controls to the player; ControllerToggleListener consumes every touch and shows or hides the controls on release
	public void mediaControlsReachThePlayer() {
		// The view wraps the player, and the bridge forwards the standard media controls to it.
		MediaControllerVideoView view = new MediaControllerVideoView(app, player);
		MediaPlayerControlBridge control = new MediaPlayerControlBridge(view);
		player.prepare(1000);
		control.start();
		assertTrue(control.isPlaying());
		control.seekTo(300);
		// Position and duration come from the player after the seek, and the buffer percentage is
		// 100.
		assertEquals("300 1000 100", control.getCurrentPosition() + " " + control.getDuration() + " " + control.getBufferPercentage());
		control.pause();
		assertEquals(PlayerState.PAUSED, player.getState());
		assertFalse(control.isPlaying());
		// The audio session id equals the player's m field.
		assertEquals(player.m, control.getAudioSessionId());
		assertTrue(control.canPause() && control.canSeekBackward() && control.canSeekForward());
		ControllerToggleListener touches = new ControllerToggleListener(view);
		// Every touch is consumed, but only a release toggles the controller: down leaves it
		// hidden, the first up shows it and the second up hides it.
		assertTrue(touches.onTouch(view, touch(MotionEvent.ACTION_DOWN)));
		assertFalse(view.h.isShowing());
		assertTrue(touches.onTouch(view, touch(MotionEvent.ACTION_UP)));
		assertTrue(view.h.isShowing());
		touches.onTouch(view, touch(MotionEvent.ACTION_UP));
		assertFalse(view.h.isShowing());
	}
}
