/*
 * Clips a RelativeLayout's children to rounded corners by drawing them into an offscreen layer and
 * then erasing each corner region that lies outside its arc. Each radius comes from attributes, as
 * a shared default overridden per corner, or stays at 20 px when the view is created without
 * attributes. A corner whose radius is 0 or less is left square. dispatchDraw fixes the order:
 * open the layer, draw the children, cut the four corners, composite the layer back.
 */
package co.bridaro.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import co.bridaro.StyleableAttributes;

public class RoundRelativeLayout extends RelativeLayout {
  private float topLeftRadius = 20;
  private float topRightRadius = 20;
  private float bottomLeftRadius = 20;
  private float bottomRightRadius = 20;

  private Paint cornerPaint;
  private Paint maskPaint;

  public RoundRelativeLayout(Context context) {
    this(context, null);
  }

  public RoundRelativeLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.Styleables.RoundRelativeLayout);
      // Attribute indices: 2 is the shared radius, 3 and 4 are top-left and top-right, and 0 and 1
      // are bottom-left and bottom-right. If attributes are present but no radius is set, every
      // radius becomes 0 and no corner is cut.
      float defaultRadius = a.getDimension(2, 0);
      topLeftRadius = a.getDimension(3, defaultRadius);
      topRightRadius = a.getDimension(4, defaultRadius);
      bottomLeftRadius = a.getDimension(0, defaultRadius);
      bottomRightRadius = a.getDimension(1, defaultRadius);
      a.recycle();
    }
    // Erases the drawn content in each corner outside the rounded arc
    cornerPaint = new Paint();
    cornerPaint.setColor(0xffffffff);
    cornerPaint.setAntiAlias(true);
    cornerPaint.setStyle(Paint.Style.FILL);
    // DST_OUT keeps destination pixels only where the source is transparent, so the opaque fill
    // removes whatever the children drew under it and its color never shows.
    cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    maskPaint = new Paint();
    // A paint with no transfer mode composites the layer back with normal source-over blending.
    maskPaint.setXfermode(null);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // Erasing inside an offscreen layer leaves the cut corners transparent, so whatever lies
    // behind the view shows through them when restore composites the layer.
    canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), maskPaint, Canvas.ALL_SAVE_FLAG);
    super.dispatchDraw(canvas);
    // The corners are cut after super.dispatchDraw so they remove the children's pixels; cutting
    // first would erase nothing.
    drawTopLeft(canvas);
    drawTopRight(canvas);
    drawBottomLeft(canvas);
    drawBottomRight(canvas);
    canvas.restore();
  }

  private void drawTopLeft(Canvas canvas) {
    if (topLeftRadius > 0) {
      Path path = new Path();
      path.moveTo(0, topLeftRadius);
      path.lineTo(0, 0);
      path.lineTo(topLeftRadius, 0);
      // From the top point (r, 0) of the corner's circle, a sweep of -90 runs counter-clockwise to
      // (0, r). The closed shape is therefore the r by r corner square minus a quarter disc; with
      // r = 20 it lies in the 20 by 20 square at the origin.
      path.arcTo(new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2), -90, -90);
      path.close();
      canvas.drawPath(path, cornerPaint);
    }
  }

  private void drawTopRight(Canvas canvas) {
    if (topRightRadius > 0) {
      int width = getWidth();
      Path path = new Path();
      path.moveTo(width - topRightRadius, 0);
      path.lineTo(width, 0);
      path.lineTo(width, topRightRadius);
      // From the rightmost point (width, r), the -90 sweep runs back to the top point (width - r,
      // 0), closing the region beyond the arc in the top-right square.
      path.arcTo(new RectF(width - topRightRadius * 2, 0, width, topRightRadius * 2), 0, -90);
      path.close();
      canvas.drawPath(path, cornerPaint);
    }
  }

  private void drawBottomLeft(Canvas canvas) {
    if (bottomLeftRadius > 0) {
      int height = getHeight();
      Path path = new Path();
      path.moveTo(0, height - bottomLeftRadius);
      path.lineTo(0, height);
      path.lineTo(bottomLeftRadius, height);
      // From the bottom point (r, height), the 90 sweep moves clockwise to the left point (0,
      // height - r).
      path.arcTo(new RectF(0, height - bottomLeftRadius * 2, bottomLeftRadius * 2, height), 90, 90);
      path.close();
      canvas.drawPath(path, cornerPaint);
    }
  }

  private void drawBottomRight(Canvas canvas) {
    if (bottomRightRadius > 0) {
      int height = getHeight();
      int width = getWidth();
      Path path = new Path();
      path.moveTo(width - bottomRightRadius, height);
      path.lineTo(width, height);
      path.lineTo(width, height - bottomRightRadius);
      // From (width, height - r), a clockwise 90 sweep reaches (width - r, height), which bounds
      // the bottom-right corner region.
      path.arcTo(new RectF(width - bottomRightRadius * 2, height - bottomRightRadius * 2, width, height), 0, 90);
      path.close();
      canvas.drawPath(path, cornerPaint);
    }
  }
}
