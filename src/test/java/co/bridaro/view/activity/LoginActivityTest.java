package co.bridaro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import co.bridaro.R;
import co.bridaro.user.auth.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AccountTest {

    @Test
    public void emailAndCodeLogInAndOpenMain() throws Exception {
        // With nobody logged in, the splash leads to the login screen.
        LoginActivity login = AccountTestSupport.<LoginActivity>openFromSplash().get();
        EditText email = login.findViewById(R.id.user_email_edit_text);
        EditText code = login.findViewById(R.id.password_edit_text);
        email.setText("ann@example.com");
        AccountTestSupport.tap(login.findViewById(R.id.get_verify_code));
        code.setText(AccountTestSupport.server.codeFor("ann@example.com"));
        AccountTestSupport.tap(login.findViewById(R.id.custom_login_button));

        assertEquals(MainActivity.class.getName(), AccountTestSupport.nextStarted().getComponent().getClassName());
        UserPreferences account = AccountTestSupport.component().userPreferences();
        assertEquals("ann@example.com", account.getEmail());
        assertTrue(account.isLoggedIn());
        // Login finishes itself once the main screen is started.
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongCodeShowsLoginFailed() throws Exception {
        LoginActivity login = AccountTestSupport.<LoginActivity>openFromSplash().get();
        ((EditText) login.findViewById(R.id.user_email_edit_text)).setText("bob@example.com");
        AccountTestSupport.tap(login.findViewById(R.id.get_verify_code));
        String right = AccountTestSupport.server.codeFor("bob@example.com");
        ((EditText) login.findViewById(R.id.password_edit_text)).setText(right.equals("000000") ? "111111" : "000000");
        AccountTestSupport.tap(login.findViewById(R.id.custom_login_button));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(login.getString(R.string.login_failed),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // A failed login stores no session.
        assertFalse(AccountTestSupport.component().userPreferences().isLoggedIn());
        assertNull(shadowOf(AccountTestSupport.app()).getNextStartedActivity());
    }
}
