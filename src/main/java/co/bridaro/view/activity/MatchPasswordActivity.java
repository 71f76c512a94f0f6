/*
 * Asks for a four-digit code with four wheel pickers, each offering the values 1 to 5. It compares
 * the code with the password stored in AppPreferences. A match finishes with RESULT_OK; a mismatch
 * shows a Snackbar and keeps the screen open. Leaving the screen once it has been resumed finishes
 * it with result code 1. The title shows either the current-password or the new-password text,
 * depending on an intent extra.
 */
package co.bridaro.view.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.util.AppUtils;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.databinding.ActivityMatchPasswordBinding;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class MatchPasswordActivity extends BaseActivity {
    @BindView(R.id.wheel_picker_1)
    WheelPicker mWheelPicker1;
    @BindView(R.id.wheel_picker_2)
    WheelPicker mWheelPicker2;
    @BindView(R.id.wheel_picker_3)
    WheelPicker mWheelPicker3;
    @BindView(R.id.wheel_picker_4)
    WheelPicker mWheelPicker4;

    /**
     * Values shared by all four wheels; a wheel's current position is used as an index into this
     * list.
     */
    private List<Integer> numbers = new ArrayList<>();

    /**
     * Read from the app component in onCreate; onConfirmClick takes the stored password from it.
     */
    AppPreferences passwordStore;

    /**
     * Becomes true in onResume, so a pause before the first resume does not end the screen.
     */
    private boolean resumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMatchPasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_match_password);
        passwordStore = AntilossApplication.from(this).getAppComponent().appPreferences();
        ButterKnife.bind(this);
        boolean resetPassword = getIntent().getBooleanExtra("DATA_RESET_PASSWORD", false);//如果是重置密码
        // The extra defaults to false, so without it the new-password title is shown.
        binding.titleText.setText(resetPassword ? R.string.enter_current_password : R.string.enter_new_password);
        setupWheelPickers();
    }

    private void setupWheelPickers() {
        // Each wheel is set to a software layer before it gets its data.
        AppUtils.useSoftwareLayer(mWheelPicker1);
        AppUtils.useSoftwareLayer(mWheelPicker2);
        AppUtils.useSoftwareLayer(mWheelPicker3);
        AppUtils.useSoftwareLayer(mWheelPicker4);
        // Fills the list with 1, 2, 3, 4 and 5, so no wheel can produce 0 or 6 to 9.
        for(int i = 1; i < 6; i++){
            numbers.add(i);
        }

        mWheelPicker1.setData(numbers);
        mWheelPicker2.setData(numbers);
        mWheelPicker3.setData(numbers);
        mWheelPicker4.setData(numbers);
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.confirm)
    public void onConfirmClick() {
        // Positions map straight to list values: wheel positions 0, 2, 4 and 1 give 1, 3, 5 and 2.
        int one = numbers.get(mWheelPicker1.getCurrentItemPosition());
        int two = numbers.get(mWheelPicker2.getCurrentItemPosition());
        int three = numbers.get(mWheelPicker3.getCurrentItemPosition());
        int four = numbers.get(mWheelPicker4.getCurrentItemPosition());

        String password = passwordStore.getAppPassword();

        // The digits are joined into a string, for example "1352", and compared by equals, so a
        // null stored password never matches.
        if ((one + "" + two + "" + three + "" + four).equals(password)) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            // The wheels keep their positions after a miss, so the user can adjust them and
            // confirm again.
            Snackbar.make(mWheelPicker1.getRootView(), getResources().getString(R.string.password_wrong), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen after it was shown closes it with result 1
        if(resumed){
            // The result code 1 is neither RESULT_OK nor RESULT_CANCELED, so callers can tell it
            // apart from both.
            setResult(1);
            finish();
        }
    }

    @Override
    protected void onResume() {
        // Set before super.onResume so the flag is in place before any later pause.
        resumed = true;
        super.onResume();
    }
}
