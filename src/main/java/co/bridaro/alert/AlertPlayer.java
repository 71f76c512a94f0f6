/*
 * Plays the bundled alarm and notify sounds through one SoundPool and drives the phone's vibrator
 * for alerts. Each sound request stops the current stream, unloads the previous sample and loads
 * the raw resource, and playback starts only in the load-complete listener, which stores the new
 * stream id for later stops. The vibrate methods build a waveform of 1000 ms buzzes and 200 ms
 * pauses, optionally after a one-second RxJava delay. streamId and soundId are shared by every
 * sound call.
 */
package co.bridaro.alert;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import co.bridaro.R;
import co.bridaro.injection.qualifier.ApplicationContext;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlertPlayer {
    private SoundPool soundPool;
    private Context context;
    private Vibrator vibrator;
    /**
     * Set only inside a load listener, so it lags behind a request until its sample finishes
     * loading.
     */
    private int streamId;
    /**
     * Unloaded before each new load, so only the latest sample stays loaded.
     */
    private int soundId;

    @Inject
    public AlertPlayer(@ApplicationContext Context context) {
        this.context = context;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Lollipop and later get notification-usage sonification attributes; older versions fall
        // back to the music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setMaxStreams(100).setAudioAttributes(audioAttrib).build();
        } else {
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);
        }
    }

    public void playAlarm() {
        // Seven plays: loops = 6 extra repetitions after the first.
        playAlarm(7);
    }

    public void playAlarmOnce() {
        playAlarm(1);
    }

    public void stopSound() {
        soundPool.stop(streamId);
    }

    public void playNotifyOnce() {
        playNotify(1);
    }

    public void stopVibration() {
        vibrator.cancel();
    }



    private void playNotify(int playnum) {
        final int loops = playnum - 1;
        soundPool.stop(streamId);
        if (loops < 0) {
            return;
        }
        soundPool.unload(soundId);
        soundId = soundPool.load(context, R.raw.notify, 1);
        // The pool holds one listener, so each call replaces it and the captured loop count of the
        // latest request is used.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                streamId = soundPool.play(sampleId, 1, 1, 0, loops, 1);
            }
        });
    }

    /**
     * Example: playnum 7 gives length 15, {0, then seven 1000/200 pairs}, 8400 ms in all; playnum
     * 1 gives {0, 1000, 200}. Repeat index -1 plays it once.
     */
    private void vibrate(int playnum) {
        vibrator.cancel();
        long[] pattern = new long[playnum * 2 + 1];
        pattern[0] = 0;
        for (int i = 1; i < pattern.length; i += 2) {
            pattern[i] = 1000;
            pattern[i + 1] = 200;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            VibrationEffect effect = VibrationEffect.createWaveform(pattern, -1);
            vibrator.vibrate(effect);
        } else {
            vibrator.vibrate(pattern, -1);
        }
    }

    public void playAlarm(int playnum) {
        final int loops = playnum - 1;
        soundPool.stop(streamId);
        if (loops < 0) {
            return;
        }
        soundPool.unload(soundId);
        soundId = soundPool.load(context, R.raw.alarm, 1);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                streamId = soundPool.play(sampleId, 1, 1, 0, loops, 1);
            }
        });
    }

    /**
     * With delay, RxJava's delay runs vibrate(7) on its timer thread a second later; errors are
     * swallowed by the empty handler.
     */
    public void vibrateAlarm(boolean delay) {
        if (delay) {
            rx.Observable.just(true).delay(1000, TimeUnit.MILLISECONDS).subscribe(b1 -> {
                vibrate(7);
            }, e -> {
            });
        } else {
            vibrate(7);
        }
    }

    public void vibrateOnce(boolean delay) {
        if (delay) {
            rx.Observable.just(true).delay(1000, TimeUnit.MILLISECONDS).subscribe(b1 -> {
                vibrate(1);
            }, e -> {
            });
        } else {
            vibrate(1);
        }
    }
}
