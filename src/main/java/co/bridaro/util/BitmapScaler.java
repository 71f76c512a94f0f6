/*
 * Decodes, samples, rotates and circle-crops bitmaps with BitmapFactory and Canvas, and every
 * method is static. getMinDimension reads only the image header. calculateInSampleSize turns a
 * width into a power-of-two factor, and decodeSampled accepts such a factor as inSampleSize.
 */
package co.bridaro.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Class used to scale Bitmap
 */
public class BitmapScaler {

    private BitmapScaler() {
    }

    /**
     * inJustDecodeBounds makes decodeByteArray fill in outWidth and outHeight without allocating
     * any pixels.
     */
    public static int getMinDimension(byte[] bytes) {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
        return Math.min(decodeOptions.outWidth, decodeOptions.outHeight);
    }


    /**
     * A factor of 1 or less passes null options, so the image decodes at full size.
     */
    public static Bitmap decodeSampled(byte[] bytes, int subSampling) {
        final BitmapFactory.Options options;
        if (subSampling <= 1) {
            options = null;
        } else {
            options = new BitmapFactory.Options();
            options.inSampleSize = subSampling;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /**
     * The output keeps the source's width and height and rotates about its center, so any content
     * turned outside that frame is cut off.
     */
    public static Drawable rotateResource(Resources resources, int resource, float degrees) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resource);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(rotatedBitmap);
        canvas.rotate(degrees, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return new BitmapDrawable(resources, rotatedBitmap);
    }

    public static Bitmap cropCircle(Bitmap source, int newWidth, int newHeight) {
        if (source == null) return null;
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;

        Bitmap output = Bitmap.createBitmap(newWidth, newHeight, config);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();

        canvas.drawARGB(0, 0, 0, 0);

        paint.setAntiAlias(true);

        final RectF rectF = new RectF(0, 0, newWidth, newHeight);
        canvas.drawOval(rectF, paint);

        // With SRC_IN, the later drawBitmap keeps source pixels only where the anti-aliased oval
        // was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        int srcWidth = source.getWidth();
        int srcHeight = source.getHeight();
        // Picks the largest centered source region with the target's aspect ratio. A 400x200
        // source drawn into 100x100 gives factor min(4, 2) = 2 and half-sizes of 100 and 100, so
        // srcRect is (100, 0, 300, 200).
        float factor = Math.min((float) srcWidth / newWidth, (float) srcHeight / newHeight);
        int cropWidth = (int) (newWidth * factor) / 2;
        int cropHeight = (int) (newHeight * factor) / 2;
        int srcCenterWidth = srcWidth / 2;
        int srcCenterHeight = srcHeight / 2;
        Rect srcRect = new Rect(srcCenterWidth - cropWidth, srcCenterHeight - cropHeight,
                srcCenterWidth + cropWidth, srcCenterHeight + cropHeight);

        canvas.drawBitmap(source, srcRect, rectF, paint);

        return output;
    }

    /**
     * Halves the width while the half is still at least 80 percent of minShortSide, doubling the
     * factor each time. For width 1000 and minShortSide 200 the threshold is 160: 500 and 250
     * pass, 125 stops the loop, and the result is 4. Inputs below 1 return 1.
     */
    public static int calculateInSampleSize(final int width, final int minShortSide) {

        if (minShortSide < 1) {
            return 1;
        }

        if (width < 1) {
            return 1;
        }

        int inSampleSize = 1;

        int rWidth = width;
        while (rWidth >> 1 >= minShortSide * 0.8f) {
            inSampleSize <<= 1;
            rWidth >>= 1;
        }

        return inSampleSize;
    }
}
