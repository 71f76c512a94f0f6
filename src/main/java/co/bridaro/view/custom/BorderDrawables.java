/*
 * Builds ring drawables: an oval outlined with a 2 dp stroke in a given color, and a selector that
 * shows that ring in the caller's color when the view is selected and in BORDER_COLOR when it is
 * not.
 */
package co.bridaro.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import co.bridaro.util.DensityUtils;

public class BorderDrawables {
  public static final String BORDER_COLOR = "#ebe9e9";

  public static Drawable createBorderDrawable(Context context, String color) {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.OVAL);
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so color must
    // be a form such as "#RRGGBB".
    drawable.setStroke(DensityUtils.dpToPx(context, 2), Color.parseColor(color));
    return drawable.mutate();
  }

  public static Drawable createStateDrawable(Context context, String color) {
    StateListDrawable drawable = new StateListDrawable();
    drawable.addState(new int[] {android.R.attr.state_selected}, createBorderDrawable(context, color));
    // The two state sets are mutually exclusive, so exactly one ring applies whatever the selected
    // flag.
    drawable.addState(new int[] {-android.R.attr.state_selected}, createBorderDrawable(context, BORDER_COLOR));
    return drawable;
  }
}
