package co.bridaro.beacon.firmware;

import android.content.Context;

import co.bridaro.R;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.di.qualifier.ApplicationContext;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;
import co.bridaro.util.AppUtils;
import co.bridaro.util.ByteUtils;
import co.bridaro.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Fetches a tag's firmware image from the server's download URLs into a local file, and holds the
 * byte helpers the over-the-air update uses to build its packets.
 */
@Singleton
public class FirmwareUpdater {
    private final Context context;
    private final DeviceManager deviceManager;
    private final AppPreferences appPreferences;

    @Inject
    public FirmwareUpdater(@ApplicationContext Context context, DeviceManager deviceManager, AppPreferences appPreferences) {
        this.context = context;
        this.deviceManager = deviceManager;
        this.appPreferences = appPreferences;
    }

    /**
     * Downloads the image for the tag at address. The URLs are tried in order and the first image
     * saved is emitted, on the main thread; when every URL fails the stream errors.
     */
    public Observable<File> downloadFirmware(String address, String... urls) {
        return Observable.from(urls)
                .concatMap(url -> deviceManager.downloadFirmware(url)
                        .map(body -> saveImage(address, body))
                        .doOnError(e -> Timber.e(e, "Failed to download firmware from %s", url))
                        .onErrorResumeNext(Observable.<File>empty()))
                .first()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An update needs the tag's battery at or above Device.LOW_BATTERY percent; below it the user
     * is told the battery is low and false is returned.
     */
    public boolean isBatteryLevelOk(DeviceEntity device) {
        if (AppUtils.getBatteryPercent(device) >= Device.LOW_BATTERY) {
            return true;
        }
        ToastUtils.show(context, context.getString(R.string.battery_low_warning, device.getName()));
        return false;
    }

    public byte lowByte(short value) {
        return ByteUtils.lowByte(value);
    }

    public byte highByte(short value) {
        return ByteUtils.lowByte(value >> 8);
    }

    /**
     * The first byte is the high one: (0x01, 0x02) gives 0x0102.
     */
    public short toShort(byte high, byte low) {
        return (short) (((high & 0xFF) << 8) | (low & 0xFF));
    }

    /**
     * Reads the bytes as one unsigned big-endian number: {0x04, 0x00} gives 0x0400.
     */
    public int bytesToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    private File saveImage(String address, ResponseBody body) {
        File dir = new File(context.getFilesDir(), "firmware");
        File file = new File(dir, address.replace(":", "") + ".bin");
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return file;
        } catch (IOException e) {
            file.delete();
            throw Exceptions.propagate(e);
        } finally {
            body.close();
        }
    }
}
