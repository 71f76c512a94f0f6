package co.bridaro.beacon;

import co.bridaro.model.Device;

import com.google.common.collect.EvictingQueue;

import org.apache.commons.math3.util.FastMath;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.math3.distribution.ExponentialDistribution;
import org.apache.commons.math3.stat.regression.SimpleRegression;

/**
 * Distance estimation from rssi readings.
 * Readings are smoothed with a weighted mean whose weights come from a kernel function,
 * then tracked per device to adjust an rssi offset and to detect signal peaks.
 */
@Singleton
public class DistanceEstimator {

  /**
   * Per-key state: a filter over (time, rssi) points, plus a window of recent inputs so the oldest
   * point can be taken back out.
   */
  private class RssiTracker {
    private SimpleRegression filter = new SimpleRegression();
    private EvictingQueue<Double> window;

    private double time = 0; // time sample, aka x axis

    RssiTracker() {
      this.window = EvictingQueue.create(HISTORY_SIZE);
    }

    private int size() {
      return window.size();
    }

    private void reset() {
      filter.clear();
      window.clear();
      time = 0;
    }

    private SmoothedRssi update(double rssi) {
      // Time advances a fixed SAMPLE_INTERVAL per reading, not by wall clock. For example, the
      // third reading sits at 3 * 1.334 = 4.002.
      time += SAMPLE_INTERVAL;

      filter.addData(time, rssi);
      // Once the filter exceeds HISTORY_SIZE points, the point added HISTORY_SIZE intervals ago is
      // removed using the window's oldest value. This keeps the filter sliding.
      if (filter.getN() > HISTORY_SIZE) {
        double key = time - (HISTORY_SIZE * SAMPLE_INTERVAL);
        filter.removeData(key, window.peek()); // remove the oldest value
        window.add(rssi);
        // Evaluated one interval back, at the previous sample's time.
        return new SmoothedRssi(filter, time - SAMPLE_INTERVAL);
      }
      // window not ready yet
      window.add(rssi);
      // Until the filter is full, the input is returned unsmoothed.
      return new SmoothedRssi(rssi);
    }
  }

  public static final double REFERENCE_RSSI = -83;
  /** Readings between these limits are used to correct the offset */
  private static final double NEAR_RSSI_LIMIT = -55;
  private static final double FAR_RSSI_LIMIT = -80;

  private static final double SCALE_FACTOR = 0.8333333333333334;

  // how much the adjusted rssi constant can grow or fall
  private static final int MIN_GAIN = -6;

  private static final double SAMPLE_INTERVAL = 1.334;

  private static final double CORRECTION_THRESHOLD = 1.2;

  private static final double DAMPING_FACTOR = 14.7;
  private static final double NOISE_SCALE = 1.7241379310344824;

  public static final int KERNEL_SIZE = (int) FastMath.round(5.247376311844078);

  private final double[] kernelWeights;

  private static final double BASE_DISTANCE = FastMath.round(7.496251874062968);

  private static final int UNIT_FACTOR = 1;


  /** number of steps in signal used to determine peak */
  private static final int MIN_PEAK_COUNT = 3;

  private static final double MIN_PEAK_AMPLITUDE = 5.5;

  private static final double MIN_DELTA = -3.5;
  private static final double MAX_STEP = 0.2;
  private static final double MIN_STEP = -0.2;
  private static final double POSITIVE_STEP_LIMIT = 0.2;

  private static final double PEAK_WEIGHT = 0.18181818181818182;


  private static final int HISTORY_SIZE = (int) FastMath.round(4.497751124437781);

  private static final ConcurrentHashMap<String, RssiTracker> filters = new ConcurrentHashMap<>();
  private static final ConcurrentHashMap<String, Double> offsets = new ConcurrentHashMap<>();
  private static final ConcurrentHashMap<String, EvictingQueue<Double>> rssiQueues = new ConcurrentHashMap<>();
  /**
   * Static, so every instance and every key share these maps and globalOffset.
   */
  private static double globalOffset = 62.3;
  private static final double SCALE = 0.1565986394557823;
  private static final int WINDOW_LENGTH = (int) FastMath.round(13.493253373313342);
  private static final double DISTANCE_SCALE = 4.0;

