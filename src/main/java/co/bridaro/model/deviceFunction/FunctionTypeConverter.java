package co.bridaro.model.deviceFunction;

import io.requery.converter.EnumStringConverter;

/**
 * Needs no arguments; the only type information it gives EnumStringConverter is FunctionType.class.
 */
public class FunctionTypeConverter extends EnumStringConverter<FunctionType> {

    public FunctionTypeConverter() {
        super(FunctionType.class);
    }
}
