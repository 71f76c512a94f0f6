package co.bridaro.beacon;

import android.bluetooth.BluetoothGatt;

import com.polidea.rxandroidble.RxBleCustomOperation;
import com.polidea.rxandroidble.internal.connection.RxBleGattCallback;

import java.lang.reflect.Method;

import rx.Observable;
import rx.Scheduler;

/**
 * Queued on a connection: refreshes the phone's cache of the tag's GATT services (the hidden
 * BluetoothGatt.refresh()) and emits whether that succeeded.
 */
public class BooleanReadFunc implements RxBleCustomOperation<Boolean> {

    @Override
    public Observable<Boolean> asObservable(BluetoothGatt bluetoothGatt, RxBleGattCallback rxBleGattCallback,
                                            Scheduler scheduler) {
        return Observable.fromCallable(() -> refresh(bluetoothGatt)).subscribeOn(scheduler);
    }

    private static boolean refresh(BluetoothGatt bluetoothGatt) {
        try {
            Method refresh = bluetoothGatt.getClass().getMethod("refresh");
            return (Boolean) refresh.invoke(bluetoothGatt);
        } catch (Exception e) {
            return false;
        }
    }
}
