/*
 * Drives MainActivity through the AppDriver that AppDriverTest provides, with a signed-in user and
 * a registered, paired simulated tag. pairedTag signs in, pairs and sends a battery notification
 * of 42. Each test then starts the app and checks one thing: the battery shown on the home tab,
 * the anti-loss switch changing both the stored device and the tag's CONTROL write, and the add
 * tab's close button after the activity is recreated. Taps go through real down and up touch
 * events, then the driver idles.
 */
package co.bridaro.view.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import co.bridaro.R;
import co.bridaro.beacon.BeaconTestApplication;
import co.bridaro.model.DeviceEntity;
import co.bridaro.sim.SimulatedTag;
import co.bridaro.view.AppDriver;
import co.bridaro.view.activity.MainActivity;

import com.suke.widget.SwitchButton;

import java.util.List;

import co.bridaro.view.AppDriverTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BeaconTestApplication.class)
public class MyBridaroFragmentTest extends AppDriverTest {

    /** The user's registered tag, with its battery at 42. */
    private DeviceEntity pairedTag() {
        driver.signIn();
        DeviceEntity device = driver.pairedRegisteredTag();
        // Sent before the app starts; the home tab test expects this value shown as 42%.
        SimulatedTag.get().notify(SimulatedTag.BATTERY_NOTIFY, (byte) 42);
        return device;
    }

    @Test
    public void theHomeTabShowsThePairedTagWithItsBattery() {
        pairedTag();

        Activity screen = driver.startApp();

        assertEquals(MainActivity.class, screen.getClass());
        View home = screen.findViewById(R.id.ll_root);
        assertEquals(View.VISIBLE, home.getVisibility());
        assertEquals("42%", ((TextView) home.findViewById(R.id.tv_battery)).getText().toString());
    }

    @Test
    public void theAntilossSwitchChangesTheStoredTagAndTheTagsAlerting() {
        DeviceEntity device = pairedTag();
        // The starting state is read rather than assumed, so the toggle checks hold whichever way
        // the tag begins.
        boolean wasOn = device.isAntilostEnabled();
        Activity screen = driver.startApp();
        SwitchButton antiloss = screen.findViewById(R.id.sw_distance);
        assertEquals(wasOn, antiloss.isChecked());

        tap(antiloss);

        // The stored device is read back by address to show the toggle reached storage, not just
        // the view.
        DeviceEntity stored = driver.tag.app().deviceManager().findDevice(SimulatedTag.MAC_ADDRESS).toBlocking().first();
        assertEquals(!wasOn, stored.isAntilostEnabled());
        List<SimulatedTag.Write> writes = SimulatedTag.get().writes();
        // writes() keeps the order of writes, so the last entry is the one the toggle caused.
        SimulatedTag.Write last = writes.get(writes.size() - 1);
        assertEquals(SimulatedTag.CONTROL, last.uuid);
        // [ack, state, alarm, mode]: the tag alerts (ENABLE = 1) only with anti-loss on
        assertEquals(wasOn ? 0 : 1, last.value[1]);
    }

    @Test
    public void theAddTabHidesItsCloseButtonForAPairedTagAfterTheScreenIsRecreated() {
        pairedTag();
        // Reopening the started app's intent gives a controller, which is needed to recreate the
        // activity.
        ActivityController<? extends Activity> main = driver.open(driver.startApp().getIntent());
        main.recreate(); // as on a rotation: the pager gets back the fragments it had
        driver.idle();

        tap(main.get().findViewById(R.id.rl_tab_add));

        assertEquals(View.INVISIBLE, main.get().findViewById(R.id.close).getVisibility());
    }

    private void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later at the same point inside the view, so the
        // view's own touch handling decides the tap; idling afterwards runs what it posted.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        driver.idle();
    }
}
