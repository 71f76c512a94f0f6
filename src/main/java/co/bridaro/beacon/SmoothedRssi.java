package co.bridaro.beacon;

import org.apache.commons.math3.stat.regression.SimpleRegression;

/**
 * Value object to store the smoothed rssi as a double
 */
public class SmoothedRssi {
    private double value;

    /**
     * Returns the rssi value
     *
     * @return rssi
     */
    public double getValue() {
        return value;
    }

    /**
     * Set new rssi value
     *
     * @param value rssi value
     */
    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Stores the value the filter gives for the given time. The filter itself is not kept.
     */
    public SmoothedRssi(SimpleRegression signalFilter, double time) {
        this.value = signalFilter.predict(time);
    }

    public SmoothedRssi(double rssi) {
        this.value = rssi;
    }

}
