/*
 * Robolectric tests of adding a home safety zone from the current Wi-Fi network. The phone is
 * given a network, the add-home row is tapped and a button in the dialog is pressed. The tests
 * check that the zone is stored with and without location, and that it reaches the server. They
 * also check that a second home replaces the first only when the user confirms it.
 */
package co.bridaro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import co.bridaro.R;
import co.bridaro.beacon.BeaconTestSupport;
import co.bridaro.login.model.User;
import co.bridaro.model.SafetyZone;
import co.bridaro.model.SafetyZoneEntity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInTestApplication.class)
public class SafetyZoneActivityTest extends StandInTest {

    @Test
    public void aSafetyZoneAddedIsStoredAndSentToTheServer() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        User user = app.signIn("homebody@example.com");
        // The network's id is 7 here; the tests that follow use other ids.
        SafetyZoneActivity screen = addHomeOnWifi("HomeNet", "aa:bb:cc:dd:ee:ff", 7, R.id.confirm);
        // the zone is saved where the phone is
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            BeaconTestSupport.phoneAt(51.5072, -0.1276, 0f);
        }
        shadowOf(Looper.getMainLooper()).idle();

        List<SafetyZoneEntity> stored = support.app().deviceManager().getSafetyZones().toList().toBlocking().single();
        assertEquals(1, stored.size());
        assertEquals("HomeNet", stored.get(0).getSsid());
        assertEquals("aa:bb:cc:dd:ee:ff", stored.get(0).getMacAddress());
        assertEquals(SafetyZone.SafetyZoneType.home, stored.get(0).getType());
        // The server's copy is read over plain HTTP with the user's session.
        String onServer = get(app.server().url() + "profile/safetyZone", user.session);
        assertTrue(onServer, onServer.contains("\"ssid\":\"HomeNet\"") && onServer.contains("\"macAddress\":\"aa:bb:cc:dd:ee:ff\""));
        // the home row shows the network and offers to delete it
        tapRowShowing(screen, "HomeNet");
        assertEquals(screen.getString(R.string.dialog_safety_zone_delete),
                ((TextView) ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.confirm)).getText().toString());
    }

    /** Without the location permission the phone's position is unknown, and the zone is stored all the same. */
    @Test
    public void aSafetyZoneAddedWithoutLocationIsStoredAllTheSame() throws Exception {
        // No location permission is granted here.
        app.signIn("nomad@example.com");
        addHomeOnWifi("CampNet", "aa:bb:cc:dd:ee:01", 8, R.id.confirm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        List<SafetyZoneEntity> stored = support.app().deviceManager().getSafetyZones().toList().toBlocking().single();
        assertEquals(1, stored.size());
        assertEquals("CampNet", stored.get(0).getSsid());
    }

    /** Offered home on another network, the stored home stays until the user confirms; then the new one replaces it. */
    @Test
    public void theStoredHomeIsReplacedOnlyWhenANewHomeIsConfirmed() throws Exception {
        app.signIn("mover@example.com");
        addHomeOnWifi("OldFlat", "aa:bb:cc:dd:ee:02", 9, R.id.confirm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // Cancel on the dialog leaves OldFlat stored.
        addHomeOnWifi("NewFlat", "aa:bb:cc:dd:ee:03", 10, R.id.cancel);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        List<SafetyZoneEntity> stored = support.app().deviceManager().getSafetyZones().toList().toBlocking().single();
        assertEquals(1, stored.size());
        assertEquals("OldFlat", stored.get(0).getSsid());

        // The same network offered again and confirmed takes OldFlat's place, so the list still
        // holds one zone.
        addHomeOnWifi("NewFlat", "aa:bb:cc:dd:ee:03", 10, R.id.confirm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        stored = support.app().deviceManager().getSafetyZones().toList().toBlocking().single();
        assertEquals(1, stored.size());
        assertEquals("NewFlat", stored.get(0).getSsid());
    }

    /** Joins the phone to a Wi-Fi network, opens the safety zones, offers it as home and taps the dialog's button. */
    private SafetyZoneActivity addHomeOnWifi(String ssid, String bssid, int networkId, int button) {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // The SSID is wrapped in quotes, the form in which Android reports a named network.
        shadowOf(wifi).setSSID("\"" + ssid + "\"");
        shadowOf(wifi).setBSSID(bssid);
        shadowOf(wifi).setNetworkId(networkId);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);

        SafetyZoneActivity screen = Robolectric.buildActivity(SafetyZoneActivity.class).setup().get();
        tapRowShowing(screen, screen.getString(R.string.safety_zone_add_home));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is the latest one shown, and its button is found by id in its own window.
        dialog.getWindow().findViewById(button).performClick();
        return screen;
    }

    /**
     * Requires exactly one view showing the text, with the text as the failure message, and clicks
     * that view's parent, which is the row.
     */
    private static void tapRowShowing(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        ((View) found.get(0).getParent()).performClick();
    }

    /**
     * Sends a GET with the session header and reads the whole body as UTF-8. The stream is closed
     * by try-with-resources.
     */
    private static String get(String url, String session) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("RGUARDIAN-Session", session);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
