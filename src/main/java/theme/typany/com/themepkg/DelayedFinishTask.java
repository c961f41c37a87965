/*
 * Runnable that moves from the interstitial page to the main page; onCreate posts it 1500 ms later
 * when no network is available.
 */
package theme.typany.com.themepkg;

final class DelayedFinishTask implements Runnable {
    final InterstitialAdActivity activity;

    DelayedFinishTask(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.goToMainPage();
    }
}
