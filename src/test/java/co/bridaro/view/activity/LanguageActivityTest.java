/*
 * One test, built on AccountTest, goes from the splash to the settings tab and opens the language
 * screen. It picks Spanish, then checks that the locale "es" is stored and that the app was
 * started again from the splash.
 */
package co.bridaro.view.activity;

import static org.junit.Assert.assertEquals;

import co.bridaro.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest extends AccountTest {

    /** From the settings tab's language row: Spanish is stored and the app starts again from its splash. */
    @Test
    public void languageChangeIsStoredAndRestartsFromSplash() throws Exception {
        AccountTestSupport.logIn("eve@example.com");
        MainActivity main = AccountTestSupport.<MainActivity>openFromSplash().get();
        AccountTestSupport.tap(main.findViewById(R.id.rl_tab_settings));
        // Row 3 of the settings list is the language row.
        AccountTestSupport.tap(AccountTestSupport.settingsRow(main, 3));
        LanguageActivity language = AccountTestSupport.<LanguageActivity>open(AccountTestSupport.nextStarted()).get();

        AccountTestSupport.tap(language.findViewById(R.id.ll_spanish));
        AccountTestSupport.time.advanceTimeBy(200, TimeUnit.MILLISECONDS); // the screen restarts the app 200 ms on

        // The stored locale is read back from the app's preferences.
        assertEquals("es", AccountTestSupport.component().appPreferences().getRgLocale());
        assertEquals(SplashActivity.class.getName(), AccountTestSupport.nextStarted().getComponent().getClassName());
    }
}
