package co.bridaro.view;

import co.bridaro.beacon.BeaconTestSupport;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Tests driven by an AppDriver: the server stand-in for the class, the tag's Rx hooks reset after each test. */
public abstract class AppDriverTest {

    protected final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @After
    public void tearDown() {
        BeaconTestSupport.tearDown();
    }
}
