/*
 * Holds the given list of MAC addresses itself, not a copy.
 */
package co.bridaro.data.remote;

import java.util.List;

public class LogoutRequest {
    List<String> macAddresses;

    public LogoutRequest(List<String> macAddresses) {
        this.macAddresses = macAddresses;
    }
}
