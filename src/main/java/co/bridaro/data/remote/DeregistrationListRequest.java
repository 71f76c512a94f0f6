/*
 * Carries the MAC addresses to deregister; the given list is stored as it is, not copied.
 */
package co.bridaro.data.remote;

import java.util.List;

public class DeregistrationListRequest {
    List<String> macAddresses;

    public DeregistrationListRequest(List<String> macAddresses) {
        this.macAddresses = macAddresses;
    }
}
