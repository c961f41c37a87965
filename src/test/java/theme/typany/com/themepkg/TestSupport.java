package theme.typany.com.themepkg;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Test helpers: run the main looper until a condition holds, and a phone with usable storage. */
public final class TestSupport {
    /** Runs the main looper (and its clock) until done holds, for at most 20 s of real time. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 50 ms sleep give the 20 s real-time limit, and each round also moves the
        // looper clock 50 ms.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The loop can exit on the count without evaluating done, so the condition is checked once
        // more here.
        if (!done.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /** Mounted external storage with the storage permissions granted. */
    public static void usableStorage() {
        // Both are needed: mounted storage alone still lacks the permissions.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
