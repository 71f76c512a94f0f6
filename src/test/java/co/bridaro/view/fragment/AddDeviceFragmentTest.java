/*
 * Logs a user with no tag in, opens the app from the splash, taps the close button on the add tab
 * and confirms the dialog it shows. It then checks that the user is logged out, that the next
 * screen started is SplashActivity, and that this splash, with no user left, goes on to
 * LoginActivity.
 */
package co.bridaro.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import co.bridaro.R;
import co.bridaro.view.activity.AccountTest;
import co.bridaro.view.activity.AccountTestSupport;
import co.bridaro.view.activity.LoginActivity;
import co.bridaro.view.activity.MainActivity;
import co.bridaro.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddDeviceFragmentTest extends AccountTest {

    /** A user with no tag yet lands on the add tab, whose close button offers the logout. */
    @Test
    public void logoutReturnsToLogin() throws Exception {
        AccountTestSupport.logIn("cat@example.com");
        MainActivity main = AccountTestSupport.<MainActivity>openFromSplash().get();
        // A positive height shows the tiles were laid out, not merely present.
        assertTrue(main.findViewById(R.id.bg_setup_runner).getHeight() > 0); // the tiles that start pairing show

        AccountTestSupport.tap(main.findViewById(R.id.close));
        // The latest dialog is the one the close tap just opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        AccountTestSupport.tap(picker.findViewById(R.id.btn_confirm));

        assertFalse(AccountTestSupport.component().userPreferences().isLoggedIn());
        android.content.Intent restart = AccountTestSupport.nextStarted();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Running the restart intent builds the splash again, now without a user, so it must open
        // login.
        AccountTestSupport.open(restart);
        assertEquals(LoginActivity.class.getName(), AccountTestSupport.nextStarted().getComponent().getClassName());
    }
}
