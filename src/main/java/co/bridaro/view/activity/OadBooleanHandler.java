package co.bridaro.view.activity;

import rx.functions.Func1;

// Hands the flag to OADActivity, then passes it on unchanged.
public final class OadBooleanHandler implements Func1 {

    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final OadBooleanHandler INSTANCE = new OadBooleanHandler();

    @Override
    public final Object call(Object value) {
        // Input that is not a Boolean throws ClassCastException.
        Boolean result = (Boolean) value;
        OADActivity.access$9000(result);
        return result;
    }

    private OadBooleanHandler() {
    }
}
