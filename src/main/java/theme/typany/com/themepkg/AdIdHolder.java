/*
 * Carries the banner and interstitial IDs that AdIdCallback reads from an ad-ID response.
 */
package theme.typany.com.themepkg;

final class AdIdHolder {
    String bannerId;
    String interstitialId;
    final InterstitialAdActivity activity;

    public AdIdHolder(InterstitialAdActivity activity) {
        this.activity = activity;
    }
}
