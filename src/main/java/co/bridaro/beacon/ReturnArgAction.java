package co.bridaro.beacon;

import rx.Observable;
import rx.functions.Func1;

/**
 * Hands the argument to {@link BeaconDeviceManager} and returns it unchanged
 */
public final class ReturnArgAction implements Func1 {

  public static final ReturnArgAction INSTANCE = new ReturnArgAction();

  private ReturnArgAction() {}

  /**
   * Casts to Observable, so other item types throw ClassCastException. The same object continues down
   * the chain.
   */
  @Override public final Object call(Object data) {
    Observable value = (Observable) data;
    BeaconDeviceManager.onObservableReceived(value);
    return value;
  }
}
