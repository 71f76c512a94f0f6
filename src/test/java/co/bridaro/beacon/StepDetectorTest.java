/*
 * Tests StepDetector's static bookkeeping: a tag counts as stepping with the phone only when
 * enough of its step readings come just after the phone's own step.
 */
package co.bridaro.beacon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StepDetectorTest {

    private static void recordSteps(String address, int count, int state) {
        for (int i = 0; i < count; i++) {
            StepDetector.recordStep(address, state);
        }
    }

    @Test
    public void tagStepsCountOnlyWhenThePhoneSteppedJustBefore() throws InterruptedException {
        // Static state carries between tests, so the phone's last step time is set here before any
        // tag reading.
        StepDetector.lastStepTime = System.currentTimeMillis();
        recordSteps("AA:00:00:00:00:01", 10, 1); // stepping before the phone's step
        recordSteps("AA:00:00:00:00:03", 3, 1);  // too few readings
        // The 5 ms pauses keep the readings before and after the phone's step on different
        // millisecond timestamps.
        Thread.sleep(5);
        StepDetector.recordGlobalStep();
        Thread.sleep(5);
        recordSteps("AA:00:00:00:00:02", 10, 1); // stepping just after the phone's step

        assertTrue(StepDetector.isStepConsistent("AA:00:00:00:00:02"));
        assertFalse(StepDetector.isStepConsistent("AA:00:00:00:00:01"));
        assertFalse(StepDetector.isStepConsistent("AA:00:00:00:00:03"));
    }
}
