/*
 * Applies the language code saved in app preferences to a Context and to the JVM default locale.
 * On API 24 and later, applyLocale returns a new configuration context; on older versions it
 * changes the existing resources in place. applyLocaleLegacy always takes the in-place path. An
 * empty stored code changes nothing, and callers must use the returned context.
 */
package co.bridaro.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import co.bridaro.AntilossApplication;

import java.util.Locale;

public class LocaleUtils {

    public enum Language { zh, en, es, ru }

    public static Context applyLocale(Context context){

        String languageCode = AntilossApplication.from(context).getAppComponent().appPreferences().getRgLocale();

        if (!TextUtils.isEmpty(languageCode)) {

            // The locale is built from the language code alone, with no country or variant.
            Locale locale = new Locale(languageCode);
            Locale.setDefault(locale);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return createLocaleContext(context, locale);
            }
            context = updateResourcesLocale(context, locale);

        }

        return context;

    }

    public static Context applyLocaleLegacy(Context context){

        String languageCode = AntilossApplication.from(context).getAppComponent().appPreferences().getRgLocale();

        if (!TextUtils.isEmpty(languageCode)) {

            Locale locale = new Locale(languageCode);
            Locale.setDefault(locale);

            context = updateResourcesLocale(context, locale);

        }

        return context;

    }

    private static Context updateResourcesLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Sets the older locale field and pushes it through updateConfiguration, changing these
        // Resources in place; the same context is returned.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context createLocaleContext(Context context, Locale locale) {

        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);

        // createConfigurationContext yields a separate context whose resources use this locale.
        return context.createConfigurationContext(configuration);
    }

}
