package co.bridaro.model.deviceFunction;

import g.a.a1.c_2;

/**
 * Needs no arguments; the only type information it gives c_2 is UiType.class.
 */
public class UiTypeConverter extends c_2<UiType> {

    public UiTypeConverter() {
        super(UiType.class);
    }
}
