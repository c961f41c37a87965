/*
 * Buffers event strings in memory in one shared instance, each prefixed with its millisecond
 * timestamp; flush sends each to the system log and appends it as a line to the file that init
 * sets, then empties the buffer. Until init runs, flush fails, logs the error and keeps the
 * events.
 */
package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps logged events in memory; flush appends them to analytics.log in the files dir.
 */
public final class Analytics {
    private static final Analytics instance = new Analytics();
    private final List<String> events = new ArrayList<>();
    private File file;

    public static void init(Context c) {
        instance.file = new File(c.getFilesDir(), "analytics.log");
    }

    public static Analytics getInstance() {
        return instance;
    }

    public synchronized void logEvent(String event) {
        events.add(System.currentTimeMillis() + " " + event);
    }

    public synchronized void logEventJson(String event, String json) {
        logEvent(event + " " + json);
    }

    public synchronized void flush() {
        try (FileWriter w = new FileWriter(file, true)) {
            for (String e : events) {
                Log.i("Analytics", e);
                w.write(e + "\n");
            }
            // Cleared only after the loop finishes, so a failed write keeps every buffered event
            // for the next flush.
            events.clear();
        } catch (Exception e) {
            Log.e("Analytics", "flush failed", e);
        }
    }
}
