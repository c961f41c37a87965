package theme.typany.com.themepkg.model;

/**
 * A suggested theme: its id, title, store uri and image url.
 */
public final class ThemeItem {
    /**
     * SuggestRequest fills all four fields; a missing key fails the whole parse.
     */
    public String id;
    public String title;
    public String uri;
    public String imageUrl;
}
