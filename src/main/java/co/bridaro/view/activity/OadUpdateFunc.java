/*
 * Stateless singleton Rx function that hands each Boolean to OADActivity.updateOadMode, then emits
 * the same value unchanged.
 */
package co.bridaro.view.activity;

import rx.functions.Func1;

public final class OadUpdateFunc implements Func1<Boolean, Boolean> {
  public static final OadUpdateFunc INSTANCE = new OadUpdateFunc();

  private OadUpdateFunc() {
  }

  @Override
  public final Boolean call(Boolean b) {
    OADActivity.updateOadMode(b);
    return b;
  }
}
