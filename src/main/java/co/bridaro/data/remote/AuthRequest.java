package co.bridaro.data.remote;

import com.neovisionaries.i18n.CountryCode;

/**
 * Base of the login and register requests: the language, SIM country and city that
 * DeviceManager.attachAuthInfo fills in before the request is sent.
 */
public class AuthRequest {
    String language;
    CountryCode country;
    String city;

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCountry(CountryCode country) {
        this.country = country;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
