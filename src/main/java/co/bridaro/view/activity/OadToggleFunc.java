package co.bridaro.view.activity;

import o.s.p_2;

/**
 * Passes the flag to OADActivity.toggleOadMode and returns it unchanged. Only the shared INSTANCE
 * exists.
 */
public final class OadToggleFunc implements p_2<Boolean, Boolean> {
  public static final OadToggleFunc INSTANCE = new OadToggleFunc();

  private OadToggleFunc() {
  }

  @Override
  public final Boolean call(Boolean b) {
    OADActivity.toggleOadMode(b);
    return b;
  }
}
