package co.bridaro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import co.bridaro.R;
import co.bridaro.beacon.BeaconTestApplication;
import co.bridaro.sim.SimulatedTag;
import co.bridaro.view.AppDriver;

import java.util.concurrent.TimeUnit;

import co.bridaro.view.AppDriverTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = BeaconTestApplication.class)
public class DeviceInfoActivityTest extends AppDriverTest {

    @Test
    public void removingTheTagDeregistersItAndTheHomeTabHasNoTag() {
        driver.signIn();
        driver.pairedRegisteredTag();
        MainActivity main = (MainActivity) driver.startApp();

        main.findViewById(R.id.rl_tab_settings).performClick();
        main.findViewById(R.id.ll_device_info).performClick();
        driver.idle();
        Intent infoIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity info = driver.open(infoIntent).get();
        info.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick(); // "remove"
        driver.tag.time.advanceTimeBy(2, TimeUnit.SECONDS); // the tag is told to power off, then forgotten
        driver.idle();
        driver.returnResult(info, main, infoIntent);

        assertNull(AppDriver.server.ownerOf(SimulatedTag.MAC_ADDRESS));
        assertEquals(0, (int) driver.tag.app().deviceManager().countAll().toBlocking().value());
        main.findViewById(R.id.rl_tab_home).performClick();
        driver.idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("You have no paired Bridaro"));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
