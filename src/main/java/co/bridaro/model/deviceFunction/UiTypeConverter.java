package co.bridaro.model.deviceFunction;

import io.requery.converter.EnumStringConverter;

/**
 * Needs no arguments; the only type information it gives c_2 is UiType.class.
 */
public class UiTypeConverter extends EnumStringConverter<UiType> {

    public UiTypeConverter() {
        super(UiType.class);
    }
}
