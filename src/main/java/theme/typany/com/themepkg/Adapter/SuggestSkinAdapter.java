/*
 * Binds a list of ThemeItem objects to skin rows in a RecyclerView. Rows are inflated once, and
 * all of them share one SkinClickListener. Each bind writes the item's title, id and uri into the
 * holder, tags the row with its holder, and loads the icon with Universal Image Loader. The click
 * listener later reads that tag and the weak contextRef.
 */
package theme.typany.com.themepkg.Adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import battlegrounds.game.gun.royale.team.typany.u8000000479.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.List;

import theme.typany.com.themepkg.model.ThemeItem;

public class SuggestSkinAdapter extends RecyclerView.Adapter {
	/**
	 * Holds ThemeItem entries. A null list is treated as empty by getItemCount.
	 */
	public List items;
	@SuppressWarnings("rawtypes")
	public WeakReference contextRef;
	View.OnClickListener clickListener;
	private final DisplayImageOptions displayOptions;

	public SuggestSkinAdapter() {
		super();
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		// skin_default is used both as the loading image and as the image on failure.
		builder.cacheOnDisk(true);
		// Images are cached on disk but not in memory.
		builder.cacheInMemory(false);
		builder.showImageOnFail(R.drawable.skin_default);
		builder.showImageOnLoading(R.drawable.skin_default);
		Bitmap.Config config = Bitmap.Config.ARGB_8888;
		builder.bitmapConfig(config);
		this.displayOptions = builder.build();
		this.clickListener = new SkinClickListener(this);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		SkinViewHolder viewHolder = (SkinViewHolder)holder;
		ThemeItem item = (ThemeItem)this.items.get(position);
		viewHolder.titleView.setText(item.title);
		Log.i("ThemeApk", "get theme. " + item.title + " url: " + item.imageUrl);
		// The row carries its own holder as its tag, so the shared click listener can find which
		// item was tapped.
		viewHolder.itemView.setTag(viewHolder);
		viewHolder.skinId = item.id;
		viewHolder.skinUri = item.uri;
		String imageUrl = item.imageUrl;
		// An empty url stays empty, so the loader shows its empty-url image.
		if(!imageUrl.isEmpty() && !imageUrl.startsWith("http") && !imageUrl.startsWith("file")) {
			imageUrl = "file://" + imageUrl;
		}

		ImageLoader imageLoader = ImageLoader.getInstance();
		ImageView iconView = viewHolder.iconView;
		DisplayImageOptions options = this.displayOptions;
		imageLoader.displayImage(imageUrl, iconView, options);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		SkinViewHolder holder = new SkinViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_skin, parent, false));
		// Every holder gets the same listener instance; recycled rows keep it, and the tag tells
		// the items apart.
		holder.itemView.setOnClickListener(this.clickListener);
		return holder;
	}

	@Override
	public int getItemCount() {
		int count = this.items == null ? 0 : this.items.size();
		return count;
	}
}
