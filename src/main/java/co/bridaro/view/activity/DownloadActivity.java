/*
 * Shows three QR codes, one for each store link constant, on a data-bound screen with a back
 * button. onCreate inflates the layout and then starts three independent Rx pipelines. Each
 * pipeline encodes its URL with createQrBitmap on an io thread, compresses the bitmap to PNG
 * bytes, and hands the bytes to ImageBindingAdapters on the main thread for its matching image
 * view. If any pipeline yields no bytes or signals an error, the screen is closed through
 * onBackPressed, so one failed code dismisses the whole screen.
 */
package co.bridaro.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.R;
import co.bridaro.util.DensityUtils;
import co.bridaro.databinding.DownloadBinding;
import co.bridaro.view.utils.ImageBindingAdapters;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayOutputStream;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DownloadActivity extends BaseActivity {

  private static final String APP_STORE_URL = "https://itunes.apple.com/cn/app/r-guardian/id1139543291?l=en&mt=8";
  private static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=co.bridaro";
  private static final String QQ_URL = "http://app.qq.com/#id=detail&appid=1106047816";

  /**
   * Assigned in onCreate before any QR pipeline starts, because the main-thread subscribers read
   * their target image views from it.
   */
  private DownloadBinding binding;

  @Override
  protected void onCreate(Bundle savedInsatnceState) {
    super.onCreate(savedInsatnceState);

    // The content view must be set first, because ButterKnife.bind and the later subscribers both
    // need the inflated view hierarchy.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_download);
    ButterKnife.bind(this);

    // Each call subscribes at once, so the three encodings run concurrently on io threads and
    // their results reach the main thread in no fixed order.
    saveAppStoreQrCode();
    savePlayStoreQrCode();
    saveQqQrCode();
  }

  @OnClick(R.id.back)
  public void onBackClick() {
    onBackPressed();
  }

  private void saveAppStoreQrCode() {
    Observable
        .just(true)
        .flatMap(res -> {
          // Stays null if encoding throws, because the exception is caught and printed here rather
          // than passed to the error callback, so a failure reaches the subscriber as a null
          // value.
          byte[] bytes = null;
          try {
            Bitmap bitmap = createQrBitmap(APP_STORE_URL);

            if (bitmap != null) {
              ByteArrayOutputStream stream = new ByteArrayOutputStream();
              // PNG is lossless, so the quality value of 100 has no effect. The bitmap is recycled
              // right after compression because only the byte array travels downstream.
              bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
              bytes = stream.toByteArray();
              bitmap.recycle();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
          return Observable.just(bytes);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(bitmap -> {
          // A null array means encoding failed, and the screen closes rather than showing an empty
          // image slot.
          if (bitmap != null) {
            ImageBindingAdapters.loadImageBytes(binding.appStoreIcon, bitmap);
          } else {
            onBackPressed();
          }
        }, throwable -> onBackPressed());
  }

  /**
   * Same flow as saveAppStoreQrCode, but it encodes PLAY_STORE_URL into googlePlayIcon.
   */
  private void savePlayStoreQrCode() {
    Observable
        .just(true)
        .flatMap(res -> {
          byte[] bytes = null;
          try {
            Bitmap bitmap = createQrBitmap(PLAY_STORE_URL);

            if (bitmap != null) {
              ByteArrayOutputStream stream = new ByteArrayOutputStream();
              bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
              bytes = stream.toByteArray();
              bitmap.recycle();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
          return Observable.just(bytes);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(bitmap -> {
          if (bitmap != null) {
            ImageBindingAdapters.loadImageBytes(binding.googlePlayIcon, bitmap);
          } else {
            onBackPressed();
          }
        }, throwable -> onBackPressed());
  }

  /**
   * Same flow as saveAppStoreQrCode, but it encodes QQ_URL into yingyongbaoIcon.
   */
  private void saveQqQrCode() {
    Observable
        .just(true)
        .flatMap(res -> {
          byte[] bytes = null;
          try {
            Bitmap bitmap = createQrBitmap(QQ_URL);

            if (bitmap != null) {
              ByteArrayOutputStream stream = new ByteArrayOutputStream();
              bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
              bytes = stream.toByteArray();
              bitmap.recycle();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
          return Observable.just(bytes);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(bitmap -> {
          if (bitmap != null) {
            ImageBindingAdapters.loadImageBytes(binding.yingyongbaoIcon, bitmap);
          } else {
            onBackPressed();
          }
        }, throwable -> onBackPressed());
  }

  /**
   * Encodes the text as a QR BitMatrix at the requested square pixel size, paints each cell as an
   * opaque black or white ARGB_8888 pixel, and returns the new bitmap. WriterException and
   * IllegalArgumentException from encoding propagate to the caller, where the pipeline lambdas
   * catch them.
   */
  private Bitmap createQrBitmap(String contentsToEncode) throws WriterException, IllegalArgumentException {
    // ------ CREATE QR CODE PICTURE ------
    // finding QR code size
    int pictureSize = DensityUtils.dpToPx(this, 400.0F);

    // creating QR code
    BitMatrix bitMatrix;
    try {
      bitMatrix = new MultiFormatWriter().encode(
          contentsToEncode,
          BarcodeFormat.QR_CODE,
          pictureSize,
          pictureSize,
          null);
    } catch (IllegalArgumentException ex) {
      throw ex;
    }
    int bitMatrixWidth = bitMatrix.getWidth();
    int bitMatrixHeight = bitMatrix.getHeight();
    int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];
    // drawing QR code picture
    for (int y = 0; y < bitMatrixHeight; y++) {
      // Pixels are stored row by row, so cell (x, y) lands at y * width + x. With a width of 800,
      // the cell at x 3, y 2 is index 1603.
      int offset = y * bitMatrixWidth;
      for (int x = 0; x < bitMatrixWidth; x++) {
        pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
      }
    }
    // The bitmap dimensions come from the matrix rather than from pictureSize.
    Bitmap bitmap = Bitmap.createBitmap(
        bitMatrixWidth,
        bitMatrixHeight,
        Bitmap.Config.ARGB_8888);
    bitmap.setPixels(pixels, 0, pictureSize, 0, 0, bitMatrixWidth, bitMatrixHeight);
    // ------ END CREATE QR CODE PICTURE ------
    return bitmap;
  }
}
