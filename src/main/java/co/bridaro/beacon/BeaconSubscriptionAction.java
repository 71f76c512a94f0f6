package co.bridaro.beacon;

import rx.Observable;
import rx.functions.Func1;

public final class BeaconSubscriptionAction implements Func1 {
  /**
   * Stateless singleton; the private constructor prevents other instances.
   */
  public static final BeaconSubscriptionAction INSTANCE = new BeaconSubscriptionAction();

  private BeaconSubscriptionAction() {}

  // hands the stream to the beacon manager and passes it on unchanged
  @Override
  public final Object call(Object value) {
    // The cast throws ClassCastException for any other type.
    Observable stream = (Observable) value;
    BeaconDeviceManager.prepareStream(stream);
    return stream;
  }
}
