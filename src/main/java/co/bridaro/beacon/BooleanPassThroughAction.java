package co.bridaro.beacon;

import rx.functions.Func1;

/**
 * Hands the boolean argument to {@link BeaconDeviceManager} and returns it unchanged
 */
public final class BooleanPassThroughAction implements Func1 {

  public static final BooleanPassThroughAction INSTANCE = new BooleanPassThroughAction();

  private BooleanPassThroughAction() {}

  /**
   * Casts to Boolean, so other types throw ClassCastException. A null item passes through
   * unchanged.
   */
  @Override public final Object call(Object data) {
    Boolean value = (Boolean) data;
    BeaconDeviceManager.onBooleanReceived(value);
    return value;
  }
}
