/*
 * A LinearLayout whose height is always its width times a fixed ratio, ignoring the height its
 * parent offers.
 */
package co.bridaro.view.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RatioLinearLayout extends LinearLayout {
    private float aspectRatio = 0.5235294f;

    public RatioLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

    }

    public RatioLinearLayout(final Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(final int widthSpec, final int heightSpec) {
        final int width = MeasureSpec.getSize(widthSpec);
        // The truncating cast rounds down: width 1000 gives (int) 523.5294 = 523.
        final int height = (int)(width * this.aspectRatio);
        this.setMeasuredDimension(width, height);
        // Children are measured against the exact derived box, so they fit inside it.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
