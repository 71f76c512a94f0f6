/*
 * Shows a battery level as a row of five dot images, one filled dot per started 20% step. The
 * constructor reads the starting level from the FiveDotsBattery attributes, inflates the layout
 * holding the five dots, finds them and then calls setBattery. setBattery must run after
 * initViews, because it writes the dot views directly.
 */
package co.bridaro.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import co.bridaro.R;
import co.bridaro.StyleableAttributes;

public class FiveDotsBatteryView extends LinearLayout {
  private Context context;
  private int battery;
  private ImageView dot1;
  private ImageView dot2;
  private ImageView dot3;
  private ImageView dot4;
  private ImageView dot5;

  public FiveDotsBatteryView(Context context) {
    this(context, null);
  }

  public FiveDotsBatteryView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FiveDotsBatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    if (attrs != null) {
      TypedArray array = this.context.obtainStyledAttributes(attrs, StyleableAttributes.Styleables.FiveDotsBattery);
      // Index 0 is the first attribute of that styleable; 100 is used when the layout leaves it
      // unset, while a view built without an AttributeSet keeps the field's 0.
      battery = array.getInt(0, 100);
      array.recycle();
    }
    // The dot views must exist before setBattery, which sets their backgrounds.
    initViews();
    setBattery(battery);
  }

  private void initViews() {
    inflate(context, R.layout.view_five_dots_battery, this);
    dot1 = findViewById(R.id.view_five_dots_battery_1);
    dot2 = findViewById(R.id.view_five_dots_battery_2);
    dot3 = findViewById(R.id.view_five_dots_battery_3);
    dot4 = findViewById(R.id.view_five_dots_battery_4);
    dot5 = findViewById(R.id.view_five_dots_battery_5);
  }

  public int getBattery() {
    return battery;
  }

  public void setBattery(int battery) {
    // The raw value is stored unclamped, so getBattery returns exactly what was passed.
    this.battery = battery;
    // Rounds up to whole 20% steps: 50 gives ceil(2.5) = 3 filled dots, 1 gives 1 and 0 gives 0.
    // Anything over 100 gives more than 5 and fills every dot, and negative levels give 0 or less,
    // leaving all white.
    int black = Double.valueOf(Math.ceil((double) battery / 20)).intValue();
    // Indices 1 to 5 map to dot1..dot5. Index 0 writes the white image to dot1 in both branches,
    // and index 1 then overwrites it, so dot n ends filled exactly when n <= black.
    for (int i = 0; i <= 5; i++) {
      if (i <= black) {
        switch (i) {
          case 0:
            dot1.setBackgroundResource(R.drawable.ic_battery_five_dots_white);
            break;
          case 1:
            dot1.setBackgroundResource(R.drawable.ic_battery_five_dots_black);
            break;
          case 2:
            dot2.setBackgroundResource(R.drawable.ic_battery_five_dots_black);
            break;
          case 3:
            dot3.setBackgroundResource(R.drawable.ic_battery_five_dots_black);
            break;
          case 4:
            dot4.setBackgroundResource(R.drawable.ic_battery_five_dots_black);
            break;
          case 5:
            dot5.setBackgroundResource(R.drawable.ic_battery_five_dots_black);
            break;
        }
      } else {
        switch (i) {
          case 0:
            dot1.setBackgroundResource(R.drawable.ic_battery_five_dots_white);
            break;
          case 1:
            dot1.setBackgroundResource(R.drawable.ic_battery_five_dots_white);
            break;
          case 2:
            dot2.setBackgroundResource(R.drawable.ic_battery_five_dots_white);
            break;
          case 3:
            dot3.setBackgroundResource(R.drawable.ic_battery_five_dots_white);
            break;
          case 4:
            dot4.setBackgroundResource(R.drawable.ic_battery_five_dots_white);
            break;
          case 5:
            dot5.setBackgroundResource(R.drawable.ic_battery_five_dots_white);
            break;
        }
      }
    }
  }
}
