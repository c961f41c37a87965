package com.facebook.ads.internal.icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;

public class ImageLoadTask extends AsyncTask<String, Void, Bitmap[]>
{
    private static final String TAG = ImageLoadTask.class.getSimpleName();
    /**
     * Optional. When set, it is notified after every post-execute, even when nothing was
     * displayed.
     */
    public ImageLoadCallback listener;

	/**
	 * Held weakly so a pending task does not keep the view or its context alive. Exactly one of
	 * overlayRef and imageViewRef is non-null.
	 */
	private final WeakReference contextRef;
    private final WeakReference overlayRef;
    private final WeakReference imageViewRef;

    public ImageLoadTask(final com.facebook.ads.internal.view.ImageOverlayView imageOverlayView) {
        this.contextRef = new WeakReference(imageOverlayView.getContext());
        this.overlayRef = new WeakReference(imageOverlayView);
        this.imageViewRef = null;
    }

    public ImageLoadTask(final ImageView imageView) {
        this.contextRef = new WeakReference(imageView.getContext());
        this.overlayRef = null;
        this.imageViewRef = new WeakReference(imageView);
    }

    @Override
    protected void onPostExecute(final Bitmap[] array) {
        // Index 0 holds the image and index 1 the blurred copy; either may be null.
        if (this.imageViewRef != null) {
            final ImageView imageView = (ImageView)this.imageViewRef.get();
            if (imageView != null) {
                imageView.setImageBitmap(array[0]);
            }
        }
        if (this.overlayRef != null) {
            final com.facebook.ads.internal.view.ImageOverlayView imageOverlayView = (com.facebook.ads.internal.view.ImageOverlayView)this.overlayRef.get();
            if (imageOverlayView != null) {
                final Bitmap bitmap = array[0];
                final Bitmap blurredBitmap = array[1];
                // Without a blurred copy, the overlay's a and c get a null drawable, even when the
                // plain image is present.
                if (blurredBitmap == null) {
                    imageOverlayView.a.setImageDrawable(null);
                    imageOverlayView.c.setImageDrawable(null);
                }
                if (bitmap == null) {
                    imageOverlayView.b.setImageDrawable(null);
                }
                else {
                    // b gets a copy of the bitmap while d keeps the original and e the blurred
                    // one; a() is then called with those fields set.
                    imageOverlayView.b.setImageBitmap(Bitmap.createBitmap(bitmap));
                    imageOverlayView.d = bitmap;
                    imageOverlayView.e = blurredBitmap;
                    imageOverlayView.a();
                }
            }
        }
        if (this.listener != null) {
            this.listener.onImageLoaded();
        }
    }

    public final void load(final String... array) {
        // Runs on the shared thread pool rather than the default serial executor. Only the first
        // string is used.
        this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, array);
    }

    @Override
    protected Bitmap[] doInBackground(final String... array) {
        final String s = array[0];
        final Context context = (Context)this.contextRef.get();
        // If the context was collected there is nothing to load into, so two nulls are returned.
        if (context == null) {
            return new Bitmap[] { null, null };
        }
        Bitmap bitmap = null;
        Bitmap blurredBitmap = null;
        try {
            final com.facebook.ads.internal.c.ImageCache cache = com.facebook.ads.internal.c.ImageCache.a(context);
            // a cached copy is named after the url's hash code
            final File file = new File(cache.a.getCacheDir(), s.hashCode() + ".png");
            if (!file.exists()) {
                // Local file URLs and other URLs go to different cache calls.
                if (s.startsWith("file://")) {
                    bitmap = cache.a(s);
                } else {
                    bitmap = cache.b(s);
                }
            } else {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            }
            // The blur is computed only for a live overlay with a decoded image; otherwise the
            // second slot stays null.
            if (this.overlayRef == null || this.overlayRef.get() == null || bitmap == null) {
                return new Bitmap[] { bitmap, null };
            }
        }
        catch (Throwable t) {
            // Any failure while reading or fetching is logged and reported, and whatever bitmap
            // was obtained so far, if any, is returned without a blur.
            Log.e(ImageLoadTask.TAG, "Error downloading image: " + s, t);
            ErrorReporter.report(ErrorInfo.create(t, null));
            return new Bitmap[] { bitmap, blurredBitmap };
        }
        try {
            final BitmapBlurrer bitmapBlurrer = new BitmapBlurrer(bitmap);
            // The radius is a fortieth of the width, rounded: 400 px gives 10, 20 px gives 1
            // because 0.5 rounds up, and 19 px gives 0.
            final int radius = Math.round(bitmap.getWidth() / 40.0F);
            bitmapBlurrer.result = bitmapBlurrer.engine.blur(bitmapBlurrer.source, radius);
            blurredBitmap = bitmapBlurrer.result;
        }
        catch (Throwable t) {
            // If blurring fails, the unblurred image fills the blur slot, so the overlay still
            // gets a non-null pair.
            blurredBitmap = bitmap;
            Log.e(ImageLoadTask.TAG, "Error downloading image: " + s, t);
            ErrorReporter.report(ErrorInfo.create(t, null));
        }
        return new Bitmap[] { bitmap, blurredBitmap };
    }
}
