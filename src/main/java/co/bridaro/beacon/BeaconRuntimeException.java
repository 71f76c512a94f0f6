/*
 * Unchecked exception, created either bare or wrapping an underlying cause.
 */
package co.bridaro.beacon;

public class BeaconRuntimeException extends RuntimeException {

  public BeaconRuntimeException() {
    super();
  }

  public BeaconRuntimeException(Throwable throwable) {
    super(throwable);
  }
}
