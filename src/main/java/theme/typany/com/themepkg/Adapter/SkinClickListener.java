/*
 * Handles a tap on a suggested skin. It reads the bound SkinViewHolder from the view's tag, stores
 * its skin id in the shared SuggestCallbackHolder, and logs an analytics event. It then launches
 * the package named by the skin's uri if the adapter's context is still alive.
 */
package theme.typany.com.themepkg.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import theme.typany.com.themepkg.Utils.AppLauncher;
import theme.typany.com.themepkg.Utils.Analytics;
import theme.typany.com.themepkg.Utils.EventType;
import theme.typany.com.themepkg.Utils.SuggestCallbackHolder;

final class SkinClickListener implements View.OnClickListener {
	final SuggestSkinAdapter adapter;

	SkinClickListener(SuggestSkinAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		// The tag is the holder itself, which onBindViewHolder sets, so skinId and skinUri belong
		// to the item that is currently bound.
		SuggestCallbackHolder.skinId = ((SkinViewHolder)view.getTag()).skinId;
		Log.i("ThemeApk", "get click themeId " + SuggestCallbackHolder.skinId);
		Analytics.getInstance().logEvent(EventType.SKIN_CLICKED);
		Context context = (Context)this.adapter.contextRef.get();
		// The context is weakly held, so this can be null after the activity is gone; the id and
		// the event are recorded anyway, but nothing is launched.
		if(context != null) {
			String packageName = AppLauncher.packageFromUri((((SkinViewHolder)view.getTag())).skinUri);
			Log.i("ThemeApk", "get package name from uri " + packageName);
			AppLauncher.launch(context, packageName, false);
		}
	}
}
