/*
 * Rx function that returns its Boolean unchanged; as a filter it passes only true values.
 */
package co.bridaro.alert;

import rx.functions.Func1;

public final class BooleanPassThroughAlt implements Func1<Boolean, Boolean> {
  public static final BooleanPassThroughAlt INSTANCE = new BooleanPassThroughAlt();

  private BooleanPassThroughAlt() {
  }

  @Override public Boolean call(Boolean aBoolean) {
    return aBoolean;
  }
}
