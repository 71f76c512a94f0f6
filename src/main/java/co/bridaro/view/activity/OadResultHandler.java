package co.bridaro.view.activity;

import rx.Observable;
import rx.functions.Func1;

// Hands the observable to OADActivity, then passes it on unchanged.
public final class OadResultHandler implements Func1 {

    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final OadResultHandler INSTANCE = new OadResultHandler();

    @Override
    public final Object call(Object value) {
        // Input that is not an Observable throws ClassCastException.
        Observable oadObservable = (Observable) value;
        OADActivity.access$8700(oadObservable);
        return oadObservable;
    }

    private OadResultHandler() {
    }
}
