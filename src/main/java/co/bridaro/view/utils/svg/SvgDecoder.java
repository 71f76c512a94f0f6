/*
 * Parses an input stream into an SVG document for Glide's decode step and wraps it in a plain
 * resource for the transcoder to render later.
 */
package co.bridaro.view.utils.svg;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {
    public SvgDecoder() {
    }

    @Override
    public Resource<SVG> decode(InputStream source, int width, int height) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            return new SimpleResource<>(svg);
        } catch (SVGParseException e) {
            // A parse failure leaves through the IOException that decode declares, with the parse
            // error kept as the cause.
            throw new IOException("Cannot load SVG from stream", e);
        }
    }

    @Override
    public String getId() {
        return "SvgDecoder.com.bumptech.svgsample.app";
    }
}
