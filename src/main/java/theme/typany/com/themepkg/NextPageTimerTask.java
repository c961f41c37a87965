/*
 * TimerTask that leaves the interstitial page for the main page; loadAdmobInterstitial schedules
 * it 15000 ms out, and it runs on the Timer's own thread.
 */
package theme.typany.com.themepkg;

import android.util.Log;

import java.util.TimerTask;

final class NextPageTimerTask extends TimerTask {
    final InterstitialAdActivity activity;

    NextPageTimerTask(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Log.i("AdFlow", "timer finished, goto next page.");
        activity.goToMainPage();
    }
}
