package co.bridaro.beacon;

/**
 * A read or write for a tag whose connection is not (or no longer) held by the beacon manager.
 */
public class NotConnectedException extends BeaconRuntimeException {
}
