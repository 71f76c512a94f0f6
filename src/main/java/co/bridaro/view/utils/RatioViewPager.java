/*
 * A ViewPager sized to its width times a ratio from the RatioViewPager styleable (default 1.0),
 * with its pages measured to that exact box.
 */
package co.bridaro.view.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import co.bridaro.StyleableAttributes;

public class RatioViewPager extends ViewPager {
    private float aspectRatio = 1.0f;

    public RatioViewPager(final Context context) {
        super(context);
    }

    public RatioViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Only the inflation constructor reads attributes; a pager built in code stays square.
        this.applyAttributes(attrs);
    }

    private void applyAttributes(final AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, StyleableAttributes.Styleables
                    .RatioViewPager);
            // Reads the first attribute of the styleable, keeping 1.0f when it is absent; after
            // recycle() the TypedArray must not be touched.
            this.aspectRatio = attributes.getFloat(0, 1.0f);
            attributes.recycle();
        }
    }

    @Override
    protected void onMeasure(final int widthSpec, final int heightSpec) {
        final int width = MeasureSpec.getSize(widthSpec);
        // Height is derived from width alone and truncated: width 720 at ratio 0.5 gives 360,
        // whatever height the parent offered.
        final int height = (int)(width * this.aspectRatio);
        this.setMeasuredDimension(width, height);
        // Pages are measured here with the exact box and again by super.onMeasure with the same
        // specs.
        this.measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                             MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
