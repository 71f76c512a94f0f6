/*
 * Makes a LinearLayout whose width follows the height it is offered: width is height times ratio,
 * where ratio comes from the RatioLinearLayoutViaHeight attribute and defaults to 1. onMeasure
 * ignores the incoming width spec and computes both sizes. It measures the children to that box,
 * then lets LinearLayout lay out under exact specs of the same size.
 */
package co.bridaro.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import co.bridaro.StyleableAttributes;

public class RatioLinearLayoutViaHeight extends LinearLayout {
  private float ratio = 1;

  public RatioLinearLayoutViaHeight(Context context) {
    // Without an AttributeSet no attributes are read, so ratio stays 1 and the layout is square.
    super(context);
  }

  public RatioLinearLayoutViaHeight(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
  }

  private void readAttributes(AttributeSet attrs) {
    if (attrs != null) {
      TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableAttributes.Styleables.RatioLinearLayoutViaHeight);
      ratio = array.getFloat(0, 1);
      array.recycle();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
    // Height 200 with ratio 1.5 gives width 300; the cast drops any fraction.
    int width = (int) (parentHeight * ratio);
    int height = parentHeight;
    setMeasuredDimension(width, height);

    measureChildren(
        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
    );

    // Given EXACTLY specs, LinearLayout takes these as its final size and measures its children
    // again by its own weights and layout params.
    super.onMeasure(
        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
    );
  }
}
