package co.bridaro.beacon;

import f.l.e_2;

/**
 * Provides new DistanceEstimator instances
 */
public final class DistanceEstimatorFactory implements e_2<DistanceEstimator> {
    private static final DistanceEstimatorFactory INSTANCE = new DistanceEstimatorFactory();

    public static e_2<DistanceEstimator> getFactory() {return INSTANCE;}

    /**
     * Each call builds a new instance, but all instances share the estimator's static state.
     */
    @Override public DistanceEstimator get() {return new DistanceEstimator();}
}
