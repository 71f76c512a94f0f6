/*
 * Maps a device's connection state, plus the out-of-range and reconnecting flags, to one display
 * state for the view.
 */
package co.bridaro.view.utils;

import co.bridaro.model.Device;

public class ConnectionStateMapper {
    /**
     * Reconnecting wins over out-of-range, which wins over the raw state; for example, (CONNECTED,
     * true, false) gives OUT_OF_RANGE. A null state, or any value not named in the switch, falls
     * back to DISCONNECTED.
     */
    public static DisplayState toDisplayState(final Device.ConnectionState connectionState,
                                              final boolean isOutOfRange,
                                              final boolean isReconnecting) {
        if (isReconnecting) {
            return DisplayState.RECONNECTING;
        }

        if (isOutOfRange) {
            return DisplayState.OUT_OF_RANGE;
        }

        if (connectionState != null) {
            switch (connectionState) {
                case CONNECTED:
                    return DisplayState.CONNECTED;

                case CONNECTING:
                    return DisplayState.CONNECTING;

                case DISCONNECTING:
                    return DisplayState.DISCONNECTING;

                case DISCONNECTED:
                    return DisplayState.DISCONNECTED;
            }
        }

        return DisplayState.DISCONNECTED;
    }

    public enum DisplayState {
        DISCONNECTED,
        DISCONNECTING,
        CONNECTED,
        CONNECTING,
        RECONNECTING,
        OUT_OF_RANGE
    }
}
