package co.bridaro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import co.bridaro.R;
import co.bridaro.login.model.User;
import co.bridaro.user.auth.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Facebook, Google and WeChat login from the login screen, against their stand-ins: the Facebook
 * and Google accounts are the device's (Android's account chooser picks one), WeChat grants at once;
 * the server stand-in logs the user in.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest extends AccountTest {

    /** The hidden sign-in screen the login started opens the account chooser; the user picks the account. */
    private static void pickAccount(Account account) throws Exception {
        Activity hidden = AccountTestSupport.open(AccountTestSupport.nextStarted()).get();
        Intent chooser = shadowOf(hidden).getNextStartedActivityForResult().intent;
        shadowOf(hidden).receiveResult(chooser, Activity.RESULT_OK, new Intent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name)
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type));
    }

    private static void assertLoggedInAs(User.UserType type) throws Exception {
        assertEquals(MainActivity.class.getName(), AccountTestSupport.nextStarted().getComponent().getClassName());
        UserPreferences account = AccountTestSupport.component().userPreferences();
        assertTrue(account.isLoggedIn());
        assertEquals(type, account.getUserType());
    }

    @Test
    public void facebookLoginEndsLoggedIn() throws Exception {
        Account facebook = new Account("fay@example.com", "com.facebook.auth.login");
        shadowOf(AccountManager.get(AccountTestSupport.app())).addAccount(facebook);
        LoginActivity login = AccountTestSupport.<LoginActivity>openFromSplash().get();

        AccountTestSupport.tap(login.findViewById(R.id.login_fb_button));
        pickAccount(facebook);

        assertLoggedInAs(User.UserType.facebook);
    }

    /** This version's login form has no Google button (the screen turns Google off): its listener call is the way in. */
    @Test
    public void googleLoginEndsLoggedIn() throws Exception {
        Account google = new Account("gus@example.com", "com.google");
        shadowOf(AccountManager.get(AccountTestSupport.app())).addAccount(google);
        LoginActivity login = AccountTestSupport.<LoginActivity>openFromSplash().get();

        login.loginWithGoogle();
        pickAccount(google);

        assertLoggedInAs(User.UserType.google);
    }

    /** Nor a WeChat button: its listener call is the way in; WeChat answers WXEntryActivity with a code. */
    @Test
    public void wechatLoginEndsLoggedIn() throws Exception {
        LoginActivity login = AccountTestSupport.<LoginActivity>openFromSplash().get();

        login.loginWithWechat();
        AccountTestSupport.open(AccountTestSupport.nextStarted());

        assertLoggedInAs(User.UserType.wechat);
    }
}
