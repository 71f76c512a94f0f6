/*
 * One test pairs a RUNNER tag from the main screen. It sets the simulated tag up and starts the
 * app, follows the pairing screen to the done screen, and passes results back to main, innermost
 * screen first. It then checks that the server lists the signed-in user as the tag's owner and
 * that the local device is marked registered. Finally, it checks that main shows the home tab with
 * the RUNNER artwork.
 */
package co.bridaro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import co.bridaro.R;
import co.bridaro.beacon.BeaconTestApplication;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;
import co.bridaro.sim.SimulatedTag;
import co.bridaro.view.AppDriver;

import java.util.concurrent.TimeUnit;

import co.bridaro.view.AppDriverTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BeaconTestApplication.class)
public class PairAcivityTest extends AppDriverTest {

    @Test
    public void pairingTheTagRegistersItWithTheServerAndLandsOnTheHomeTab() {
        driver.signIn();
        // The tag's cached state is cleared, so pairing starts from nothing.
        driver.tag.clearCaches();
        SimulatedTag.get().setName(Device.Brand.RUNNER.toString()); // a RUNNER tag, near the phone
        // At -50 the tag counts as close to the phone.
        SimulatedTag.get().setRssi(-50);
        MainActivity main = (MainActivity) driver.startApp();

        main.findViewById(R.id.bg_setup_runner).performClick();
        // Pairing is started for a result, which is later handed back to main.
        Intent pairIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity pair = driver.open(pairIntent).get();
        driver.tag.time.advanceTimeBy(2, TimeUnit.SECONDS); // connected, the GATT setup runs
        driver.idle();
        Intent doneIntent = driver.nextStarted(pair);
        assertEquals(PairDoneAcivity.class.getName(), doneIntent.getComponent().getClassName());
        Activity done = driver.open(doneIntent).get();
        done.findViewById(R.id.btn_done).performClick();
        // Results go back in reverse order of opening: done to pair, then pair to main.
        driver.returnResult(done, pair, doneIntent);
        driver.returnResult(pair, main, pairIntent);

        assertEquals(AppDriver.EMAIL, AppDriver.server.ownerOf(SimulatedTag.MAC_ADDRESS));
        DeviceEntity stored = driver.tag.app().deviceManager().findDevice(SimulatedTag.MAC_ADDRESS).toBlocking().first();
        assertTrue(stored.isRegistered());
        // Page 0 of the pager is the home tab.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_tab_home).isSelected());
        ImageView brand = main.findViewById(R.id.bg_brand); // the home tab shows the RUNNER tag
        assertEquals(R.drawable.bg_device_runner, shadowOf(brand.getDrawable()).getCreatedFromResId());
    }
}