  @Inject
  public DistanceEstimator() {
    ExponentialDistribution w = new ExponentialDistribution(NOISE_SCALE);
    double[] weights = new double[KERNEL_SIZE];
    for (int i = 0; i < KERNEL_SIZE; i++) {
      weights[i] = (w.cumulativeProbability(i + 1) - w.cumulativeProbability(i)) / w.cumulativeProbability(KERNEL_SIZE);
    }
    // lowest first
    Arrays.sort(weights);
    // Sorted ascending, so in weightedSmooth the oldest queue value gets the smallest weight and
    // the newest gets the largest.
    kernelWeights = weights;
  }

  /**
   * Weighted mean of the queue when it holds KERNEL_SIZE values, its median otherwise
   */
  private double weightedSmooth(EvictingQueue<Double> queue) {
    if (queue.size() == KERNEL_SIZE) {
      double mean = 0;
      int k = 0;
      double[] w = kernelWeights;
      for (double d : queue) {
        mean += d * w[k++];
      }
      return mean;
    }
    return median(queue);
  }

  /**
   * Clear filters and offsets information
   *
   * @param estimatorKey key to each estimator, a string, for example the device uuid address
   */
  public void forget(String estimatorKey) {
    filters.remove(estimatorKey);
    offsets.remove(estimatorKey);
    rssiQueues.remove(estimatorKey);
  }


  /**
   * An empty queue yields 0. An even count averages the middle two, e.g. {-70,-60,-50,-40} gives
   * -55.
   */
  public double median(EvictingQueue<Double> evictingQueue) {
    Double[] array = evictingQueue.toArray(new Double[evictingQueue.size()]);
    Arrays.sort(array);
    double median = 0;
    if (array.length > 0) {
      int n = array.length / 2;
      if (array.length % 2 == 1) {
        median = array[n];
      } else {
        median = (array[n - 1] + array[n]) / 2.0;
      }
    }
    return median;
  }

  /** True if filter has HISTORY_SIZE elements */
  public boolean isReady(String key) {
    return filters.containsKey(key) &&
        filters.get(key).size() == HISTORY_SIZE;
  }


  /**
   * Records rssi, then scores only when the window holds WINDOW_LENGTH values and rssi is at or
   * below FAR_RSSI_LIMIT. Otherwise it returns 0.
   */
  public double computePeakAmplitude(Device device, double rssi) {
    EvictingQueue<Double> deviceQueue = rssiQueues.get(device.getAddress());
    if (deviceQueue == null) {
      deviceQueue = EvictingQueue.create(WINDOW_LENGTH);
      rssiQueues.put(device.getAddress(), deviceQueue);
    }

    deviceQueue.add(rssi);

    double ratio = 0;
    if (deviceQueue.size() >= WINDOW_LENGTH && !(rssi > FAR_RSSI_LIMIT)) {

      Double[] array = deviceQueue.toArray(new Double[deviceQueue.size()]);

      int peak_step_count = 0;
      double low = array[0];
      double high = array[0];
      for (int i = 1; i < array.length; i++) {
        // A step extends the run only when its change lies strictly between -3.5 and 0.2 dB. Any
        // other step restarts the run at this sample.
        double d = array[i] - array[i - 1];

        if (d > MIN_DELTA && d < MAX_STEP) {
          if (array[i] < low) {
            low = array[i];
          } else if (array[i] > high) {
            high = array[i];
          }
          peak_step_count++;

        } else {
          peak_step_count = 0;
          low = array[i];
          high = low;
        }

        // Every step after the run reaches MIN_PEAK_COUNT adds again if the spread exceeds 5.5 dB.
        // For example, a spread of 11 dB adds 11 * PEAK_WEIGHT = 2.0 per step.
        if (peak_step_count >= MIN_PEAK_COUNT) {

          double peakStepHeight = high - low; //positive peak amplitude in dB
          if (peakStepHeight > MIN_PEAK_AMPLITUDE) ratio += peakStepHeight * PEAK_WEIGHT;
        }
      }
    }
    return ratio;
  }

