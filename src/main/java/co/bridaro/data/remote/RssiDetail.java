/*
 * Holds five public double values, with no behavior or validation.
 */
package co.bridaro.data.remote;

public class RssiDetail {
    public double resultRssi;
    public double rawRssi;
    public double kMotion;
    public double kMotionTh;

    public double rssiTh;
}
