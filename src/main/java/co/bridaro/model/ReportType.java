/*
 * ReportTypeConverter stores these by ordinal, so ble is 0 and gprs is 1; reordering them would
 * change what stored values mean.
 */
package co.bridaro.model;

public enum  ReportType {
    ble,
    gprs;
}
