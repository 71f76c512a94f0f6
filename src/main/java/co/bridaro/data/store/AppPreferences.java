/*
 * Reads and writes app settings in the default SharedPreferences file, with one getter and one
 * setter per setting. Most keys come from string resources resolved on each call, and each getter
 * supplies its own default when the key is absent. Writes go through apply, which returns before
 * the value reaches disk. The exceptions are setAppPasswordSync and setAirplaneMode, which use
 * commit and block until the value is stored. setAirportMode(false) also switches airplane mode
 * off, and failed arcboot addresses are kept as one comma-separated string edited by the add and
 * remove methods.
 */
package co.bridaro.data.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import co.bridaro.R;
import co.bridaro.util.LocaleUtils;
import co.bridaro.injection.qualifier.ApplicationContext;
import co.bridaro.view.utils.NotificationColorUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPreferences {

    /**
     * The access token key is a literal, unlike the other settings, whose keys come from string
     * resources.
     */
    private final static String ACCESS_TOKEN_KEY = "PREF_KEY_ACCESS_TOKEN";
    private final static String SIGNED_IN_RIBOT_KEY = "PREF_KEY_SIGNED_IN_RIBOT";
    private final static String VENUES_KEY = "PREF_KEY_VENUES";
    private static final String LATEST_CHECK_IN_KEY = "PREF_KEY_LATEST_CHECK_IN";

    private final static String LATEST_ENCOUNTER_DATE_KEY = "PREF_KEY_LATEST_ENCOUNTER_DATE";

    private final static String LATEST_ENCOUNTER_BEACON_KEY = "PREF_KEY_LATEST_ENCOUNTER_BEACON";

    private final static String LATEST_ENCOUNTER_CHECK_IN_ID_KEY = "PREF_KEY_LATEST_ENCOUNTER_CHECK_IN_ID";

    private final Context context;
    private final SharedPreferences preferences;
    private final Gson gson;

    @Inject
    public AppPreferences(@ApplicationContext Context context) {
        this.context = context;
        // This is the app's default preferences file, so other code using PreferenceManager's
        // default preferences sees the same values.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        // Dates are written as year-month-day, a literal T, hours down to milliseconds and a zone
        // designator.
        gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz").create();
    }

    public boolean useDeviceSyncAlerts() {
        // Off unless a value has been stored.
        return preferences.getBoolean(context.getString(R.string.pref_show_control_in_notification), false);
    }

    public boolean isUnlockToCancelAlarm() {
        // Defaults to true, so unlocking cancels the alarm until the setting is stored as false.
        return preferences.getBoolean(context.getString(R.string.pref_unlock_to_cancel_alarm), true);
    }

    public boolean isVibrationOnlyWhenNormalBattery() {
        return preferences.getBoolean(context.getString(R.string.pref_key_is_vibration_only_when_normal_battery), true);
    }

    public boolean shouldShowChargePhoneWithLuggage() {
        return preferences.getBoolean(context.getString(R.string.pref_should_show_charge_phone_with_luggage), true);
    }


    /**
     * Removes every key in the default file, the token and password included. Afterwards each
     * getter returns its default; for example, getAppPassword gives "1111".
     */
    public void clear2() {
        preferences.edit().clear().apply();
    }

    public void setAccessToken(String accessToken) {
        preferences.edit().putString(ACCESS_TOKEN_KEY, accessToken).apply();
    }

    @Nullable
    public String getAccessToken() {
        // Null when no token has been saved.
        return preferences.getString(ACCESS_TOKEN_KEY, null);
    }

    public void setAppPassword(String appPassword) {
        preferences.edit().putString(context.getString(R.string.pref_app_password), appPassword).apply();
    }

    public void setArcbootAddress(String arcboot) {
        preferences.edit().putString(context.getString(R.string.pref_arcboot_address), arcboot).apply();
    }

    public String getBaiduPushToken() {
        // An empty string, not null, when no token is stored.
        return preferences.getString(context.getString(R.string.pref_baidu_push_token), "");
    }

    public void setGoodCustom(String goodCustom) {
        preferences.edit().putString(context.getString(R.string.pref_good_custom), goodCustom).apply();
    }

    public void setEnableSafetyZone(boolean enableSafetyZone) {
        preferences.edit().putBoolean(context.getString(R.string.pref_key_enable_safety_zone), enableSafetyZone).apply();
    }

    public String getFirebaseMessagingToken() {
        return preferences.getString(context.getString(R.string.pref_firebase_messaging_token), "");
    }

    public void setBaiduPushToken(String baiduPushToken) {
        preferences.edit().putString(context.getString(R.string.pref_baidu_push_token), baiduPushToken).apply();
    }

    public void setFirstLaunch(boolean isFirstLaunch) {
        preferences.edit().putBoolean(context.getString(R.string.pref_is_first_launch), isFirstLaunch).apply();
    }

    public void setUnlockToCancelAlarm(boolean unlockToCancelAlarm) {
        preferences.edit().putBoolean(context.getString(R.string.pref_unlock_to_cancel_alarm), unlockToCancelAlarm).apply();
    }

    public void setVibrationOnly(boolean vibrationOnly) {
        preferences.edit().putBoolean(context.getString(R.string.pref_key_vibration_only), vibrationOnly).apply();
    }

    public void setVibrationOnlyWhenNormalBattery(boolean vibrationOnlyWhenNormalBattery) {
        preferences.edit().putBoolean(context.getString(R.string.pref_key_is_vibration_only_when_normal_battery), vibrationOnlyWhenNormalBattery).apply();
    }

    /** Whether the tags are kept in sync; paused while the phone's battery is low. */
    public boolean isSyncEnabled() {
        return preferences.getBoolean(context.getString(R.string.pref_sync_enabled), true);
    }

    public void setSyncEnabled(boolean syncEnabled) {
        preferences.edit().putBoolean(context.getString(R.string.pref_sync_enabled), syncEnabled).apply();
    }

    @Nullable
    public String getRemoteSession() {
        // Gives an empty string when no session is stored.
        return preferences.getString(context.getString(R.string.pref_key_remote_session), "");
    }

    public boolean isEnableSafetyZone() {
        // The safety zone counts as enabled until a value is stored.
        return preferences.getBoolean(context.getString(R.string.pref_key_enable_safety_zone), true);
    }

    public boolean isFirstLaunch() {
        return preferences.getBoolean(context.getString(R.string.pref_is_first_launch), false);
    }

    public String getSosUserId() {
        return preferences.getString(context.getString(R.string.pref_sos_user_id), "");
    }

    @Nullable
    public Boolean isVibrationOnly() {
        // The boxed result comes from a primitive getBoolean, so it is false rather than null when
        // unset.
        return preferences.getBoolean(context.getString(R.string.pref_key_vibration_only), false);
    }

    public boolean isAirplaneMode() {
        return preferences.getBoolean(context.getString(R.string.pref_airplane_mode), false);
    }

    public boolean isAirportMode() {
        return preferences.getBoolean(context.getString(R.string.pref_is_in_airport), false);
    }

    public boolean isInChina() {
        return preferences.getBoolean(context.getString(R.string.pref_is_in_china), false);
    }

    public boolean isLuggageAuthentication() {
        // Luggage authentication is on until a value is stored.
        return preferences.getBoolean(context.getString(R.string.pref_luggage_authentication), true);
    }

    public boolean isNotificationBarDark() {
        return preferences.getBoolean(context.getString(R.string.pref_is_notification_bar_dark), false);
    }

    public boolean isPrivacyShowed() {
        return preferences.getBoolean(context.getString(R.string.pref_privacy_showed), false);
    }

    public boolean isPushEnabled() {
        // Push is off until a value is stored.
        return preferences.getBoolean(context.getString(R.string.pref_push_enable), false);
    }

    public void setPhoneBatteryLevel(int batteryLevel) {
        preferences.edit().putInt(context.getString(R.string.pref_key_phone_battery_level), batteryLevel).apply();
    }

    public void clearFailedArcbootAddresses() {
        preferences.edit().putString(context.getString(R.string.pref_failed_arcboot_addresses), "").apply();
    }

    public void setAppPasswordSync(String appPassword) {
        // commit writes synchronously and returns only once the value is stored, unlike the apply
        // used by setAppPassword.
        preferences.edit().putString(context.getString(R.string.pref_app_password), appPassword).commit();
    }

    public String getAppPassword() {
        // "1111" is the password reported when none has been stored.
        return preferences.getString(context.getString(R.string.pref_app_password), "1111");
    }

    public String getArcbootAddress() {
        return preferences.getString(context.getString(R.string.pref_arcboot_address), "");
    }

    /**
     * Appends the address after a comma, or stores it alone if the list is empty; an empty or null
     * address leaves the list unchanged. Duplicates are not filtered: adding A to an empty list
     * gives "A", then B gives "A,B", and A again gives "A,B,A".
     */
    public void addFailedArcbootAddress(String failedArcbootAddress) {
        String failedArcbootAddresses = getFailedArcbootAddresses();
        if (!TextUtils.isEmpty(failedArcbootAddresses)) {
            if (!TextUtils.isEmpty(failedArcbootAddress)) {
                failedArcbootAddresses = failedArcbootAddresses + "," + failedArcbootAddress;
            }
        } else {
            if (!TextUtils.isEmpty(failedArcbootAddress)) {
                failedArcbootAddresses = failedArcbootAddress;
            }
        }
        preferences.edit().putString(context.getString(R.string.pref_failed_arcboot_addresses), failedArcbootAddresses).apply();
    }

    /** 从逗号分隔的失败地址列表中移除指定地址 */
    public void removeFailedArcbootAddress(String failedArcbootAddress) {
        // Every occurrence is dropped, so removing A from "A,B,A" stores "B". When the stored list
        // is empty nothing is written, and a null argument matches no entry.
        String failedArcbootAddresses = getFailedArcbootAddresses();
        if (!TextUtils.isEmpty(failedArcbootAddresses)) {
            String[] addresses = failedArcbootAddresses.split(",");
            String remaining = "";
            for (String address : addresses) {
                if (!address.equals(failedArcbootAddress)) {
                    if (TextUtils.isEmpty(remaining)) {
                        // The first kept address starts the string without a leading comma.
                        remaining = remaining + address;
                    } else {
                        remaining = remaining + "," + address;
                    }
                }
            }
            preferences.edit().putString(context.getString(R.string.pref_failed_arcboot_addresses), remaining).apply();
        }
    }

    public long getClearImgCacheTime() {
        // 0 when no time has been stored.
        return preferences.getLong(context.getString(R.string.pref_clear_img_cache_time), 0l);
    }

    public String getFailedArcbootAddresses() {
        return preferences.getString(context.getString(R.string.pref_failed_arcboot_addresses), "");
    }

    public void setShouldShowChargePhoneWithLuggage(boolean showChargePhoneWithLuggage) {
        preferences.edit().putBoolean(context.getString(R.string.pref_should_show_charge_phone_with_luggage), showChargePhoneWithLuggage).apply();
    }

    public void setShowControlInNotification(boolean showControlInNotification) {
        preferences.edit().putBoolean(context.getString(R.string.pref_show_control_in_notification), showControlInNotification).apply();
    }

    public void setFirebaseMessagingToken(String firebaseMessagingToken) {
        preferences.edit().putString(context.getString(R.string.pref_firebase_messaging_token), firebaseMessagingToken).apply();
    }

    public String getLastOperationDeviceAddress() {
        return preferences.getString(context.getString(R.string.pref_last_operation_device_address), "");
    }

    public String getRgLocale() {
        return preferences.getString(context.getString(R.string.pref_rg_locale), "");
    }

    public int getPhoneBatteryLevel() {
        // A missing reading counts as 100.
        return preferences.getInt(context.getString(R.string.pref_key_phone_battery_level), 100);
    }

    public void setClearImgCacheTime(long clearImgCacheTime) {
        preferences.edit().putLong(context.getString(R.string.pref_clear_img_cache_time), clearImgCacheTime).apply();
    }

    public void setFirstRemindAirport(boolean isFirstRemindAirport) {
        preferences.edit().putBoolean(context.getString(R.string.pref_first_remind_airport), isFirstRemindAirport).apply();
    }

    public void setAirportMode(boolean inAirport) {
        // Leaving airport mode also clears airplane mode, which is committed synchronously before
        // the airport flag is applied. Entering airport mode leaves airplane mode as it is.
        if (!inAirport) {
            this.setAirplaneMode(false);
        }
        preferences.edit().putBoolean(context.getString(R.string.pref_is_in_airport), inAirport).apply();
    }

    public void setInChina(boolean inChina) {
        preferences.edit().putBoolean(context.getString(R.string.pref_is_in_china), inChina).apply();
    }

    public void setLuggageAuthentication(boolean luggageAuthentication) {
        preferences.edit().putBoolean(context.getString(R.string.pref_luggage_authentication), luggageAuthentication).apply();
    }

    public void setPushEnabled(boolean pushEnabled) {
        preferences.edit().putBoolean(context.getString(R.string.pref_push_enable), pushEnabled).apply();

    }

    public void setLastOperationDeviceAddress(String lastOperationDeviceAddress) {
        preferences.edit().putString(context.getString(R.string.pref_last_operation_device_address), lastOperationDeviceAddress).apply();
    }

    public void setSosUserId(String sosUserId) {
        preferences.edit().putString(context.getString(R.string.pref_sos_user_id), sosUserId).apply();
    }

    public boolean isFirstRemindAirport() {
        return preferences.getBoolean(context.getString(R.string.pref_first_remind_airport), false);
    }

    public String getGoodCustom() {
        return preferences.getString(context.getString(R.string.pref_good_custom), "");
    }

    /** 仅在尚未保存时，记录通知栏是否为深色 */
    public void initNotificationBarDark(Context context) {
        // Runs only while the key is absent, so this method never replaces a stored value. Below
        // Android N, a light notification text colour is taken to mean a dark bar, and false is
        // kept if the check throws. On N and later, false is stored without checking. The key is
        // resolved with the field context, while the colour check uses the argument.
        if (!preferences.contains(this.context.getString(R.string.pref_is_notification_bar_dark))) {
            boolean isNotificationBarDark = false;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                try {
                    isNotificationBarDark = NotificationColorUtils.isTextColorLight(context);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            preferences.edit().putBoolean(this.context.getString(R.string.pref_is_notification_bar_dark), isNotificationBarDark).apply();
        }
    }

    public void setPrivacyShowed(boolean showed){
        preferences.edit().putBoolean(context.getString(R.string.pref_privacy_showed), showed).apply();
    }

    public void setAirplaneMode(boolean airplaneMode){
        // commit stores the value before returning, so within setAirportMode it is written ahead
        // of the airport flag.
        preferences.edit().putBoolean(context.getString(R.string.pref_airplane_mode), airplaneMode).commit();
    }

    public void setRgLocale(LocaleUtils.Language language) {
        // Stores the enum constant's name. getRgLocale returns that name, or an empty string when
        // none is stored.
        preferences.edit().putString(context.getString(R.string.pref_rg_locale), language.name()).apply();
    }
}
