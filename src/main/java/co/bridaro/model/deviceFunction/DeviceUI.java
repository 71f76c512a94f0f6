/*
 * Plain mutable holder that links one UiType to one DeviceFunction.
 */
package co.bridaro.model.deviceFunction;

public class DeviceUI {

    public UiType uiType;
    public DeviceFunction deviceFunction;
}
