/*
 * Names of analytics events. The string values are the text written into the log, and tests find
 * events by searching the log for them, so changing a value changes what such readers match.
 */
package theme.typany.com.themepkg.Utils;

public final class EventType {
    /**
     * Events for the theme page and for whether the keyboard or a store is present.
     */
    public static final String THEME_PAGE_SHOWN = "theme_page_shown";
    public static final String THEME_NOT_INSTALLED = "theme_not_installed";
    public static final String NO_STORE_NO_THEME = "no_store_no_theme";
    public static final String THEME_SHARED = "theme_shared";
    /**
     * User taps on the page's skin, apply, update and download controls.
     */
    public static final String SKIN_CLICKED = "skin_clicked";
    public static final String APPLY_CLICK = "apply_click";
    public static final String UPDATE_CLICK = "update_click";
    public static final String DOWNLOAD_CLICK = "download_click";
    /**
     * The download from its start to its outcome, success or failure.
     */
    public static final String DOWNLOAD_START = "download_start";
    public static final String DOWNLOAD_SUCCEED = "download_succeed";
    public static final String DOWNLOAD_FAIL = "download_fail";
    /**
     * Interstitial events; the Audience Network screen test expects INTER_CLICKED in the log after
     * a tap on the ad.
     */
    public static final String INTER_LOADED = "inter_loaded";
    public static final String INTER_LOAD_FAILED = "inter_load_failed";
    public static final String INTER_CLICKED = "inter_clicked";
    public static final String INTER_LOGGING = "inter_logging";
    public static final String INTER_DISMISSED = "inter_dismissed";
    /**
     * A second set of interstitial events with its own names, kept apart from the INTER_ values.
     */
    public static final String INTERSTITIAL_LOADED = "interstitial_loaded";
    public static final String INTERSTITIAL_FAILED = "interstitial_failed";
    public static final String INTERSTITIAL_OPENED = "interstitial_opened";
    public static final String INTERSTITIAL_CLOSED = "interstitial_closed";
    public static final String INTERSTITIAL_LEFT_APP = "interstitial_left_app";
    /**
     * The banner test expects IMPRESSION and CLICKED here after the banner is shown and tapped.
     */
    public static final String FB_BANNER_LOADED = "fb_banner_loaded";
    public static final String FB_BANNER_FAILED = "fb_banner_failed";
    public static final String FB_BANNER_CLICKED = "fb_banner_clicked";
    public static final String FB_BANNER_IMPRESSION = "fb_banner_impression";
    /**
     * Banner events for AdMob, named apart from the fb_ ones.
     */
    public static final String ADMOB_BANNER_LOADED = "admob_banner_loaded";
    public static final String ADMOB_BANNER_FAILED = "admob_banner_failed";
    public static final String ADMOB_BANNER_CLICKED = "admob_banner_clicked";
}
