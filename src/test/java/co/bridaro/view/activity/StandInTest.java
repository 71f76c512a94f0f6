package co.bridaro.view.activity;

import co.bridaro.beacon.BeaconTestSupport;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

/** Tests run under StandInTestApplication: the simulated tag, and a server stand-in for each test. */
public abstract class StandInTest {

    protected final BeaconTestSupport support = new BeaconTestSupport();
    protected final StandInTestApplication app = (StandInTestApplication) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        BeaconTestSupport.tearDown();
        app.stop();
    }
}
