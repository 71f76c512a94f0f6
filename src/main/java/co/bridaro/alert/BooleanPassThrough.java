/*
 * Rx function that returns its Boolean unchanged; as a filter it passes only true values.
 */
package co.bridaro.alert;

import rx.functions.Func1;

public final class BooleanPassThrough implements Func1<Boolean, Boolean> {
  public static final BooleanPassThrough INSTANCE = new BooleanPassThrough();

  private BooleanPassThrough() {
  }

  @Override public Boolean call(Boolean aBoolean) {
    return aBoolean;
  }
}
