package co.bridaro.alert;

import o.s.p_2;

/**
 * Returns its argument unchanged, null included; INSTANCE is the only instance.
 */
public final class BooleanPassThrough implements p_2<Boolean, Boolean> {
  public static final BooleanPassThrough INSTANCE = new BooleanPassThrough();

  private BooleanPassThrough() {
  }

  @Override public Boolean call(Boolean aBoolean) {
    return aBoolean;
  }
}
