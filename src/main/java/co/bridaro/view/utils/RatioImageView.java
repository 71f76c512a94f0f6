/*
 * An ImageView whose height always follows its measured width times a ratio read from the
 * RatioImageView styleable, defaulting to 1.0 for a square.
 */
package co.bridaro.view.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import co.bridaro.StyleableAttributes;

public class RatioImageView extends AppCompatImageView {
    private float aspectRatio = 1.0f;

    public RatioImageView(final Context context) {
        super(context);
    }

    public RatioImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Only the inflation constructor reads attributes; views built in code keep the ratio of
        // 1.0.
        this.applyAttributes(attrs);
    }

    private void applyAttributes(final AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray attributes =
                    this.getContext().obtainStyledAttributes(attrs, StyleableAttributes.Styleables.RatioImageView);
            // Reads the first attribute of the styleable and keeps 1.0f if it is absent; recycle()
            // returns the TypedArray to the pool, so attributes must not be used after it.
            this.aspectRatio = attributes.getFloat(0, 1.0f);
            attributes.recycle();
        }
    }

    @Override
    protected void onMeasure(final int widthSpec, final int heightSpec) {
        final int width = MeasureSpec.getSize(widthSpec);
        // Height is width times the ratio, truncated: width 300 at ratio 0.75 gives 225. The
        // incoming height spec is ignored.
        final int height = (int)(width * this.aspectRatio);
        this.setMeasuredDimension(width, height);
        // Passing exact specs to super.onMeasure makes the image view lay out at exactly that box.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
