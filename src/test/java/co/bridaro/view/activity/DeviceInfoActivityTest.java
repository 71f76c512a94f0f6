/*
 * Tests removing a paired, registered tag from its device-info screen, through AppDriver's server,
 * simulated tag and signed-in user under BeaconTestApplication. The test opens MainActivity from
 * the launcher, goes to device info from the settings tab, confirms removal, runs the tag's clock
 * and the main looper, gives the phone a position and hands the finished screen's result back to
 * MainActivity. It then checks the server, the local device store, lost records locally and on the
 * server, the recorded usage events, and what the home tab shows. lostRecordsOnServer reads the
 * server's lost records with a raw HTTP call using the user's session.
 */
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
import co.bridaro.beacon.BeaconTestSupport;
import co.bridaro.data.DeviceManager;
import co.bridaro.login.model.User;
import co.bridaro.model.UsageEvent;
import co.bridaro.sim.SimulatedTag;
import co.bridaro.view.AppDriver;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import co.bridaro.view.AppDriverTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * BeaconTestApplication supplies the simulated tag; AppDriverTest starts the server once for the
 * class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BeaconTestApplication.class)
public class DeviceInfoActivityTest extends AppDriverTest {

    @Test
    public void removingTheTagDeregistersItRecordsTheRemovalWithoutALostRecordAndTheHomeTabHasNoTag() throws Exception {
        User user = driver.signIn();
        driver.pairedRegisteredTag();
        DeviceManager devices = driver.tag.app().deviceManager();
        // Exactly one stored device before removal, so the later zero shows that this device went.
        assertEquals(1, (int) devices.countAll().toBlocking().value());
        // Signed in with a tag, the launcher flow ends on MainActivity, which the cast relies on.
        MainActivity main = (MainActivity) driver.startApp();

        main.findViewById(R.id.rl_tab_settings).performClick();
        main.findViewById(R.id.ll_device_info).performClick();
        driver.idle();
        // Device info is started for a result, which returnResult later hands back to
        // MainActivity.
        Intent infoIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity info = driver.open(infoIntent).get();
        info.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick(); // "remove"
        driver.tag.time.advanceTimeBy(2, TimeUnit.SECONDS); // the tag is told to power off, then forgotten
        driver.idle();
        BeaconTestSupport.phoneAt(51.5072, -0.1276, 0f); // where the phone finds itself next
        driver.idle();
        // returnResult first asserts that the info screen is finishing.
        driver.returnResult(info, main, infoIntent);

        // No owner on the server means the tag was deregistered.
        assertNull(AppDriver.server.ownerOf(SimulatedTag.MAC_ADDRESS));
        assertEquals(0, (int) devices.countAll().toBlocking().value());
        // Removal leaves no lost record for the tag locally.
        assertEquals(0, devices.getLostRecord(SimulatedTag.MAC_ADDRESS).count().toBlocking().single().intValue());
        // A plain text match, so it depends on the server writing the empty array with no spaces.
        assertTrue(lostRecordsOnServer(user.session).contains("\"lostRecords\":[]"));
        // Exactly one deviceRemoved usage event is recorded for the removal.
        assertEquals(1, devices.getDeviceStore().getDataUsage()
                .filter(usage -> usage.getUsageEvent() == UsageEvent.deviceRemoved).count().toBlocking().single().intValue());
        main.findViewById(R.id.rl_tab_home).performClick();
        driver.idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("You have no paired Bridaro"));
        // With no tag, the home tab's pager is expected on page index 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /** What the server stand-in answers the tag's locate call with: its lost records. */
    private static String lostRecordsOnServer(String session) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppDriver.server.url() + "product/locate").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // The signed-in user's session goes in the RGUARDIAN-Session header.
        connection.setRequestProperty("RGUARDIAN-Session", session);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write(("{\"macAddress\":\"" + SimulatedTag.MAC_ADDRESS + "\"}").getBytes(StandardCharsets.UTF_8));
        // HttpURLConnection's getInputStream throws for an error status, so a failing call fails
        // the test rather than returning text.
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
