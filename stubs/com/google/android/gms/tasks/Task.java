/* Stand-in for Google Play services' Task (com.google.android.gms.tasks): a finished task's result or failure. */
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    private Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    /** The result; the failure is thrown when it is of the type given. */
    public <X extends Throwable> TResult getResult(Class<X> failureType) throws X {
        if (exception != null) {
            if (failureType.isInstance(exception)) {
                throw failureType.cast(exception);
            }
            throw new IllegalStateException(exception);
        }
        return result;
    }
}
