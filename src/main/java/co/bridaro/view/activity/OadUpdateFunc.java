package co.bridaro.view.activity;

import o.s.p_2;

/**
 * Passes the flag to OADActivity.updateOadMode and returns it unchanged. Only the shared INSTANCE
 * exists.
 */
public final class OadUpdateFunc implements p_2<Boolean, Boolean> {
  public static final OadUpdateFunc INSTANCE = new OadUpdateFunc();

  private OadUpdateFunc() {
  }

  @Override
  public final Boolean call(Boolean b) {
    OADActivity.updateOadMode(b);
    return b;
  }
}
