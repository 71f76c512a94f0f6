package co.bridaro.beacon;

import o.s.p_2;

public final class BeaconSubscriptionAction implements p_2 {
  /**
   * Stateless singleton; the private constructor prevents other instances.
   */
  public static final BeaconSubscriptionAction INSTANCE = new BeaconSubscriptionAction();

  private BeaconSubscriptionAction() {}

  // hands the stream to the beacon manager and passes it on unchanged
  @Override
  public final Object call(Object value) {
    // The cast throws ClassCastException for any other type.
    o.g_2 stream = (o.g_2) value;
    BeaconDeviceManager.prepareStream(stream);
    return stream;
  }
}
