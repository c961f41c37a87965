package theme.typany.com.themepkg.Adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import battlegrounds.game.gun.royale.team.typany.u8000000479.R;

import com.b.a.b.a.f;
import com.b.a.b.a.g;
import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;
import com.b.a.b.l;
import com.b.a.b.m;
import com.b.a.b.n;
import com.b.a.b.o;
import com.b.a.b.t;
import com.b.a.c.e;

import java.lang.ref.WeakReference;
import java.util.List;

import theme.typany.com.themepkg.model.ThemeItem;

/**
 * RecyclerView adapter for suggested skins; images load through the image loader with a shared
 * display option set.
 */
public class SuggestSkinAdapter extends RecyclerView.Adapter {
	public List items;
	@SuppressWarnings("rawtypes")
	public WeakReference contextRef;
	View.OnClickListener clickListener;
	private final d_2 displayOptions;

	public SuggestSkinAdapter() {
		super();
		e_2 builder = new e_2();
		// skin_default is used both as the loading image and as the image for an empty url.
		builder.i = true;
		builder.h = false;
		builder.c = R.drawable.skin_default;
		builder.a = R.drawable.skin_default;
		Bitmap.Config config = Bitmap.Config.ARGB_8888;
		// The config is a constant, so this check never throws.
		if(config == null) {
			throw new IllegalArgumentException("bitmapConfig can\'t be null");
		}

		builder.k.inPreferredConfig = config;
		this.displayOptions = builder.a();
		this.clickListener = new SkinClickListener(this);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		SkinViewHolder viewHolder = (SkinViewHolder)holder;
		ThemeItem item = (ThemeItem)this.items.get(position);
		viewHolder.titleView.setText(item.title);
		Log.i("ThemeApk", "get theme. " + item.title + " url: " + item.imageUrl);
		viewHolder.itemView.setTag(viewHolder);
		viewHolder.skinId = item.id;
		viewHolder.skinUri = item.uri;
		String imageUrl = item.imageUrl;
		if(!imageUrl.startsWith("http") && !imageUrl.startsWith("file")) {
			imageUrl = "file://" + imageUrl;
		}

		f_2 imageLoader = f_2.a();
		ImageView iconView = viewHolder.iconView;
		d_2 options = this.displayOptions;
		com.b.a.b.e.a imageAware = new com.b.a.b.e.b(iconView);
		// The loader must be configured before its first use, or binding throws here.
		if(imageLoader.b == null) {
			throw new IllegalStateException("ImageLoader must be init with configuration before using");
		}

		com.b.a.b.f.a loadingListener = imageLoader.d;
		if(options == null) {
			options = imageLoader.b.s;
		}

		// An empty url shows the empty-url drawable, or nothing, and starts no load.
		if(TextUtils.isEmpty(imageUrl)) {
			imageLoader.c.b(imageAware);
			imageAware.d();
			if(options.e != null || options.b != 0) {
				Resources resources = imageLoader.b.a;
				imageAware.a(options.b != 0 ? resources.getDrawable(options.b) : options.e);
			}
			else {
				imageAware.a((Drawable) null);
			}

			imageAware.d();
			return;
		}

		g_2 loaderConfig = imageLoader.b;
		DisplayMetrics displayMetrics = loaderConfig.a.getDisplayMetrics();
		int maxWidth = loaderConfig.b;
		// Sizes of zero or less fall back to the screen size.
		int width = maxWidth <= 0 ? displayMetrics.widthPixels : maxWidth;
		int maxHeight = loaderConfig.c;
		int height = maxHeight <= 0 ? displayMetrics.heightPixels : maxHeight;

		f targetSize = com.b.a.c.a.a(imageAware, new f(width, height));
		String cacheKey = new StringBuilder(imageUrl).append("_").append(targetSize.a).append("x").append(targetSize.b).toString();
		// Records which key this view now waits for, so a recycled view does not show an earlier
		// image.
		imageLoader.c.e.put(imageAware.f(), cacheKey);
		imageAware.d();
		Bitmap cachedBitmap = imageLoader.b.o.a(cacheKey);
		// A recycled bitmap is treated as a cache miss.
		if(cachedBitmap != null && !cachedBitmap.isRecycled()) {
			e.a("Load image from memory cache [%s]", cacheKey);
			if(options.a()) {
				n loadingInfo = new n(imageUrl, imageAware, targetSize, cacheKey, options, loadingListener, imageLoader.c.a(imageUrl));
				t displayTask = new t(imageLoader.c, cachedBitmap, loadingInfo, f_2.a(options));
				// Flag s runs the task on the calling thread; otherwise it is queued on an
				// executor.
				if(options.s) {
					displayTask.run();
				}
				else {
					l engine = imageLoader.c;
					engine.a();
					engine.c.execute(displayTask);
				}
			}
			else {
				com.b.a.b.c.a displayer = options.q;
				g loadedFrom = g.MEMORY_CACHE;
				displayer.a(cachedBitmap, imageAware);
				imageAware.d();
			}

			return;
		}

		// The loading placeholder shows while the image loads.
		if(options.d != null || options.a != 0) {
			Resources resources = imageLoader.b.a;
			imageAware.a(options.a != 0 ? resources.getDrawable(options.a) : options.d);
		}
		else if(options.g) {
			imageAware.a((Drawable) null);
		}

		n loadingInfo = new n(imageUrl, imageAware, targetSize, cacheKey, options, loadingListener, imageLoader.c.a(imageUrl));
		o loadTask = new o(imageLoader.c, loadingInfo, f_2.a(options));
		if(options.s) {
			loadTask.run();
		}
		else {
			l engine = imageLoader.c;
			engine.d.execute(new m(engine, loadTask));
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		SkinViewHolder holder = new SkinViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_skin, parent, false));
		// One shared click listener serves all rows; it finds the row through the view tag set on
		// bind.
		holder.itemView.setOnClickListener(this.clickListener);
		return holder;
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		int count = this.items == null ? 0 : this.items.size();
		return count;
	}
}
