/*
 * Sizes the layout from the width it is offered: height is width times ratio, where ratio comes
 * from the RatioBanner attribute and defaults to 1, so the layout is square unless the attribute
 * is set. onMeasure fixes both sizes and measures the children to exactly that box. It then hands
 * the same exact specs to the superclass.
 */
package co.bridaro.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import co.bridaro.StyleableAttributes;

public class RatioBannerLayout extends e.o.a.a_2 {
  private float ratio = 1;

  /**
   * Without an AttributeSet no attributes are read, so ratio stays 1.
   */
  public RatioBannerLayout(Context context) {
    super(context);
  }

  public RatioBannerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
  }

  private void readAttributes(AttributeSet attrs) {
    if (attrs != null) {
      TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableAttributes.Styleables.RatioBanner);
      ratio = array.getFloat(0, 1);
      array.recycle();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
    int width = parentWidth;
    // The cast truncates: width 1081 with ratio 0.5 gives 540.
    int height = (int) (parentWidth * ratio);
    setMeasuredDimension(width, height);

    measureChildren(
        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
    );

    // EXACTLY specs make the superclass measure at the width and height chosen above.
    super.onMeasure(
        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
    );
  }
}
