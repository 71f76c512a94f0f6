/*
 * Row, grid and slider layout variants, persisted by name through UiTypeConverter.
 */
package co.bridaro.model.deviceFunction;

public enum UiType {
    row1,
    grid1,
    grid2,
    slider1,
    slider2,

}
