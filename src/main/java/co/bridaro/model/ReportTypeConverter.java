package co.bridaro.model;

import g.a.a1.b_2;

/**
 * Package-private, so it can only be referenced from within co.bridaro.model.
 */
class ReportTypeConverter extends b_2<ReportType> {
    public ReportTypeConverter() {
        super(ReportType.class);
    }
}
