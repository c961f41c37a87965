/*
 * Main theme page. It shows the theme preview and an action button whose state tracks whether the
 * theme is installed and which store paths exist. Below them are a two-column grid of suggested
 * skins fetched over Volley, a user-agreement link and a banner ad, plus a floating scroll-to-top
 * icon in its own window. onCreate builds all of this once, onResume recomputes the button state
 * through refreshState and shows the floating icon, and onPause hides it. The static appContext
 * and requestQueue are assigned in onCreate, so the methods that use them must run after it.
 */
package theme.typany.com.themepkg;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import battlegrounds.game.gun.royale.team.typany.u8000000479.R;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.ref.WeakReference;
import java.util.List;

import theme.typany.com.themepkg.Adapter.SuggestSkinAdapter;
import theme.typany.com.themepkg.UI.LinkMovementHandler;
import theme.typany.com.themepkg.UI.PrivacyLinkSpan;
import theme.typany.com.themepkg.UI.RecycleHeader;
import theme.typany.com.themepkg.Utils.AppLauncher;
import theme.typany.com.themepkg.Utils.Analytics;
import theme.typany.com.themepkg.Utils.EventType;
import theme.typany.com.themepkg.Utils.ParamsBuilder;
import theme.typany.com.themepkg.Utils.Prefs;
import theme.typany.com.themepkg.Utils.ScreenConfig;
import theme.typany.com.themepkg.Utils.ScreenSize;
import theme.typany.com.themepkg.Utils.SuggestCallbackHolder;
import theme.typany.com.themepkg.Utils.SuggestErrorListener;
import theme.typany.com.themepkg.Utils.SuggestRequest;
import theme.typany.com.themepkg.Utils.SuggestSuccessListener;
import theme.typany.com.themepkg.ads.AdmobBanner;
import theme.typany.com.themepkg.ads.FacebookBanner;
import theme.typany.com.themepkg.panel.ApplyState;
import theme.typany.com.themepkg.panel.DownloadState;
import theme.typany.com.themepkg.panel.InstallApkState;
import theme.typany.com.themepkg.panel.OpenAppState;
import theme.typany.com.themepkg.panel.PanelHolder;
import theme.typany.com.themepkg.panel.SkinView;
import theme.typany.com.themepkg.panel.UpdateState;

public class MainActivity extends Activity implements SkinView {
    /**
     * Set to this activity in onCreate and to null in onDestroy, so readers must expect null
     * outside that span.
     */
    public static Context appContext;
    /**
     * Created in onCreate; requestSuggestedSkins adds to it and would throw NullPointerException
     * if called before.
     */
    public static RequestQueue requestQueue = null;
    /**
     * Only read in this class: onResume shows the floating icon when this is true and adLoaded is
     * false.
     */
    static boolean floatEnabled = false;
    /**
     * True while resumed: onResume sets it and onPause clears it.
     */
    static boolean activityVisible = true;

    ImageButton shareButton;
    List skinList;
    private Button activeButton;
    private View progressPanel;
    private RecycleHeader recycleHeader;
    private PanelHolder skinPresenter;
    private Button tryAgainButton;
    FacebookBanner bannerAdView;
    AdmobBanner adMobBanner;
    LinearLayout adContainer;

    ImageView floatImage;
    private WindowManager windowManager = null;
    private WindowManager.LayoutParams floatLayoutParams = null;
    /**
     * Set by loadAdmobBanner when Play services are available; while true, onResume keeps the
     * floating icon hidden.
     */
    boolean adLoaded = false;
    int scrollDistance = 0;

    RecyclerView recyclerView;
    /**
     * Owned by this activity; requestSuggestedSkins passes it to requests only through a
     * WeakReference, and onDestroy clears its queue and drops it.
     */
    private Handler handler = new ThemeListHandler(this);
    RelativeLayout noNetPanel;
    RelativeLayout loadingPanel;
    AVLoadingIndicatorView loadingIndicator;

    final void shareTheme() {
        // Disabled so a second tap cannot open another chooser; refreshState in onResume enables
        // it again when the user comes back.
        shareButton.setEnabled(false);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the localized share string followed by a Play Store link built from
        // AppLauncher.getShareAppId and a fixed referrer parameter.
        intent.putExtra(Intent.EXTRA_TEXT,
                getText(R.string.share) + "https://play.google.com/store/apps/details?id="
                        + AppLauncher.getShareAppId(this, AppLauncher.userId) + "&referrer=tapk_share");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Analytics.getInstance().logEvent(EventType.THEME_SHARED);
        startActivity(Intent.createChooser(intent, "share theme"));
    }

