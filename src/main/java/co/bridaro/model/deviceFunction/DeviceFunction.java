/*
 * Plain mutable holder for a function's id, its FunctionType and an icon string.
 */
package co.bridaro.model.deviceFunction;

public class DeviceFunction {

    public int id;
    public FunctionType functionType;
    public String icon;
}
