package co.bridaro.view.fragment;

/**
 * A page of the weight adjustment flow; WeightAdjustActivity pages through these by step number.
 */
public abstract class StepFragment extends InjectableFragment {
}
