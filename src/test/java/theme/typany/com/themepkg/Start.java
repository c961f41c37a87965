/*
 * Walks the app from its launcher intent through every screen it opens, printing each screen's
 * visible text. Each intent that resolves to an activity of this package is built and set up, and
 * other intents are only printed. The looper then runs in short rounds while new activity starts
 * are queued. Once the queue is empty, the last screen's decor view is drawn into a PNG, which
 * needs native graphics mode to produce real pixels.
 */
package theme.typany.com.themepkg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host: plays the system's part under Robolectric. Run by the README's
 * start command, not by the test command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // A first-in, first-out queue of intents still to open, seeded with the launcher intent.
        List<Intent> pending = new ArrayList<>();
        pending.add(launch);
        // Tracks the most recent screen, which is the one captured at the end.
        Activity last = null;
        while (!pending.isEmpty()) {
            Intent intent = pending.remove(0);
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            // Null means nothing resolves; another package means the system would handle it, so
            // the intent is logged and skipped.
            if (info == null || !info.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                System.out.println("== the app asks the system for: " + intent);
                continue;
            }
            Activity activity = Robolectric.buildActivity(
                    Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
            last = activity;
            System.out.println("== screen " + activity.getClass().getSimpleName());
            // Up to 60 rounds of about 250 ms of real time each (about 15 s), stopping early once
            // the screen has started something.
            for (int i = 0; i < 60 && pending.isEmpty(); i++) {
                settle();
                Intent next;
                // Drains every start queued in this round, so several starts from one screen are
                // all opened in order.
                while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    pending.add(next);
                }
            }
            // One more round before printing lets the screen finish what its last start left
            // pending.
            settle();
            print(activity.getWindow().getDecorView(), "");
        }
        if (last != null) {
            View root = last.getWindow().getDecorView();
            // Width and height are at least 1, because createBitmap rejects zero sizes, which a
            // view without a layout would have.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/last-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== wrote " + png.getAbsolutePath());
        }
    }

    /**
     * Alternates real sleeps with looper time: the sleep gives other threads time to post results,
     * and the idle runs what they posted along with timers due within 100 ms. Each call takes 250
     * ms of real time and 500 ms of looper time.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Prints visible views that have text, and leaf views that have a content description,
     * indented two spaces per level; a view that is not visible hides its whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (!(view instanceof ViewGroup) && view.getContentDescription() != null) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
