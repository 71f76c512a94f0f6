package co.bridaro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import co.bridaro.R;
import co.bridaro.beacon.BeaconTestSupport;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;
import co.bridaro.model.DeviceLostRecordEntity;
import co.bridaro.sim.SimulatedTag;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInTestApplication.class)
public class LostRecordMapTest extends StandInTest {

    /** Read every 1.334 s from a tag carried away from the phone. */
    private static final int[] CARRIED_AWAY = {-60, -61, -63, -63, -65, -67, -68, -68, -70, -72, -73, -75,
            -75, -77, -79, -80, -82, -82, -84, -86, -87, -89, -89, -91, -93, -94, -96, -97};
    private static final double LATITUDE = 52.3731, LONGITUDE = 4.8922; // outside AMap's area: kept as measured

    @Test
    public void aLostTagsRecordIsListedAndItsMapShowsItsMarkerAtTheRecordsPosition() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        app.signIn("traveller@example.com");
        DeviceEntity tag = support.startServiceAndPairTag();
        // The tag starts at middle distance and registered before it is carried away.
        support.app().beaconDeviceManager().updateDistance(tag, Device.Distance.MIDDLE).subscribe();
        tag.setRegistered(true);

        // the tag is carried away while the phone stays at one place
        for (int rssi : CARRIED_AWAY) {
            // Each step sets the next signal strength, moves both the scheduler and the main
            // looper on by the same 1.334 s, then reports the phone's fixed position.
            SimulatedTag.get().setRssi(rssi);
            support.time.advanceTimeBy(1334, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1334));
            BeaconTestSupport.phoneAt(LATITUDE, LONGITUDE, 20f);
        }
        List<DeviceLostRecordEntity> records = support.app().deviceManager().getLostRecord(SimulatedTag.MAC_ADDRESS).toList().toBlocking().single();
        // The whole walk away yields exactly one record.
        assertEquals(1, records.size());
        DeviceLostRecordEntity record = records.get(0);
        assertEquals(LATITUDE, record.getLatitude(), 1e-9);
        assertEquals(LONGITUDE, record.getLongitude(), 1e-9);

        // the map of the tag's lost history shows the latest record
        ActivityController<GoogleMapLineActivity> mapScreen = Robolectric.buildActivity(GoogleMapLineActivity.class,
                GoogleMapLineActivity.newIntent(app, tag, false)).setup();
        // Idling lets the map fragment hand its map to the screen before the map is read.
        shadowOf(Looper.getMainLooper()).idle();
        GoogleMap map = mapOf(mapScreen.get());
        assertMarkerAt(record, map);

        // its list button opens the list of lost records, which shows this one
        mapScreen.get().findViewById(R.id.lost_record_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(mapScreen.get()).getNextStartedActivityForResult();
        assertEquals(LostRecordActivity.class.getName(), opened.intent.getComponent().getClassName());
        Activity listScreen = Robolectric.buildActivity(LostRecordActivity.class, opened.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = listScreen.findViewById(R.id.recycler_stories);
        // Measuring and laying out at a 1080x1920 size makes the list create and bind its rows;
        // without this, getChildAt(0) has nothing to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        ViewGroup row = (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0); // the row's tappable part holds its texts
        // The row must have been given a real height that fits the screen.
        assertTrue(row.getHeight() > 0 && row.getHeight() < 1920);
        assertEquals(SimulatedTag.NAME, ((TextView) row.getChildAt(0)).getText().toString());

        // picking it closes the list and the map marks it
        row.performClick();
        assertTrue(listScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(listScreen).getResultCode());
        // The list's result is handed back to the map screen, as the system would do on return.
        shadowOf(mapScreen.get()).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(listScreen).getResultIntent());
        assertMarkerAt(record, map);
    }

    @Test
    @Config(application = StandInTestApplication.ChinaSim.class)
    public void withAChineseSimTheHomeTabsLocateOpensTheWebMap() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        app.signIn("traveller@example.com");
        SimulatedTag.get().setName(Device.Brand.UP.toString());
        support.startServiceAndPairTag();
        PackageInfo playServices = new PackageInfo(); // with Play services, only the SIM keeps Google Maps away
        playServices.packageName = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(playServices);

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The third function button on the home screen opens the locate screen.
        main.findViewById(R.id.iv_function_3).performClick();

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WebMapActivity.class.getName(), opened.getComponent().getClassName());
        // with no lost record yet, the web map marks where the phone is
        WebMapActivity map = Robolectric.buildActivity(WebMapActivity.class, opened).setup().get();
        BeaconTestSupport.phoneAt(LATITUDE, LONGITUDE, 20f);
        shadowOf(Looper.getMainLooper()).idle();
        String url = shadowOf((WebView) map.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The AMap URL carries longitude before latitude, for example position=4.8922,52.3731. The
        // URL is included in the message when the assertion fails.
        assertTrue(url, url.startsWith("https://uri.amap.com/marker?position=" + LONGITUDE + "," + LATITUDE + "&"));
    }

    /**
     * Passes only when the map holds exactly one marker and it sits at the record's coordinates.
     */
    private static void assertMarkerAt(DeviceLostRecordEntity record, GoogleMap map) {
        List<Marker> markers = map.getMarkers();
        assertEquals(1, markers.size());
        assertEquals(record.getLatitude(), markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(record.getLongitude(), markers.get(0).getPosition().longitude, 1e-9);
    }

    /** The map the screen's map fragment handed it. */
    private static GoogleMap mapOf(GoogleMapLineActivity screen) throws Exception {
        Field field = GoogleMapLineActivity.class.getDeclaredField("googleMap");
        field.setAccessible(true);
        return (GoogleMap) field.get(screen);
    }
}
