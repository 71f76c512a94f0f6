package co.bridaro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import co.bridaro.R;
import co.bridaro.beacon.BeaconTestApplication;
import co.bridaro.beacon.BeaconTestSupport;
import co.bridaro.model.DeviceEntity;
import co.bridaro.sim.SimulatedTag;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Weighing with the simulated tag: the weight function opens WeightAdjustActivity for the paired
 * tag, the user goes through calibration and weighs a bag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BeaconTestApplication.class)
public class WeightAdjustActivityTest {

    private final BeaconTestSupport support = new BeaconTestSupport();

    @After
    public void tearDown() {
        BeaconTestSupport.tearDown();
    }

    /** Moves the tag's clock (its answers, the weigh polling) and runs what reached the main thread. */
    private void pass(long millis) {
        support.time.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void readingsFromTheTagSettleOnTheWeightShown() {
        DeviceEntity tag = support.startServiceAndPairTag();
        ActivityController<WeightAdjustActivity> controller = Robolectric.buildActivity(WeightAdjustActivity.class,
                WeightAdjustActivity.createIntent(RuntimeEnvironment.getApplication(), tag)).setup();
        WeightAdjustActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.btn_next).performClick();          // step 1: start calibration
        pass(100);                                                   // the tag answers: calibrated
        pass(1000);                                                  // a second later, step 3
        TextView index = screen.findViewById(R.id.tv_current_index);
        assertEquals("3", index.getText().toString());
        clickVisible(screen, R.id.btn_next);                         // step 3: start weighing
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_weighing).getVisibility());

        int[] swinging = {6500, 7300, 7200, 7250, 7150, 7300, 7250};
        for (int grams : swinging) {
            SimulatedTag.get().setLoad(grams);
            pass(1000);                                              // one weigh request a second
        }

        TextView kg = screen.findViewById(R.id.tv_kg);
        // 7300, 7200, 7250, 7150, 7300 are steady (steps under 500): their average 7240 is final
        assertEquals("7.2", kg.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_weight_again).getVisibility());
        SimulatedTag.get().setLoad(9000);
        pass(3000);
        assertEquals("7.2", kg.getText().toString());                // later readings are ignored
    }

    /** Clicks the view with this id on the page the user sees. */
    private static void clickVisible(WeightAdjustActivity screen, int id) {
        for (View view : screen.getWindow().getDecorView().getTouchables()) {
            if (view.getId() == id && view.isShown()) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no visible view " + id);
    }
}
