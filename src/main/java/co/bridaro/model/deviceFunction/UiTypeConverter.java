package co.bridaro.model.deviceFunction;

import io.requery.converter.EnumStringConverter;

/**
 * Needs no arguments; the only type information it gives EnumStringConverter is UiType.class.
 */
public class UiTypeConverter extends EnumStringConverter<UiType> {

    public UiTypeConverter() {
        super(UiType.class);
    }
}
