/*
 * Holds data-binding adapters and static helpers that load images into ImageViews through Glide,
 * from URLs, resource IDs, byte arrays and SVG URIs. Each first returns early on a null view, a
 * null context or an empty source, then builds one Glide request bound to the view's context or to
 * the application context. The SVG paths swap in a custom chain that decodes streams into SVG
 * objects and transcodes them to PictureDrawable, with the raw source cached on disk.
 */
package co.bridaro.view.utils;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import co.bridaro.R;
import co.bridaro.view.utils.svg.SvgDecoder;
import co.bridaro.view.utils.svg.SvgDrawableTranscoder;
import co.bridaro.view.utils.svg.SvgRequestListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.resource.file.FileToStreamDecoder;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.caverock.androidsvg.SVG;

import rx.Observable;

import java.io.InputStream;

public class ImageBindingAdapters {
    /**
     * Bound to the imgUrl attribute alone; animation and Glide's transformations are turned off,
     * so the decoded image shows without a crossfade or crop.
     */
    @BindingAdapter("imgUrl")
    public static void loadImage(final ImageView img, final String imageUrl) {
        if (img == null || img.getContext() == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }

        Glide.with(img.getContext()).load(imageUrl).dontAnimate().dontTransform().into(img);
    }

    @BindingAdapter("resId")
    public static void loadImageResource(final ImageView img, final int resId) {
        // A resId of 0 means no resource and is skipped before Glide is called.
        if (img == null || img.getContext() == null || resId == 0) {
            return;
        }

        Glide.with(img.getContext()).load(resId).dontAnimate().dontTransform().into(img);
    }

    /**
     * Data binding picks this when both imgUrl and placeHolder are set; an empty URL returns
     * before the placeholder is applied, so the view keeps what it showed.
     */
    @BindingAdapter({"imgUrl", "placeHolder"})
    public static void loadImageWithPlaceholder(final ImageView img,
                                                final String imageUrl,
                                                final Drawable placeHolder) {
        if (img == null || img.getContext() == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }

        Glide.with(img.getContext()).load(imageUrl).placeholder(placeHolder).dontAnimate().dontTransform().into(img);
    }

    /**
     * The stream model loader fetches the bytes, SvgDecoder parses them into SVG, and the
     * transcoder turns that into a PictureDrawable. DiskCacheStrategy.SOURCE stores the raw
     * stream, so the cacheDecoder wraps SvgDecoder to read it back from the file. The placeholder
     * also serves as the error image.
     */
    @BindingAdapter({"svgUrl", "placeHolder"})
    public static void loadSvgImage(final ImageView img,
                                    final String imageUrl,
                                    final Drawable placeHolder) {
        if (img == null || img.getContext() == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        Glide.with(img.getContext())
             .using(Glide.buildStreamModelLoader(Uri.class, img.getContext()), InputStream.class)
             .from(Uri.class)
             .as(SVG.class)
             .transcode(new SvgDrawableTranscoder(), PictureDrawable.class)
             .sourceEncoder(new StreamEncoder())
             .cacheDecoder(new FileToStreamDecoder(new SvgDecoder()))
             .decoder(new SvgDecoder())
             .listener(new SvgRequestListener<Uri>())
             .diskCacheStrategy(DiskCacheStrategy.SOURCE)
             .placeholder(placeHolder)
             .error(placeHolder)
             .load(Uri.parse(imageUrl))
             .into(img);
    }

    /**
     * Same as the placeholder variant, but with a separate drawable shown when the load fails.
     */
    @BindingAdapter({"imgUrl", "placeHolder", "error"})
    public static void loadImageWithPlaceholderAndError(final ImageView img,
                                                        final String imageUrl,
                                                        final Drawable placeHolder,
                                                        final Drawable errorDrawable) {
        if (img == null || img.getContext() == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }

        Glide.with(img.getContext())
             .load(imageUrl)
             .placeholder(placeHolder)
             .error(errorDrawable)
             .dontAnimate()
             .dontTransform()
             .into(img);
    }

    /**
     * Called directly rather than by binding; the application context ties the request to the
     * app's lifecycle instead of the calling screen's, and the source is cached on disk.
     */
    public static void loadResourceImage(final ImageView img, final int imageResId) {
        if (img == null || img.getContext() == null || imageResId == 0) {
            return;
        }

        Glide.with(img.getContext().getApplicationContext())
             .load(imageResId)
             .dontTransform()
             .diskCacheStrategy(DiskCacheStrategy.SOURCE)
             .into(img);
    }

    /**
     * Forces a square request of imageSizePx by imageSizePx, so 96 gives 96x96. It loads into an
     * explicit GlideDrawableImageViewTarget rather than into the view directly.
     */
    public static void loadResourceImageWithSize(final ImageView img,
                                                 final int imageResId,
                                                 final int imageSizePx) {
        if (img == null || img.getContext() == null || imageResId == 0) {
            return;
        }

        Glide.with(img.getContext().getApplicationContext())
             .load(imageResId)
             .dontTransform()
             .diskCacheStrategy(DiskCacheStrategy.SOURCE)
             .override(imageSizePx, imageSizePx)
             .into(new GlideDrawableImageViewTarget(img));
    }

    public static void loadImageBytes(final ImageView img, final byte[] imageBytes) {
        // imageBytes must be non-null, since its length is read before anything else; an empty
        // array returns without loading.
        if (img == null || img.getContext() == null || imageBytes.length <= 0) {
            return;
        }

        Glide.with(img.getContext()).load(imageBytes).dontTransform().into(img);
    }

    public static Observable<String> createEmptyUrlTask(final Context ctx,
                                                        final String url) {
        // Emits one empty string and completes, whatever ctx and url are.
        return Observable.just("");
    }

    /**
     * Spins the view with the rotate animation while the SVG loads, and shows ic_loading as the
     * placeholder and on error.
     */
    @BindingAdapter({"svgUrlWithLoading"})
    public static void loadSvgWithLoading(final ImageView img, final String imageUrl) {
        if (img == null || img.getContext() == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }

        final Animation rot = AnimationUtils.loadAnimation(img.getContext(), R.anim.rotate);
        // The linear interpolator keeps the spin at a constant speed, with no easing on each turn.
        rot.setInterpolator(new LinearInterpolator());
        img.setAnimation(rot);
        rot.start();

        Glide.with(img.getContext())
             .using(Glide.buildStreamModelLoader(Uri.class, img.getContext()), InputStream.class)
             .from(Uri.class)
             .as(SVG.class)
             .transcode(new SvgDrawableTranscoder(), PictureDrawable.class)
             .sourceEncoder(new StreamEncoder())
             .cacheDecoder(new FileToStreamDecoder(new SvgDecoder()))
             .decoder(new SvgDecoder())
             .listener(new SvgRequestListener<Uri>() {
                 // Stops and clears the spin once the drawable is ready, then returns the base
                 // listener's result, which Glide uses to decide whether it still sets the
                 // drawable on the target.
                 @Override
                 public boolean onResourceReady(final PictureDrawable resource,
                                                final Uri model,
                                                final Target<PictureDrawable> target,
                                                final boolean isFirstResource,
                                                final boolean isFromMemoryCache) {
                     rot.reset();
                     rot.cancel();
                     img.clearAnimation();

                     return super.onResourceReady(resource, model, target, isFirstResource, isFromMemoryCache);
                 }
             })
             .diskCacheStrategy(DiskCacheStrategy.SOURCE)
             .placeholder(R.drawable.ic_loading)
             .error(R.drawable.ic_loading)
             .load(Uri.parse(imageUrl))
             .into(img);
    }
}
