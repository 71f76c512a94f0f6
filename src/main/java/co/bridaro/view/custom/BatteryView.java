/*
 * Draws a circular battery gauge. A light full-circle track sits under a darker arc whose length
 * is proportional to a 0–100 level. The constructor builds both stroke paints once, and onMeasure
 * fits the arc's bounding box inside the view. setBattery turns the level into a sweep angle and
 * asks for a redraw, and onDraw paints the track and then the arc from the stored box and angle.
 */
package co.bridaro.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class BatteryView extends View{
  /**
   * In canvas angles 0 points right and angles grow clockwise, so 270 is twelve o'clock and the
   * progress arc grows clockwise from the top.
   */
  private static final float START_ANGLE = 270;

  private float strokeWidth;
  private Paint trackPaint;
  private Paint progressPaint;

  private RectF arcBounds = new RectF();
  private float sweepAngle = 0;
  private float left;
  private float top;
  private float right;
  private float bottom;

  public BatteryView(Context context) {
    this(context, null);
  }

  public BatteryView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // 5 dp converted once to whole pixels; both paints share it, and onMeasure uses it to inset
    // the arc bounds.
    strokeWidth = dpToPx(context, 5);

    trackPaint = new Paint();
    trackPaint.setColor(Color.parseColor("#B6E8FC"));
    trackPaint.setAntiAlias(true);
    trackPaint.setStrokeWidth(strokeWidth);
    trackPaint.setStyle(Paint.Style.STROKE);

    progressPaint = new Paint();
    progressPaint.setColor(Color.parseColor("#5AC8FA"));
    progressPaint.setAntiAlias(true);
    progressPaint.setStrokeWidth(strokeWidth);
    progressPaint.setStyle(Paint.Style.STROKE);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // The track is drawn first so the progress arc paints over it.
    canvas.drawArc(arcBounds, 0, 360, false, trackPaint);
    canvas.drawArc(arcBounds, START_ANGLE, sweepAngle, false, progressPaint);
    super.onDraw(canvas);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);

    // A stroke is centered on its path, so insetting each edge by half the stroke keeps the whole
    // stroke inside the view; a width of 100 px with a 10 px stroke gives a box from 5 to 95.
    left = 0 + (strokeWidth / 2);
    right = width - (strokeWidth / 2);
    top = 0 + (strokeWidth / 2);
    bottom = height - (strokeWidth / 2);

    arcBounds.set(left, top, right, bottom);
  }

  public void setBattery(int battery) {
    // Clamps to 0..100 before scaling, so 50 gives 180 degrees, 150 gives 360 and -5 gives 0.
    sweepAngle = Math.min(Math.max(battery, 0), 100) / 100f * 360f;
    invalidate();
  }

  private float pointX(float startAngle, float cx, float radius) {
    return Double.valueOf(cx + (radius * Math.cos(Math.toRadians(startAngle)))).floatValue();
  }

  private float pointY(float startAngle, float cy, float radius) {
    return Double.valueOf(cy + (radius * Math.sin(Math.toRadians(startAngle)))).floatValue();
  }

  public static int dpToPx(Context c, float dp) {
    DisplayMetrics displayMetrics = c.getResources().getDisplayMetrics();
    // Adding 0.5 before the int cast rounds to the nearest pixel; 5 dp at density 1.5 gives 7.5 +
    // 0.5 = 8 px.
    int px = (int) (dp * (displayMetrics.density) + 0.5f);
    return px;
  }
}
