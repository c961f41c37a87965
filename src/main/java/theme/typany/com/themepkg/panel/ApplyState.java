/*
 * Panel state for applying the theme: it shows the apply label and description and binds
 * ApplyClickListener to the action button.
 */
package theme.typany.com.themepkg.panel;

import battlegrounds.game.gun.royale.team.typany.u8000000479.R;

public final class ApplyState extends PanelState {
    @Override
    public final void updateButtonText() {
        String s = getHolder().getContext().getText(R.string.apply).toString();
        (getHolder()).actionButton.setText(s);
    }

    @Override
    public final void updateDescription() {
        String s = getHolder().getContext().getText(R.string.apply_desc).toString();
        (getHolder()).descriptionView.setText(s);
    }

    @Override
    public final void bindClick() {
        PanelHolder h = getHolder();
        // A new listener is set on every bind, replacing any earlier one on the button.
        h.actionButton.setOnClickListener(new ApplyClickListener(this, h));
    }
}
