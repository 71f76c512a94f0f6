/*
 * A LinearLayout whose height is its width times a fixed ratio of about 0.356, a shorter box than
 * RatioLinearLayout's 0.524.
 */
package co.bridaro.view.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SmallRatioLinearLayout extends LinearLayout {
    private float aspectRatio = 0.35640138f;

    public SmallRatioLinearLayout(final Context context) {
        super(context);
    }

    public SmallRatioLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(final int widthSpec, final int heightSpec) {
        final int width = MeasureSpec.getSize(widthSpec);
        // Width 1000 gives (int) 356.40138 = 356; the parent's height spec is never read.
        final int height = (int)(width * this.aspectRatio);
        this.setMeasuredDimension(width, height);
        // Children are laid out within the exact width and derived height.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
