/*
 * First step of the weight adjustment flow: it inflates its layout, binds its next button and, on
 * click, tells the hosting activity to proceed.
 */
package co.bridaro.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.R;
import co.bridaro.view.activity.WeightAdjustActivity;

public class WeightAdjustStep1Fragment extends StepFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weight_adjust_step1, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btn_next)
    public void onNext(View view){
        // The cast requires WeightAdjustActivity as the host; any other host throws
        // ClassCastException.
        WeightAdjustActivity activity = (WeightAdjustActivity) getActivity();
        activity.proceed();
    }
}
