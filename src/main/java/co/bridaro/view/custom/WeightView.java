/*
 * Draws a thick circular weight dial: a full-circle track, a progress arc from the top
 * proportional to a weight out of 30, and a two-tone round knob at the end of the arc.
 * setWeightAnimator clamps the weight and animates sweepAngle from its current value to the
 * target, redrawing on each frame. onMeasure fixes the arc box and the knob's center radius, and
 * onDraw places the knob from sweepAngle through pointX and pointY.
 */
package co.bridaro.view.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class WeightView extends View{
  private static final float START_ANGLE = 270;
  /**
   * Full-scale weight: 30 maps to a full 360 degree arc.
   */
  private static final int MAX_WEIGHT = 30;

  private float strokeWidth;
  private Paint trackPaint;
  private Paint knobPaint;
  private Paint knobInnerPaint;
  private Paint progressPaint;

  private ValueAnimator animator;
  private RectF arcBounds = new RectF();
  private float sweepAngle = 0;
  private float left;
  private float top;
  private float right;
  private float bottom;
  private float radius;

  public WeightView(Context context) {
    this(context, null);
  }

  public WeightView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WeightView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The 22 dp stroke width is also the knob's diameter.
    strokeWidth = dpToPx(context, 22);

    trackPaint = new Paint();
    trackPaint.setColor(Color.parseColor("#B7C6D4"));
    trackPaint.setAntiAlias(true);
    // Round caps give the progress arc rounded ends; on the full-circle track the caps meet.
    trackPaint.setStrokeCap(Paint.Cap.ROUND);
    trackPaint.setStrokeWidth(strokeWidth);
    trackPaint.setStyle(Paint.Style.STROKE);

    knobPaint = new Paint();
    knobPaint.setColor(Color.parseColor("#2699FB"));
    knobPaint.setAntiAlias(true);
    knobPaint.setStyle(Paint.Style.FILL);

    knobInnerPaint = new Paint();
    knobInnerPaint.setColor(Color.parseColor("#2C2C2C"));
    knobInnerPaint.setAntiAlias(true);
    knobInnerPaint.setStyle(Paint.Style.FILL);

    progressPaint = new Paint();
    progressPaint.setColor(Color.parseColor("#1B588D"));
    progressPaint.setAntiAlias(true);
    progressPaint.setStrokeCap(Paint.Cap.ROUND);
    progressPaint.setStrokeWidth(strokeWidth);
    progressPaint.setStyle(Paint.Style.STROKE);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawArc(arcBounds, 0, 360, false, trackPaint);
    canvas.drawArc(arcBounds, START_ANGLE, sweepAngle, false, progressPaint);

    // The knob center lies on the stroke's middle line, at angle START_ANGLE + sweep around
    // (radius, radius) and distance radius - strokeWidth / 2. At sweep 0, cos 270 = 0 and sin 270
    // = -1, which place it at (radius, strokeWidth / 2), top center. Its vertical center is width
    // / 2 while the arc's is height / 2, so the knob sits on the arc when the view is square.
    canvas.drawCircle(
        pointX(START_ANGLE + sweepAngle, radius, radius - (strokeWidth / 2)),
        pointY(START_ANGLE + sweepAngle, radius, radius - (strokeWidth / 2)),
        strokeWidth / 2, knobPaint);

    // The inner disc's radius is 2 dp smaller, leaving a ring of knobPaint around it; at density 2
    // that is 22 px outer minus 4 px, or 18 px.
    canvas.drawCircle(
        pointX(START_ANGLE + sweepAngle, radius, radius - (strokeWidth / 2)),
        pointY(START_ANGLE + sweepAngle, radius, radius - (strokeWidth / 2)),
        (strokeWidth / 2) - dpToPx(getContext(), 2), knobInnerPaint);
    super.onDraw(canvas);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);

    // Integer division: width 301 gives radius 150.
    this.radius = width / 2;

    left = 0 + (strokeWidth / 2);
    right = width - (strokeWidth / 2);
    top = 0 + (strokeWidth / 2);
    bottom = height - (strokeWidth / 2);

    arcBounds.set(left, top, right, bottom);
  }

  public void setWeightAnimator(float weight) {
    if (weight > MAX_WEIGHT) {
      weight = MAX_WEIGHT;
    }

    if (weight < 0) {
      weight = 0;
    }

    // Weight 15 gives 15 / 30 * 360 = 180 degrees.
    float endAngle = weight / MAX_WEIGHT * 360f;
    // Cancelling stops the old animation's listener from writing sweepAngle, so only the newest
    // animation drives the dial.
    if (animator != null) {
      animator.cancel();
    }

    // Starting from the current sweepAngle rather than 0 makes a new value animate on from the
    // drawn position over 500 ms.
    animator = ValueAnimator.ofFloat(sweepAngle, endAngle).setDuration(500);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        // Each frame stores the interpolated angle, and invalidate schedules onDraw to paint it.
        sweepAngle = (float) animation.getAnimatedValue();
        invalidate();
      }
    });
    animator.start();
  }

  private float pointX(float startAngle, float cx, float radius) {
    return Double.valueOf(cx + (radius * Math.cos(Math.toRadians(startAngle)))).floatValue();
  }

  private float pointY(float startAngle, float cy, float radius) {
    return Double.valueOf(cy + (radius * Math.sin(Math.toRadians(startAngle)))).floatValue();
  }

  public static int dpToPx(Context c, float dp) {
    DisplayMetrics displayMetrics = c.getResources().getDisplayMetrics();
    // Adding 0.5 before the cast rounds to the nearest pixel; 22 dp at density 2.75 gives 60.5 +
    // 0.5 = 61 px.
    int px = (int) (dp * (displayMetrics.density) + 0.5f);
    return px;
  }
}
