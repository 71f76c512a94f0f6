/*
 * Tests the app password behind the settings tab's reset-password row, on top of AccountTest's
 * server and synchronous Rx. openVerify logs in, opens MainActivity from the splash and taps
 * through to UserVerifyActivity, whose password button starts MatchPasswordActivity for a result.
 * enter turns the four digit wheels and taps confirm. One test stores a password and checks that a
 * wrong entry keeps the check open showing the wrong-password text while the right one finishes it
 * with RESULT_OK. The other passes the check with no password stored, returns its result to the
 * verify screen and sets a new password on the reset screen it opens.
 */
package co.bridaro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.bridaro.R;

import com.aigestudio.wheelpicker.WheelPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app password, from the settings tab's reset-password row: verify it, then set a new one. */
@RunWith(RobolectricTestRunner.class)
public class AppPasswordTest extends AccountTest {

    /** Opens the password check the settings tab's reset-password row leads to. */
    private UserVerifyActivity openVerify() throws Exception {
        // Logging in first makes the splash open MainActivity, which the unchecked cast on the
        // next line relies on.
        AccountTestSupport.logIn("dan@example.com");
        MainActivity main = AccountTestSupport.<MainActivity>openFromSplash().get();
        AccountTestSupport.tap(main.findViewById(R.id.rl_tab_settings));
        // Row 2 is the second child of the settings fragment's view.
        AccountTestSupport.tap(AccountTestSupport.settingsRow(main, 2));
        return AccountTestSupport.<UserVerifyActivity>open(AccountTestSupport.nextStarted()).get();
    }

    /** Turns the four wheels to the digits given (each wheel holds 1 to 5) and confirms. */
    private static void enter(Activity screen, String digits) throws Exception {
        // Wheel ids in the order the password's digits are read.
        int[] wheels = {R.id.wheel_picker_1, R.id.wheel_picker_2, R.id.wheel_picker_3, R.id.wheel_picker_4};
        // Each digit minus '1' is the wheel position: '2' selects position 1 and '5' position 4,
        // so only digits 1 to 5 fit.
        for (int i = 0; i < 4; i++) {
            ((WheelPicker) screen.findViewById(wheels[i])).setSelectedItemPosition(digits.charAt(i) - '1');
        }
        AccountTestSupport.tap(screen.findViewById(R.id.confirm));
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void wrongPasswordIsRefusedRightOneAccepted() throws Exception {
        // Stored before the screens open, so the check compares entries against 2453.
        AccountTestSupport.component().appPreferences().setAppPasswordSync("2453");
        UserVerifyActivity verify = openVerify();
        AccountTestSupport.tap(verify.findViewById(R.id.btn_password));
        // Started for a result, so the intent is read from the for-result queue.
        Intent check = shadowOf(verify).getNextStartedActivityForResult().intent;
        MatchPasswordActivity match = AccountTestSupport.<MatchPasswordActivity>open(check).get();

        enter(match, "1111");
        // A wrong entry leaves the check open; the next entry goes into the same screen.
        assertFalse(match.isFinishing());
        assertTrue(showsText(match.getWindow().getDecorView(), match.getString(R.string.password_wrong)));

        enter(match, "2453");
        assertTrue(match.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(match).getResultCode());
    }

    @Test
    public void resetStoresTheNewPassword() throws Exception {
        UserVerifyActivity verify = openVerify();
        AccountTestSupport.tap(verify.findViewById(R.id.btn_password));
        // The controller is kept so its intent can serve as the request when the result is handed
        // back.
        ActivityController<MatchPasswordActivity> check = AccountTestSupport.open(shadowOf(verify).getNextStartedActivityForResult().intent);
        enter(check.get(), "1111"); // no password stored yet: the app's first one
        // Delivers the check's result code to the verify screen as Android would, with no result
        // data.
        shadowOf(verify).receiveResult(check.getIntent(), shadowOf(check.get()).getResultCode(), null);

        // Passing the check is what makes the verify screen start the reset screen.
        ResetPasswordActivity reset = AccountTestSupport.<ResetPasswordActivity>open(AccountTestSupport.nextStarted()).get();
        enter(reset, "5234");
        assertTrue(reset.isFinishing());
        // Read back from the app's preferences, not from the screen.
        assertEquals("5234", AccountTestSupport.component().appPreferences().getAppPassword());
    }
}
