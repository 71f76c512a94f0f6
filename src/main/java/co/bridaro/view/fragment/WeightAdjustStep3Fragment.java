/*
 * Third weight-calibration step: it inflates its layout and, when btn_next is clicked, asks the
 * hosting WeightAdjustActivity to move on.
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

public class WeightAdjustStep3Fragment extends StepFragment {

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_weight_adjust_step3, container, false);
    ButterKnife.bind(this, v);
    return v;
  }

  /**
   * The cast assumes a WeightAdjustActivity host; any other host throws ClassCastException.
   */
  @OnClick(R.id.btn_next) public void onNext(View v) {
    ((WeightAdjustActivity) getActivity()).proceed();
  }
}
