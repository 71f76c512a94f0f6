package co.bridaro.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import co.bridaro.R;
import co.bridaro.beacon.BeaconTestApplication;
import co.bridaro.beacon.BeaconTestSupport;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.remote.ApiModule;
import co.bridaro.login.model.User;
import co.bridaro.model.DeviceEntity;
import co.bridaro.sim.SimulatedTag;
import co.bridaro.standin.RGuardianStandIn;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The firmware check of the device info screen against the server stand-in, and the update over
 * the air that follows it, written to the simulated tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FirmwareUpdateTest.App.class)
public class FirmwareUpdateTest {

    /**
     * Shared by the App, which needs the URL during onCreate, and by the tests. It is created
     * lazily by server() and cleared in tearDown.
     */
    private static RGuardianStandIn server;

    /** The app with the simulated tag, pointed at the server stand-in. */
    public static class App extends BeaconTestApplication {
        @Override
        public void onCreate() {
            // The property is set before super.onCreate, so it is already in place during the base
            // application's own setup.
            System.setProperty(ApiModule.BASE_URL_PROPERTY, server().url());
            super.onCreate();
        }
    }

    private static synchronized RGuardianStandIn server() {
        if (server == null) {
            try {
                server = RGuardianStandIn.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final BeaconTestSupport support = new BeaconTestSupport();
    private DeviceEntity tag;

    /** A signed-in user whose paired tag (firmware 40) is registered on the server. */
    @Before
    public void signInAndPairTheTag() {
        DeviceManager devices = support.app().deviceManager();
        // The nanoTime suffix gives each run a new address, so registration never meets an account
        // that already exists.
        String email = "owner" + System.nanoTime() + "@example.com";
        devices.registerUser(email, null, null, false).toBlocking().single();
        User typed = new User();
        typed.email = email;
        support.app().userPreferences().saveUser(
                support.app().loginService().login(typed, server().codeFor(email)).toBlocking().single());
        tag = support.startServiceAndPairTag();
        devices.registerProduct(devices.getToken(), tag).toBlocking().single();
    }

    @After
    public void tearDown() {
        BeaconTestSupport.tearDown();
        System.clearProperty(ApiModule.BASE_URL_PROPERTY);
        server.stop(); // the next test's app starts its own: no product registered by this one
        // Cleared so the next call to server() starts a new instance rather than returning the
        // stopped one.
        server = null;
    }

    /**
     * Advances the test scheduler first, then drains the main looper, so work the scheduler posts
     * to the main thread also runs within the step.
     */
    private void pass(long millis) {
        support.time.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the info screen for the paired tag and clicks the check. Idling afterwards delivers
     * the check's result, so the offer dialog or the toast exists by the time this returns.
     */
    private DeviceInfoActivity clickCheckUpdate() {
        DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class,
                DeviceInfoActivity.createIntent(app, tag)).setup().get();
        info.findViewById(R.id.check_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return info;
    }

    private static AlertDialog latestAlert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String messageOf(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** An image as the tag takes it: version at bytes 4-5 and size in words at 6-7, little-endian. */
    private static byte[] image(int version, int blocks) {
        byte[] image = new byte[blocks * 16];
        for (int i = 0; i < image.length; i++) image[i] = (byte) (i * 7 + 3);
        image[4] = (byte) (version << 1);
        image[5] = (byte) (version >> 7);
        image[6] = (byte) (image.length / 4);
        image[7] = (byte) (image.length / 4 >> 8);
        return image;
    }

    @Test
    public void newerFirmwareIsOfferedAndWrittenToTheTag() {
        // A version one above the tag's, with 16 blocks (256 bytes).
        byte[] released = image(SimulatedTag.FIRMWARE + 1, 16);
        server().releaseFirmware(SimulatedTag.FIRMWARE + 1, released);

        clickCheckUpdate();
        AlertDialog offer = latestAlert();
        assertEquals(app.getString(R.string.oad_has_new_firmware), messageOf(offer));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the start of the prepare screen be recorded before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();

        Intent prepare = shadowOf(app).getNextStartedActivity();
        assertEquals(OadPrepareActivity.class.getName(), prepare.getComponent().getClassName());
        OadPrepareActivity prepareScreen = Robolectric.buildActivity(OadPrepareActivity.class, prepare).setup().get();
        prepareScreen.findViewById(R.id.btn_start).performClick();
        Intent oad = shadowOf(app).getNextStartedActivity();
        assertEquals(OADActivity.class.getName(), oad.getComponent().getClassName());
        OADActivity oadScreen = Robolectric.buildActivity(OADActivity.class, oad).setup().get();

        for (int second = 0; second < 200; second++) pass(1000); // 0x55 marker, reboot, rescan, status, blocks, re-add, the minute's check

        assertArrayEquals(released, SimulatedTag.get().image()); // every block taken, CBC-MAC matched
        DeviceEntity readded = support.app().deviceManager().getDeviceByAddress(SimulatedTag.MAC_ADDRESS).toBlocking().first();
        assertEquals(SimulatedTag.FIRMWARE + 1, (int) readded.getFirmware()); // the restarted tag's version
        TextView progress = oadScreen.findViewById(R.id.tv_progress);
        assertTrue(progress.getText().toString().startsWith(app.getString(R.string.oad_finish_soon)));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog); // no failure, also not from the minute's check
    }

    @Test
    public void noNewerFirmwareSaysTheTagsIsLatest() {
        // A release equal to the tag's version must not be offered.
        server().releaseFirmware(SimulatedTag.FIRMWARE, image(SimulatedTag.FIRMWARE, 16));

        clickCheckUpdate();

        assertEquals(app.getString(R.string.oad_is_latest_now), ShadowToast.getTextOfLatestToast());
        // No update screen was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
