/*
 * Stateless singleton Rx function that hands each Boolean to OADActivity.toggleOadMode, then emits
 * the same value unchanged.
 */
package co.bridaro.view.activity;

import rx.functions.Func1;

public final class OadToggleFunc implements Func1<Boolean, Boolean> {
  public static final OadToggleFunc INSTANCE = new OadToggleFunc();

  private OadToggleFunc() {
  }

  @Override
  public final Boolean call(Boolean b) {
    OADActivity.toggleOadMode(b);
    return b;
  }
}