  /**
   * Smooths a queue and feeds the result to the tracker of the given key
   */
  public SmoothedRssi filterAndTrack(String key, EvictingQueue<Double> queue) {
    double value = weightedSmooth(queue);

    RssiTracker filter = filters.get(key);
    if (filter == null) {
      filter = new RssiTracker();
      filters.put(key, filter);
    }

    return filter.update(value);
  }

  /**
   * Computes the correction step for an rssi value, relative to the stored offset of the key
   */
  public double correctOffset(String key, double distValue) {
    double val = distValue + globalOffset;
    double offset = 0;
    // A key with no stored offset is treated as offset 0.
    if (offsets.containsKey(key)) {
      offset = offsets.get(key);
    }
    val = FastMath.abs(val - offset);
    return FastMath.exp(val * SCALE) * SCALE;
  }

  /**
   * Adjust rssi reading based on previous readings
   * To have better distance values, when above a certain threshold
   * and with small variance,
   * update the stored offset to compensate new environment constants
   */
  public double adjustedRssi(Device device, double rssiValue) {
    // A new device starts at offset -2.0.
    if (!offsets.containsKey(device.getAddress()))
      offsets.put(device.getAddress(), -2.0);
    double offset = offsets.get(device.getAddress());

    // Adds MIN_GAIN dB per unit of distance value, e.g. value 2 gives 2 * -6 = -12 dB.
    double gain = device.getDistance().value() * MIN_GAIN * UNIT_FACTOR;
    // Until the tracker holds HISTORY_SIZE samples, the offset is never corrected.
    if (!isReady(device.getAddress())) return offset + REFERENCE_RSSI + gain;

    // rssi within our limits
    if (rssiValue < NEAR_RSSI_LIMIT && rssiValue > FAR_RSSI_LIMIT) {
      double step = correctOffset(device.getAddress(), rssiValue);
      // Steps not above CORRECTION_THRESHOLD leave the offset unchanged, but it is still stored
      // below.
      if (FastMath.abs(step) > CORRECTION_THRESHOLD) {
        double s;
        if (FastMath.signum(step) > 0) {
          s = FastMath.log(step * SCALE_FACTOR) * DAMPING_FACTOR * POSITIVE_STEP_LIMIT;
        } else {
          s = FastMath.log(-step * SCALE_FACTOR) * DAMPING_FACTOR * MIN_STEP;
        }
        // skip the correction when it would put the rssi above the reading
        if (!(offset + REFERENCE_RSSI + s + gain > rssiValue)) {
          offset += s;
          // Clamps the offset to [-6, 0] dB.
          if (offset > 0) {
            offset = 0;
          } else if (offset < MIN_GAIN * UNIT_FACTOR) {
            // don't lower too much the rssi
            offset = MIN_GAIN * UNIT_FACTOR;
          }
        }
      }
      offsets.put(device.getAddress(), offset);
    }
    return offset + REFERENCE_RSSI + gain;
  }

  /**
   * Returns the estimated distance for the distance class of the device
   */
  public double estimateDistance(Device device) {
    // PASSIVE uses a fixed multiplier of 1 instead of its value().
    if (device.getDistance() == Device.Distance.PASSIVE) {
      return BASE_DISTANCE + DISTANCE_SCALE;
    }

    return BASE_DISTANCE + device.getDistance().value() * DISTANCE_SCALE;
  }


  public void reset(String key) {
    // Unlike forget, this keeps the learned offset and the map entries and only clears their
    // contents.
    if (filters.containsKey(key)) filters.get(key).reset();
    if (rssiQueues.containsKey(key)) rssiQueues.get(key).clear();
  }
}