    final void setSuggestSkins(List skins) {
        // Assumes the adapter set in onCreate is a SuggestSkinAdapter; the new list replaces its
        // items wholesale and notifyDataSetChanged redraws the whole grid.
        SuggestSkinAdapter adapter = (SuggestSkinAdapter) recyclerView.getAdapter();
        Log.i("ThemeApk", "set value to adapter.");
        adapter.items = skins;
        // The adapter gets only a weak reference to the activity, so holding the adapter does not
        // keep the activity reachable.
        adapter.contextRef = new WeakReference<>(this);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);

        // Must be assigned before ImageLoaderConfiguration and PanelHolder below, which are both
        // given appContext.
        appContext = this;

        // firstShow stays true until the first onResume, so refreshState logs its page events only
        // once per creation.
        AppLauncher.firstShow = true;
        if (!AppLauncher.isExternalStorageReady()) {
            AppLauncher.hasStoragePermission = false;
            Toast.makeText(this, getText(R.string.externalStorageUnreachable), Toast.LENGTH_SHORT).show();
        }
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 0);
            }
        }

        // 52428800 bytes is 50 × 1024 × 1024, a 50 MiB disk cache with MD5-named files; LIFO order
        // loads the most recently requested images first.
        ImageLoaderConfiguration.Builder conf = new ImageLoaderConfiguration.Builder(appContext)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(52428800)
                .tasksProcessingOrder(QueueProcessingType.LIFO);
        ImageLoader.getInstance().init(conf.build());
        requestQueue = Volley.newRequestQueue(this);

        Analytics.init(appContext.getApplicationContext());
        AppLauncher.initAppState(this);
        noNetPanel = (RelativeLayout) findViewById(R.id.nonetpanel);
        loadingPanel = (RelativeLayout) findViewById(R.id.loading);
        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.avi);

        tryAgainButton = (Button) findViewById(R.id.tryagian);
        tryAgainButton.setOnClickListener(new DismissClickListener(this));
        // Without network the no-network panel is shown and the suggestion request below is
        // skipped; otherwise the loading indicator is shown.
        if (!AppLauncher.isNetworkAvailable(this)){
            noNetPanel.setVisibility(View.VISIBLE);
        }
        else {
            showLoading();
        }

        ImageView preview = (ImageView) findViewById(R.id.preview);
        Bitmap bitmap = AppLauncher.loadPreviewBitmap(this);
        preview.setImageBitmap(bitmap);

        activeButton = (Button) findViewById(R.id.active);
        progressPanel = findViewById(R.id.progresspanel);
        // PanelHolder drives the action button, intro text and progress panel; refreshState picks
        // its state and onDestroy destroys it.
        skinPresenter = new PanelHolder(appContext, activeButton,
                (TextView) findViewById(R.id.themeintro), progressPanel, this);
        shareButton = (ImageButton) findViewById(R.id.share);
        shareButton.setOnClickListener(new ShareClickListener(this));
        TextView intro = (TextView) findViewById(R.id.themename);
        intro.setText(AppLauncher.themeName);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager recyclerViewLayoutManager = new GridLayoutManager(MainActivity.this, 2);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        SuggestSkinAdapter recyclerAdapter = new SuggestSkinAdapter();
        recyclerView.setAdapter(recyclerAdapter);

        recyclerView.addOnScrollListener(new ScrollVisibilityListener(this));

        recycleHeader = (RecycleHeader) findViewById(R.id.header);
        recycleHeader.attachTo(recyclerView);
        // Same network check as above, so skins are requested only when a connection exists.
        if (AppLauncher.isNetworkAvailable(this)) {
            requestSuggestedSkins();
        }

        // The agreement line is built from two parts: a grey lead-in text, then the agreement text
        // made clickable by PrivacyLinkSpan with the privacy URL, coloured blue and kept in normal
        // weight.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String textBefore = getString(R.string.wizard_read_user_agreement);
        SpannableString ssbBefore = new SpannableString(textBefore);
        ssbBefore.setSpan(new ForegroundColorSpan(Color.rgb(0x88,0x88,0x88)), 0, textBefore.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ssbBefore);
        String textUserAgreement = getString(R.string.wizard_user_agreement);
        SpannableString ssbUserAgreement = new SpannableString(textUserAgreement);
        ssbUserAgreement.setSpan(new PrivacyLinkSpan(getResources().
                getString(R.string.privacy_url)), 0,textUserAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbUserAgreement.setSpan(new ForegroundColorSpan(Color.rgb(0x34, 0x9d, 0xff)), 0, textUserAgreement.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbUserAgreement.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), 0, textUserAgreement.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ssbUserAgreement);
        TextView userAgreementText = (TextView) findViewById(R.id.wizard_user_agreement);
        // A transparent highlight leaves no coloured box on tap, and the movement method is set so
        // taps reach the link span.
        userAgreementText.setHighlightColor(Color.TRANSPARENT);
        userAgreementText.setText(ssb);
        userAgreementText.setMovementMethod(new LinkMovementHandler());

        windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        floatLayoutParams = new WindowManager.LayoutParams();
        // The floating icon lives in its own window that is not focusable and not touch-modal, so
        // touches outside it and key input go to the windows behind.
        floatLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        floatLayoutParams.format = PixelFormat.RGBA_8888;
        floatLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        floatImage = new ImageView(this);

        //for Android 6.0
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // TYPE_PHONE windows need the system-alert-window permission; from API 23 the type is
            // switched to TYPE_TOAST.
            floatLayoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }

        ScreenSize size = ScreenConfig.getInstance().getScreenSize(this);
        // Offsets are in pixels: for width 1080, height 1920 and density 3, x = 1080 − 258 = 822
        // and y = 1920 − 267 = 1653, and the icon is 83 × 3 = 249 px square; under CENTER_VERTICAL
        // gravity, y is applied as an offset from the vertical centre.
        floatLayoutParams.x = (int) (size.width - 86 * size.density);
        floatLayoutParams.y = (int) (size.height - 89 * size.density);
        Log.i("ThemeApk", "get float view y: " + floatLayoutParams.y);
        Log.i("ThemeApk", "get float view x: " + floatLayoutParams.x);
        floatLayoutParams.width = (int) (size.density * 83);
        floatLayoutParams.height = (int) (size.density * 83);

        floatImage.setImageResource(R.drawable.icon_top);
        floatImage.setOnClickListener(new ScrollToTopClickListener(this));
        floatLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        // Added to the window once and hidden; onResume shows it, onPause hides it, and onDestroy
        // removes it from the window manager.
        windowManager.addView(floatImage, floatLayoutParams);
        floatImage.setVisibility(View.GONE);

        AppLauncher.loadSettings();
        // A banner ID saved by AdIdCallback on the interstitial page selects the Facebook banner;
        // an empty value falls back to AdMob.
        String bannerId = Prefs.getString(this, "fbBannerAdsID", "");

        adContainer = (LinearLayout) findViewById(R.id.adView);
        adContainer.setVisibility(View.GONE);
        if (TextUtils.isEmpty(bannerId)) {
            Log.i("AdFlow", "can't get fb banner ads id, load admobs.");
            loadAdmobBanner();
        } else {
            FacebookBanner.setFacebookId(bannerId);
            bannerAdView = new FacebookBanner(this);
            bannerAdView.onLoadedListener = new FacebookAdLoadedListener(this);
            bannerAdView.onFailedListener = new FacebookAdFailedListener(this);
        }
        // Logs the case where neither Google Play nor the theme is present, once per creation.
        if(!AppLauncher.isGooglePlayAvailable(this)
                && !AppLauncher.isThemeInstalled(appContext)) {
            Analytics.getInstance().logEvent(EventType.NO_STORE_NO_THEME);
        }
        Analytics.getInstance().flush();
    }

    @Override
    protected void onResume() {
        // refreshState runs before firstShow is cleared, so only the first resume after onCreate
        // logs page-shown events.
        refreshState();
        AppLauncher.firstShow = false;
        activityVisible = true;
        if (floatImage != null && floatEnabled && !adLoaded)
            floatImage.setVisibility(View.VISIBLE);
        super.onResume();
    }

    @Override
    protected  void onPause() {
        Analytics.getInstance().flush();
        activityVisible = false;
        // Hidden on pause because it sits in a separate window that would otherwise stay on screen
        // after the activity leaves.
        if (floatImage != null)
            floatImage.setVisibility(View.GONE);
        super.onPause();
    }

    /**
     * Resets the share button and progress panel, then chooses the panel state. If the theme is
     * installed and its launch intent resolves, the state is ApplyState. If it is installed but
     * nothing resolves, it is DownloadState without Google Play and UpdateState with it. If the
     * theme is not installed, it is InstallApkState when an APK can be installed, else
     * DownloadState without Google Play, else OpenAppState.
     */
    final void refreshState() {
        shareButton.setEnabled(true);
        progressPanel.setVisibility(View.GONE);
        activeButton.setVisibility(View.VISIBLE);

        if (AppLauncher.isThemeInstalled(appContext)) {
            Intent intent = AppLauncher.getLaunchIntent();
            PackageManager packageManager = getPackageManager();
            List<ResolveInfo> intents =
                    packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            if (intents.size() > 0) {
                if (AppLauncher.firstShow){
                    Analytics.getInstance().logEvent(EventType.THEME_PAGE_SHOWN);
                }
                skinPresenter.setState(new ApplyState());
            }
            else {
                if (AppLauncher.firstShow){
                    Analytics.getInstance().logEvent(EventType.THEME_PAGE_SHOWN);
                }
                if (!AppLauncher.isGooglePlayAvailable(this)) {
                    skinPresenter.setState(new DownloadState());
                } else {
                    skinPresenter.setState(new UpdateState());
                }
            }
        }  else {
            if (AppLauncher.firstShow){
                Analytics.getInstance().logEvent(EventType.THEME_NOT_INSTALLED);
            }
            if (AppLauncher.canInstallApk()) {
                skinPresenter.setState(new InstallApkState());
            }
            else if (!AppLauncher.isGooglePlayAvailable(this)) {
                    skinPresenter.setState(new DownloadState());
            } else {
                skinPresenter.setState(new OpenAppState());
            }
        }
    }

    /**
     * adLoaded is set from Play services availability alone, before any ad is opened; the
     * listeners are attached after construction.
     */
    final void loadAdmobBanner() {
        adMobBanner = new AdmobBanner(appContext);
        if (adMobBanner.isPlayServicesAvailable()) {
            adLoaded = true;
        }
        adMobBanner.onOpenedListener = new AdmobAdLoadedListener(this);
        adMobBanner.onClosedListener = new AdsHiddenListener(this);
    }

    final void showLoading() {
        loadingPanel.setVisibility(View.VISIBLE);
        loadingIndicator.setVisibility(View.VISIBLE);
        loadingIndicator.show();
    }

    final void requestSuggestedSkins() {
        // The holder reaches the activity's handler only through a WeakReference, so the pending
        // request does not by itself keep the handler reachable.
        final SuggestCallbackHolder holder = new SuggestCallbackHolder();
        holder.handlerRef = new WeakReference<Handler>(handler);

        ParamsBuilder params = new ParamsBuilder(this);
        String url = "http://www.themes-service.example/api/getjsonsuggestthemeapk?";
        // The URL is the fixed endpoint plus uid and the query string from ParamsBuilder, joined
        // by an ampersand.
        url = url + "uid=" + AppLauncher.userId +  "&" +  params.build();

        Log.i("ThemeApk", "start request skin: " + url);
        SuggestRequest request = new SuggestRequest(holder, url,
                new SuggestSuccessListener(holder), new SuggestErrorListener(holder));
        // Caching lets Volley answer a repeated request from its cache.
        request.setShouldCache(true);
        requestQueue.add(request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("ThemeAPK", "enter requst permission result");
        // A cancelled permission dialog can deliver empty arrays, hence the length check; only the
        // first result is read, matching the single permission requested in onCreate.
        if (grantResults != null
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.i("ThemeAPK", "get ");
            AppLauncher.hasStoragePermission = true;
            if (!AppLauncher.hasStoragePermission()) {
                // When AppLauncher.hasStoragePermission() still reports false, the app restarts
                // itself: this activity finishes and the package's launch intent is started with
                // CLEAR_TOP.
                finish();
                Intent i = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage( getBaseContext().getPackageName() );
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        } else {
            Log.i("ThemeAPK", "permission denied.");
            AppLauncher.hasStoragePermission = false;
        }
    }

    @Override
    protected void onDestroy() {
        Log.i("ThemeAPK", "in on destory.");
        // The static context is cleared so it no longer refers to a destroyed activity.
        appContext = null;
        // Pending messages are removed before the handler is dropped, so none run against the
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        skinPresenter.destroy();
        if (floatImage != null) {
            // A view added through WindowManager stays until it is removed, so it is taken out
            // here before the activity is gone.
            windowManager.removeView(floatImage);
            floatImage = null;
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        super.onDestroy();
    }

    @Override
    public final void postMessage(String result) {
        // Posting through the button's view queue runs PostMessageTask on the UI thread, so
        // postMessage may be called from another thread.
        activeButton.post(new PostMessageTask(this, result));
    }
}
