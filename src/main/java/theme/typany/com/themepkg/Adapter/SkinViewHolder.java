/*
 * Caches the icon and title views of one skin row, plus the id and uri of the skin that is bound
 * to it.
 */
package theme.typany.com.themepkg.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import battlegrounds.game.gun.royale.team.typany.u8000000479.R;

final class SkinViewHolder extends RecyclerView.ViewHolder {
	public TextView titleView;
	public ImageView iconView;
	/**
	 * Both fields are filled in on every bind and read back by SkinClickListener when the row is
	 * tapped.
	 */
	public String skinId;
	public String skinUri;

	public SkinViewHolder(View view) {
		super(view);
		this.iconView = (ImageView)view.findViewById(R.id.iv_skin);
		this.titleView = (TextView)view.findViewById(R.id.tv_title);
	}
}
