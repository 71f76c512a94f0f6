/*
 * Checks that the language saved in AppPreferences is the one LocaleUtils.applyLocale puts first
 * in the configuration of the context it returns for screens, here Spanish.
 */
package co.bridaro.data.store;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import co.bridaro.AntilossApplication;
import co.bridaro.util.LocaleUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    @Test
    public void theStoredLanguageIsTheOneScreensAreShownIn() {
        Application app = RuntimeEnvironment.getApplication();
        // The preference must be stored before applyLocale reads it.
        AntilossApplication.from(app).getAppComponent().appPreferences().setRgLocale(LocaleUtils.Language.es);

        Context screens = LocaleUtils.applyLocale(app);

        assertEquals("es", screens.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
