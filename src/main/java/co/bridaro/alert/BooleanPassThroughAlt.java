package co.bridaro.alert;

import o.s.p_2;

/**
 * Same behavior as BooleanPassThrough: returns its argument unchanged, null included.
 */
public final class BooleanPassThroughAlt implements p_2<Boolean, Boolean> {
  public static final BooleanPassThroughAlt INSTANCE = new BooleanPassThroughAlt();

  private BooleanPassThroughAlt() {
  }

  @Override public Boolean call(Boolean aBoolean) {
    return aBoolean;
  }
}
