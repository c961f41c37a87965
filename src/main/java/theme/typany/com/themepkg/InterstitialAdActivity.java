/*
 * Shows a loading animation, then tries to show one interstitial ad before handing off to
 * MainActivity. With no network it leaves after 1500 ms. Otherwise it uses a Facebook interstitial
 * ID cached in Prefs, or requests one over Volley, and AdIdCallback and InterAdErrorCallback route
 * to loadInterstitial or to the AdMob fallback. The static finished flag tells
 * InterstitialAdListener whether a late-loaded ad may still be shown. goToMainPage is the common
 * exit that stops the animation, cancels the timer and opens MainActivity.
 */
package theme.typany.com.themepkg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import battlegrounds.game.gun.royale.team.typany.u8000000479.R;

import com.android.volley.toolbox.Volley;

import java.util.Timer;
import java.util.TimerTask;

import theme.typany.com.themepkg.Utils.AppLauncher;
import theme.typany.com.themepkg.Utils.Analytics;
import theme.typany.com.themepkg.Utils.Prefs;
import theme.typany.com.themepkg.ads.AdController;
import theme.typany.com.themepkg.ads.AdFactory;
import theme.typany.com.themepkg.ads.AdType;
import theme.typany.com.themepkg.ads.FacebookInterstitial;

public class InterstitialAdActivity extends Activity{
    AdController interstitialAd;
    ImageView loadingImage;
    /**
     * Static, so its value is shared across instances; each load call clears it, and back press or
     * page exit sets it to keep an ad that loads afterwards from being shown.
     */
    static boolean finished = false;

    Context appContext;
    TimerTask timeoutTask;
    Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Analytics.init(getApplicationContext());
        // appContext is the activity itself; the callbacks hand it to Prefs and AdFactory.
        appContext = this;

        loadingImage = (ImageView) findViewById(R.id.imagegif);
        loadingImage.setImageDrawable(getResources().getDrawable(R.drawable.image_loading));
        ((AnimationDrawable) loadingImage.getDrawable()).start();

        if(!AppLauncher.isNetworkAvailable(this)) {
            new Handler().postDelayed(new DelayedFinishTask(this), 1500);
        } else {
            String cachedInterID = Prefs.getString(this, "fbInterAdsID", "");
            if (TextUtils.isEmpty(cachedInterID)) {
                String request = "http://www.themes-service.example/api/getadsid?type=facebook" + "&packname=" + getPackageName();
                Log.i("Ads", "request " + request + " for ads id.");

                Volley.newRequestQueue(this).add(new AdConfigRequest(this, request, new AdIdCallback(this),
                        new InterAdErrorCallback(this)));
            } else {
                Log.i("Ads", "found saved ads id, request fb ads directly." + cachedInterID);
                loadInterstitial(cachedInterID);
            }
        }
        // Created after the requests above are started; loadAdmobInterstitial checks both for
        // null, so a fallback reached before these lines just skips the timeout.
        timeoutTask = new NextPageTimerTask(this);
        timer = new Timer();
    }

    final void loadInterstitial(String keyID) {
        // Reset so InterstitialAdListener.onAdLoaded shows this ad unless the user leaves first.
        finished = false;
        // The ID is handed to FacebookInterstitial through a static setter before AdFactory.create
        // builds the FACEBOOK ad.
        FacebookInterstitial.setFacebookId(keyID);
        interstitialAd = AdFactory.create(appContext, AdType.FACEBOOK);
        interstitialAd.setAd(new InterstitialAdListener(this));
        interstitialAd.load();
    }

    // Falls back to the AdMob interstitial and starts the timeout to the next page.
    final void loadAdmobInterstitial() {
        finished = false;
        // Without ads the flow ends on the main page, and no AdMob ad is loaded.
        if (!AppLauncher.shouldShowAds(appContext)) {
            goToMainPage();
            return;
        }
        // Releases the failed Facebook ad, if one was created, before the field is replaced.
        if (interstitialAd != null)
            interstitialAd.destroy();
        interstitialAd = AdFactory.create(appContext, AdType.ADMOB);
        interstitialAd.setAd(new InterstitialListener(this));
        interstitialAd.load();
        // The 15000 ms timeout ends the page even if the AdMob ad never loads; after cancelTimer
        // the task is null and scheduling is skipped, since scheduling on a cancelled Timer throws
        // IllegalStateException.
        if (timer != null && timeoutTask != null)
            timer.schedule(timeoutTask, 15000);
    }

    @Override
    public void onBackPressed() {
        // Marked finished first so an ad that completes its load during exit is not shown.
        finished = true;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        goToMainPage();
    }

    public final void goToMainPage() {
        // Only the first call opens MainActivity; later ones find this page finishing already.
        if (isFinishing())
            return;
        if (loadingImage != null) {
            ((AnimationDrawable) loadingImage.getDrawable()).stop();
        }
        finished = true;
        cancelTimer();

        // Once finish has run, isFinishing returns true, so a timer, handler or ad callback
        // arriving afterwards returns early above.
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    final void cancelTimer() {
        // A cancelled Timer cannot be reused; timeoutTask is also nulled so loadAdmobInterstitial
        // will not try to schedule it again.
        if (timer != null)
            timer.cancel();
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }
}
