/*
 * Supplies the injection factory for DistanceEstimator: one shared factory instance whose get
 * builds a fresh estimator on each call.
 */
package co.bridaro.beacon;

import dagger.internal.Factory;

/**
 * Provides new DistanceEstimator instances
 */
public final class DistanceEstimatorFactory implements Factory<DistanceEstimator> {
    private static final DistanceEstimatorFactory INSTANCE = new DistanceEstimatorFactory();

    public static Factory<DistanceEstimator> getFactory() {return INSTANCE;}

    @Override public DistanceEstimator get() {return new DistanceEstimator();}
}
