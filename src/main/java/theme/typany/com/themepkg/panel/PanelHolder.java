/*
 * Ties one panel's views to the PanelState that currently drives them. setState swaps states: it
 * tears down the old one, gives the new one this holder, asks it to fill in the button text and
 * description, then lets it bind clicks. Messages go out through the SkinView page.
 */
package theme.typany.com.themepkg.panel;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Holds the action button, description and progress views, and the state they show.
 */
public final class PanelHolder {
    public Button actionButton;
    public TextView descriptionView;
    public View progressLayout;
    private Context context;
    private final SkinView view;
    private PanelState state;

    public PanelHolder(Context context, Button actionButton, TextView descriptionView, View progressLayout, SkinView view) {
        this.context = context;
        this.actionButton = actionButton;
        this.descriptionView = descriptionView;
        this.progressLayout = progressLayout;
        this.view = view;
    }

    public Context getContext() {
        return context;
    }

    public void setState(PanelState newState) {
        // The outgoing state gets onDestroy before the new one binds; on the first call there is
        // none.
        if (state != null)
            state.onDestroy();
        state = newState;
        state.setHolder(this);
        state.updateButtonText();
        state.updateDescription();
        state.bindClick();
    }

    // Once the page is gone, callbacks that come later find no context.
    public void destroy() {
        if (state != null)
            state.onDestroy();
        state = null;
        // Cleared along with the state, so getContext returns null from then on.
        context = null;
    }

    public void showMessage(String message) {
        view.postMessage(message);
    }
}
