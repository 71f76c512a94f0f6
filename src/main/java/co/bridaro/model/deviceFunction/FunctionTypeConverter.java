package co.bridaro.model.deviceFunction;

import g.a.a1.c_2;

/**
 * Needs no arguments; the only type information it gives c_2 is FunctionType.class.
 */
public class FunctionTypeConverter extends c_2<FunctionType> {

    public FunctionTypeConverter() {
        super(FunctionType.class);
    }
}
