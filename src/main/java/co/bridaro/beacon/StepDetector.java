/*
 * Checks whether the step states reported for a device agree with globally recorded step times.
 * recordGlobalStep keeps a 20 second history of timestamps, recordStep keeps up to ten timestamped
 * states per device address, and isStepConsistent matches the two within a 1.5 second window. All
 * state is static and shared, and a lastStepTime older than the history window makes every check
 * fail.
 */
package co.bridaro.beacon;

import android.util.Pair;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import timber.log.Timber;

/**
 * Compares the step states recorded per device with the globally recorded steps
 */
public class StepDetector {

    /**
     * Entries older than this many milliseconds are dropped, and a lastStepTime older than this
     * fails every comparison.
     */
    private static final long STEP_WINDOW_MS = 20 * 1000;
    /**
     * A device entry matches a global step that comes before it by more than 0 and less than this
     * many milliseconds.
     */
    private static final long STEP_MATCH_MS = 1500;
    /**
     * This is both the per-device queue cap and the required queue size, so a comparison only goes
     * ahead with exactly ten entries, and hits are counted out of ten.
     */
    private static final long MIN_QUEUE_SIZE = 10;

    public static long lastStepTime;

    private static ConcurrentLinkedQueue<Long> globalStepTimes = new ConcurrentLinkedQueue<>();
    private static Map<String, ConcurrentLinkedQueue<Pair<Long, Integer>>> stepTimeQueues = new HashMap<>();

    public static void recordGlobalStep() {
        long currentTimestamp = Calendar.getInstance().getTimeInMillis();

        globalStepTimes.offer(currentTimestamp);

        // delete old steps
        while (!globalStepTimes.isEmpty() && (currentTimestamp - globalStepTimes.peek() > STEP_WINDOW_MS)) {
            globalStepTimes.poll();
        }
    }

    public static void recordStep(String deviceAddress, int state) {
        long currentTimestamp = Calendar.getInstance().getTimeInMillis();

        if (!stepTimeQueues.containsKey(deviceAddress)) {
            stepTimeQueues.put(deviceAddress, new ConcurrentLinkedQueue<Pair<Long, Integer>>());
        }

        ConcurrentLinkedQueue<Pair<Long, Integer>> deviceTimeQueue = stepTimeQueues.get(deviceAddress);

        deviceTimeQueue.offer(new Pair<>(currentTimestamp, state));

        // delete old steps
        while ((currentTimestamp - deviceTimeQueue.peek().first) > STEP_WINDOW_MS || deviceTimeQueue.size() > MIN_QUEUE_SIZE) {
            deviceTimeQueue.poll();
        }
    }

    public static boolean isStepConsistent(String deviceAddress) {

        long currentTimestamp = Calendar.getInstance().getTimeInMillis();

        if (currentTimestamp == 0 || currentTimestamp - lastStepTime > STEP_WINDOW_MS) {
            Timber.d("Step comparing: GSensor is not active");
            return false;
        }
        if (!stepTimeQueues.containsKey(deviceAddress)) {
            Timber.d("Step comparing: stepTimeQueues does not containsKey");
            return false;
        }

        ConcurrentLinkedQueue<Pair<Long, Integer>> deviceTimeQueue = stepTimeQueues.get(deviceAddress);

        if ((deviceTimeQueue.isEmpty()) || (deviceTimeQueue.size() < MIN_QUEUE_SIZE)) {
            Timber.d("Step comparing: deviceQueue size < " + MIN_QUEUE_SIZE );
            return false;
        }

        // The first pass sets hasPositivePhoneSteps once any state is above zero, and
        // hasCloseSteps once any entry matches a global step.
        boolean hasPositivePhoneSteps = false;
        boolean hasCloseSteps = false;
        for (Pair<Long, Integer> phoneStep : deviceTimeQueue) {
            if (!hasPositivePhoneSteps && phoneStep.second <= 0) {
                hasPositivePhoneSteps = false;
            } else {
                hasPositivePhoneSteps = true;
            }
            for (Long step : globalStepTimes) {
                boolean currentTimeBatPassedMoreThanLimit = phoneStep.first - step > 0;
                boolean currentTimeBatPassedLessThanLimit = phoneStep.first - step < STEP_MATCH_MS;
                if (currentTimeBatPassedMoreThanLimit && currentTimeBatPassedLessThanLimit) {
                    hasCloseSteps = true;
                    break;
                }
            }
        }

        if ((!hasPositivePhoneSteps && !hasCloseSteps)) {
            Timber.d("Step comparing: Situation 1");
            return true;
        } else if (hasCloseSteps && !hasPositivePhoneSteps) {
            Timber.d("Step comparing: Situation 2");
            return false;
        } else if (hasPositivePhoneSteps && !hasCloseSteps) {
            Timber.d("Step comparing: Situation 3");
            return false;
        } else {
            // Counts hits out of ten: a positive state hits when a global step matches it, a zero
            // state hits when none does, and a negative state never hits.
            int hit = 0;

            for (Pair<Long, Integer> step : deviceTimeQueue) {

                if (step.second <= 0) {
                    if (step.second == 0) {
                        boolean hasCloseStep = false;
                        for (Long currentStep : globalStepTimes) {
                            boolean currentTimeBatPassedMoreThanLimit = step.first - currentStep > 0;
                            boolean currentTimeBatPassedLessThanLimit = step.first - currentStep < STEP_MATCH_MS;
                            if (currentTimeBatPassedMoreThanLimit && currentTimeBatPassedLessThanLimit) {
                                hasCloseStep = true;
                                break;
                            }
                        }
                        // a zero state counts as a hit when no global step is close to it
                        if (!hasCloseStep) {
                            hit++;
                        }
                    }
                    continue;
                }

                // Example: a global step at 1000 ms matches an entry at 2400 ms (difference 1400)
                // but not one at 2500 ms, because 1500 is not below the limit.
                for (Long currentStep : globalStepTimes) {
                    boolean currentTimeBatPassedMoreThanLimit = step.first - currentStep > 0;
                    boolean currentTimeBatPassedLessThanLimit = step.first - currentStep < STEP_MATCH_MS;
                    if (currentTimeBatPassedMoreThanLimit && currentTimeBatPassedLessThanLimit) {
                        hit++;
                        break ;
                    }
                }
            }
            Timber.d("Step comparing: Situation 4, hit percent is " + 100.0 * hit / MIN_QUEUE_SIZE  + "%");
            // At least eight hits are needed; seven matched positives plus one unmatched zero give
            // 8 / 10 = 0.8, which returns true.
            return (hit * 1.0) / MIN_QUEUE_SIZE >= 0.8;
        }
    }

}
