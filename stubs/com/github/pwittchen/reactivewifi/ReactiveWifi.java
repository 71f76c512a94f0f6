/* STAND-IN for ReactiveWiFi (com.github.pwittchen), which no registry serves here; see the class comment. */
package com.github.pwittchen.reactivewifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * STAND-IN for ReactiveWiFi (com.github.pwittchen:reactivewifi, RxJava 1 line, not served), with the
 * one member BeaconService calls: the current WifiInfo each time the Wi-Fi network changes.
 */
public class ReactiveWifi {

    public Observable<WifiInfo> observeWifiAccessPointChanges(final Context context) {
        final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return Observable.create(subscriber -> {
            final BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    subscriber.onNext(wifiManager.getConnectionInfo());
                }
            };
            context.registerReceiver(receiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
            subscriber.add(Subscriptions.create(() -> {
                try {
                    context.unregisterReceiver(receiver);
                } catch (IllegalArgumentException ignored) {
                    // already gone
                }
            }));
        });
    }
}
