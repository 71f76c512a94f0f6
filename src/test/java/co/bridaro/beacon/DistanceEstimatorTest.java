package co.bridaro.beacon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;

import com.google.common.collect.EvictingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DistanceEstimatorTest {

    /** Read every 1.334 s from a tag carried away from the phone. */
    private static final double[] CARRIED_AWAY = {-60, -61, -63, -63, -65, -67, -68, -68, -70, -72, -73, -75,
            -75, -77, -79, -80, -82, -82, -84, -86, -87, -89, -89, -91};
    /** Read every 1.334 s from a tag lying still at the edge of the range. */
    private static final double[] LYING_STILL = {-88, -89, -88, -87, -88, -90, -89, -88, -89, -88, -87, -88,
            -89, -88, -90, -89, -88, -87, -88, -89, -88, -88, -89, -88};

    @Test
    public void aTagCarriedAwayScoresAboveItsDistanceEstimateOneLyingStillDoesNot() {
        DistanceEstimator estimator = new DistanceEstimator();
        DeviceEntity carried = new DeviceEntity().setAddress("AA:00:00:00:00:11").setDistance(Device.Distance.MIDDLE);
        DeviceEntity still = new DeviceEntity().setAddress("AA:00:00:00:00:12").setDistance(Device.Distance.MIDDLE);
        estimator.forget(carried.getAddress());
        estimator.forget(still.getAddress());

        double carriedScore = 0;
        double stillScore = 0;
        for (int i = 0; i < CARRIED_AWAY.length; i++) {
            carriedScore = estimator.computePeakAmplitude(carried, CARRIED_AWAY[i]);
            stillScore = estimator.computePeakAmplitude(still, LYING_STILL[i]);
        }

        // a MIDDLE tag's motion limit, and the rssi limit of a tag not yet tracked long enough
        assertEquals(7.0, estimator.estimateDistance(carried), 0.0);
        assertEquals(-85.0, estimator.adjustedRssi(carried, CARRIED_AWAY[CARRIED_AWAY.length - 1]), 0.0);
        assertTrue(carriedScore > estimator.estimateDistance(carried));
        assertTrue(stillScore < estimator.estimateDistance(still));
        // LONG tags get a wider motion limit and a lower rssi limit
        DeviceEntity far = new DeviceEntity().setAddress("AA:00:00:00:00:13").setDistance(Device.Distance.LONG);
        assertEquals(11.0, estimator.estimateDistance(far), 0.0);
        assertEquals(-91.0, estimator.adjustedRssi(far, -90), 0.0);
    }

    /** Smoothing keeps equal readings as they are, and a steady fall stays on its line once the tracker slides. */
    @Test
    public void smoothedRssiFollowsASteadyFall() {
        DistanceEstimator estimator = new DistanceEstimator();
        estimator.forget("AA:00:00:00:00:14");
        double smoothed = 0;
        for (int k = 1; k <= 8; k++) {
            EvictingQueue<Double> readings = EvictingQueue.create(DistanceEstimator.KERNEL_SIZE);
            for (int i = 0; i < DistanceEstimator.KERNEL_SIZE; i++) readings.add(-60.0 - k);
            smoothed = estimator.filterAndTrack("AA:00:00:00:00:14", readings).getValue();
        }
        assertEquals(-67.0, smoothed, 1e-6);
    }
}
