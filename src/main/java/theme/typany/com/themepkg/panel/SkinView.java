package theme.typany.com.themepkg.panel;

/**
 * The page a PanelHolder shows its messages on.
 */
public interface SkinView {
    /**
     * PanelHolder.showMessage forwards here, also after destroy().
     */
    void postMessage(String message);
}
