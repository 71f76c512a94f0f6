/*
 * Request listener for SVG loads that switches the target image view's layer type on each outcome.
 * A ready picture gets a software layer, and a failed load gets no layer. Both callbacks return
 * false, so Glide still does its normal handling after them.
 */
package co.bridaro.view.utils.svg;

import android.annotation.TargetApi;
import android.graphics.drawable.PictureDrawable;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

@TargetApi(11)
public class SvgRequestListener<T> implements RequestListener<T, PictureDrawable> {
    @Override
    public boolean onException(Exception e, T model, Target<PictureDrawable> target, boolean isFirstResource) {
        // The cast assumes the request targets an ImageViewTarget. Any other target fails here
        // with a ClassCastException.
        ImageView view = (ImageView) ((ImageViewTarget) target).getView();
        if (11 <= Build.VERSION.SDK_INT) {
            // no layer
            view.setLayerType(0, null);
        }
        // Returning false means the listener has not handled the failure, so Glide still applies
        // its own error handling.
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, T model, Target<PictureDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        ImageView view = (ImageView) ((ImageViewTarget) target).getView();
        if (11 <= Build.VERSION.SDK_INT) {
            // software layer, needed to draw the picture
            view.setLayerType(1, null);
        }
        // Returning false leaves it to Glide to put the drawable into the view.
        return false;
    }
}
