package co.bridaro.view.activity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/** Account screens' tests: the server stand-in for the class, Rx on the test thread for each test. */
public abstract class AccountTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AccountTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AccountTestSupport.stopServer();
    }

    @Before
    public void synchronousRx() {
        AccountTestSupport.synchronousRx();
    }

    @After
    public void resetRx() {
        AccountTestSupport.resetRx();
    }
}
