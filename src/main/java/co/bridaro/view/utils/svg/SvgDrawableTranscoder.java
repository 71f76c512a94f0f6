/*
 * Converts a decoded SVG resource into a drawable. The SVG is rendered once into a Picture, and a
 * PictureDrawable wraps that Picture so an image view can draw it like any other drawable.
 */
package co.bridaro.view.utils.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

public class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {
    public SvgDrawableTranscoder() {
    }

    @Override
    public Resource<PictureDrawable> transcode(Resource<SVG> toTranscode) {
        SVG svg = toTranscode.get();
        // The whole document is recorded here, at transcode time. Drawing the drawable later only
        // replays the recorded Picture.
        Picture picture = svg.renderToPicture();
        PictureDrawable drawable = new PictureDrawable(picture);
        return new SimpleResource<>(drawable);
    }

    @Override
    public String getId() {
        return "";
    }
}
