/*
 * Tests the app's handling of a locate push, fed in as Baidu's message broadcast carrying a JSON
 * payload. pushLocate grants location, broadcasts the message to the app's own package, runs the
 * main looper and returns the intent of the screen the receiver started; each test starts from it.
 * Under the ChinaSim application that screen is the AMap one, otherwise the Google map one, with
 * one notification posted. The map tests then build that screen and read its private map, checking
 * the marker, the accuracy circle and the camera. The last test checks that a second message
 * delivered before the map is ready replaces the first.
 */
package co.bridaro.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import co.bridaro.view.activity.SosAMapActivity;
import co.bridaro.view.activity.SosGoogleMapActivity;
import co.bridaro.view.activity.StandInTestApplication;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInTestApplication.class)
public class LocatePushTest {

    /**
     * Robolectric builds a fresh application for each test, so each test instance reads its own
     * here.
     */
    private final StandInTestApplication app = (StandInTestApplication) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Coordinates and accuracy are sent as strings; the last test copies this payload with the
     * latitude text replaced.
     */
    private static final String LOCATE = "{\"data\":{\"type\":\"1\",\"message\":\"Keys located\",\"latitude\":\"48.8584\","
            + "\"longitude\":\"2.2945\",\"accuracy\":\"40\",\"locationType\":\"WGS84\"}}";

    /** Baidu's push service hands the locate message to the app's receiver; returns the screen it opens. */
    private Intent pushLocate() {
        // Granted before the broadcast, so whatever the receiver does finds location already
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // setPackage limits delivery to this app's receivers.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_MESSAGE).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, LOCATE));
        // Broadcasts are delivered on the main looper, so it must run before any started screen
        // can be read.
        shadowOf(Looper.getMainLooper()).idle();
        // Null if the receiver started nothing, which fails the callers at getComponent.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    @Config(application = StandInTestApplication.ChinaSim.class)
    public void withAChineseSimALocatePushOpensTheAMapScreen() {
        // The method-level Config replaces the class's application with ChinaSim for this test
        // only.
        assertEquals(SosAMapActivity.class.getName(), pushLocate().getComponent().getClassName());
    }

    @Test
    public void aLocatePushOpensTheSosMapAtItsPosition() throws Exception {
        Intent opened = pushLocate();
        assertEquals(SosGoogleMapActivity.class.getName(), opened.getComponent().getClassName());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // setup runs the full create-to-visible lifecycle, and the idle lets the map's queued work
        // finish before it is read.
        SosGoogleMapActivity screen = Robolectric.buildActivity(SosGoogleMapActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GoogleMap map = mapOf(screen);
        List<Marker> markers = map.getMarkers();
        assertEquals(1, markers.size());
        assertEquals(48.8584, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(2.2945, markers.get(0).getPosition().longitude, 1e-9);
        // The circle's radius is expected at the pushed accuracy times 0.65: 40 gives 26.
        assertEquals(40 * 0.65, map.getCircles().get(0).getRadius(), 1e-9);
        assertEquals(48.8584, map.getCameraPosition().target.latitude, 1e-9);
    }

    /** A newer position pushed while the map is still loading is the one shown once the map is ready. */
    @Test
    public void aPositionPushedBeforeTheMapIsReadyIsShownWhenItIs() throws Exception {
        Intent opened = pushLocate();
        // No idle follows, so the screen's queued main-thread work has not run when the new intent
        // arrives.
        ActivityController<SosGoogleMapActivity> controller = Robolectric.buildActivity(SosGoogleMapActivity.class, opened).create().start().resume();
        PushMessage moved = PushMessage.parse(app, LOCATE.replace("48.8584", "41.9029"));
        // The new intent is a copy of the first carrying the moved message under SOS_MESSAGE_TAG.
        controller.newIntent(new Intent(opened).putExtra(PushNotifier.SOS_MESSAGE_TAG, moved));
        shadowOf(Looper.getMainLooper()).idle();

        List<Marker> markers = mapOf(controller.get()).getMarkers();
        // One marker, not two: the moved position replaces the first rather than adding to it.
        assertEquals(1, markers.size());
        assertEquals(41.9029, markers.get(0).getPosition().latitude, 1e-9);
    }

    private static GoogleMap mapOf(SosGoogleMapActivity screen) throws Exception {
        // Read by name through reflection; renaming the field throws NoSuchFieldException here.
        Field field = SosGoogleMapActivity.class.getDeclaredField("googleMap");
        field.setAccessible(true);
        return (GoogleMap) field.get(screen);
    }
}
