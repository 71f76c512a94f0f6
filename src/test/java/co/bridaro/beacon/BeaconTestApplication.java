package co.bridaro.beacon;

import co.bridaro.AntilossApplication;
import co.bridaro.sim.SimulatedTag;

/**
 * The app's own application, started with the setting that makes its component hand out the
 * simulated tag's RxBleClient (set before the component is built).
 */
public class BeaconTestApplication extends AntilossApplication {
    static {
        System.setProperty(SimulatedTag.ENABLE_PROPERTY, "true");
    }
}
