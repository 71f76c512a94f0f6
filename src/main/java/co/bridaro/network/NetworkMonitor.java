/*
 * Relays a no-network broadcast to a single listener. The owner calls startListening to register
 * the receiver on the injected context and stopListening to unregister it. setListener can be
 * called at any point, because the receiver reads the listener field each time a broadcast
 * arrives; with no listener set, broadcasts are dropped.
 */
package co.bridaro.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import co.bridaro.injection.qualifier.ApplicationContext;
import co.bridaro.util.AppUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NetworkMonitor {
    private Context context;

    private NetworkListener listener;
    /**
     * Receiver created once with the monitor, so start and stop always register and unregister the
     * same instance.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!action.equals("co.bridaro.antiloss.BroadcastReceiver.no_network"))
                return;

            if (listener != null) {
                // Exceptions thrown by the listener are printed and swallowed, so they never
                // escape onReceive.
                try {
                    listener.onNoNetwork();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Inject
    public NetworkMonitor(@ApplicationContext Context context) {
        this.context = context;
    }

    public void stopListening() {
        AppUtils.unregisterReceiverSafely(context, receiver);
    }

    public void startListening() {
        context.registerReceiver(receiver, new IntentFilter("co.bridaro.antiloss.BroadcastReceiver.no_network"));
    }

    public void setListener(NetworkListener listener) {
        this.listener = listener;
    }

    public interface NetworkListener {
        void onNoNetwork();
    }

}
