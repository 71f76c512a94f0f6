/*
 * Second weight-calibration step. It spins the iv_rotate image without end while the fragment is
 * resumed, and lets the caller switch the screen between the calibrating and calibrated states.
 * ButterKnife binds ivRatate in onCreateView, the animator is built on it in onViewCreated,
 * restarted in each onResume, and cancelled when the view or the fragment is destroyed.
 */
package co.bridaro.view.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.bridaro.R;

public class WeightAdjustStep2Fragment extends StepFragment {

  @BindView(R.id.iv_rotate)
  ImageView ivRatate;

  @BindView(R.id.tv_calibrate)
  TextView tvCalibrate;

  @BindView(R.id.iv_calibrate_ok)
  ImageView ivOk;

  private ValueAnimator rotationAnimator;

  /**
   * true shows the full circle, hides the calibrating text and shows the OK mark; false reverses
   * all three. It uses the bound views, so call it only between onCreateView and onDestroyView.
   */
  public void updateCalibrated(boolean isCalibrated) {
    ivRatate.setImageResource(isCalibrated ?
        R.drawable.bg_weigh_adjust_step_out_circle_full :
        R.drawable.bg_weigh_adjust_step_out_circle);
    tvCalibrate.setVisibility(isCalibrated ? View.GONE : View.VISIBLE);
    ivOk.setVisibility(isCalibrated ? View.VISIBLE : View.GONE);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_weight_adjust_step2, container, false);
    ButterKnife.bind(this, v);
    return v;
  }

  @Override public void onDestroy() {
    rotationAnimator.cancel();
    super.onDestroy();
  }

  @Override public void onDestroyView() {
    rotationAnimator.cancel();
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    // Cancelling first stops any run still in progress, so the rotation starts again from 0
    // degrees.
    rotationAnimator.cancel();
    rotationAnimator.start();
    super.onResume();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    rotationAnimator = ObjectAnimator.ofFloat(ivRatate, "rotation", 0.0f, 360.0f);
    rotationAnimator.setDuration(1500);
    // Together with the 1500 ms duration and the linear interpolator, this gives a steady full
    // turn every 1.5 seconds.
    rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
    rotationAnimator.setInterpolator(new LinearInterpolator());
    super.onViewCreated(view, savedInstanceState);
  }
}
