package co.bridaro.model;

import io.requery.converter.EnumOrdinalConverter;

/**
 * Package-private, so it can only be referenced from within co.bridaro.model.
 */
class ReportTypeConverter extends EnumOrdinalConverter<ReportType> {
    public ReportTypeConverter() {
        super(ReportType.class);
    }
}
