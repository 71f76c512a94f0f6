/*
 * Stores per-device boolean flags in a private preferences file named DevicePreferences. Each
 * public pair of methods reads or writes one DeviceFlag for a device address through storeBoolean
 * and readBoolean, which build the key with buildKey. A flag that was never stored reads as false.
 * containsHasFE29 tells an unset hasFE29 flag apart from a stored false, and clearAll deletes
 * every flag of one address.
 */
package co.bridaro.data.store;

import android.content.Context;
import android.content.SharedPreferences;

import co.bridaro.injection.qualifier.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 设备属性：<br/>
 * 按设备地址保存的标记
 */

@Singleton
public class DevicePreferences {


    private Context        context;
    private final SharedPreferences preferences;

    private static final String PREFS_NAME = "DevicePreferences";
    private static final String KEY_PREFIX = "pref_device_";

    /**
     * Constant names are part of the stored keys, so renaming one leaves values saved under the
     * old name unreachable. clearAll walks values(), so a new constant is cleared without further
     * changes.
     */
    private enum DeviceFlag {
        /** 是否FE29设备 */
        hasFE29,
        /** fe29 是否已读取 */
        fe29Read,
        rgTraceHasGuided,
        /** 可能已经被锁上了 */
        locked,
        /** 可能已经被锁上了2 */
        locked2,
        /** 确保锁住 */
        lockOk;

    }

    @Inject
    public DevicePreferences(@ApplicationContext Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = this.context.getSharedPreferences(PREFS_NAME, 0);
    }




    public void setLockStatusKnown(String mac, boolean lockOk) {
        storeBoolean(mac, DeviceFlag.lockOk.name(), lockOk);
    }

    public boolean isLockOk(String mac) {
        return readBoolean(mac, DeviceFlag.lockOk.name());
    }


    /** 清除该设备的所有标记 */
    public void clearAll(String mac) {
        // Issues one apply for each flag that is present.
        for (DeviceFlag f : DeviceFlag.values()) {
            removeKey(mac, f.name());
        }
    }

    public void setSecondLockLocked(String mac, boolean locked2) {
        storeBoolean(mac, DeviceFlag.locked2.name(), locked2);
    }

    public boolean isLocked2(String mac) {
        return readBoolean(mac, DeviceFlag.locked2.name());
    }

    /**
     * True once hasFE29 has been stored for this address, even if it was stored as false.
     */
    public boolean containsHasFE29(String mac){
        return hasKey(mac, DeviceFlag.hasFE29.name());
    }

    public void setHasFE29(String mac, boolean has) {
        storeBoolean(mac, DeviceFlag.hasFE29.name(), has);
    }

    public boolean isHasFE29(String mac) {
        return readBoolean(mac, DeviceFlag.hasFE29.name());
    }


    public void setFirstLockLocked(String mac, boolean locked) {
        storeBoolean(mac, DeviceFlag.locked.name(), locked);
    }

    public boolean isLocked(String mac) {
        return readBoolean(mac, DeviceFlag.locked.name());
    }

    /** fe29 已读取 */
    public void setFe29Read(String mac, boolean fe29Read) {
        storeBoolean(mac, DeviceFlag.fe29Read.name(), fe29Read);
    }

    public boolean isFe29Read(String mac) {
        return readBoolean(mac, DeviceFlag.fe29Read.name());
    }


    public void setRgTraceHasGuided(String mac, boolean hasStarted) {
        storeBoolean(mac, DeviceFlag.rgTraceHasGuided.name(), hasStarted);
    }

    public boolean isRgTraceHasGuided(String mac) {
        return readBoolean(mac, DeviceFlag.rgTraceHasGuided.name());
    }

    private void storeBoolean(String mac, String key, boolean value) {
        preferences.edit().putBoolean(buildKey(mac, key), value).apply();
    }

    private boolean hasKey(String mac, String key){
            return preferences.contains(buildKey(mac, key));

    }
    private boolean readBoolean(String mac, String key) {
        return preferences.getBoolean(buildKey(mac, key), false);
    }

    private String readString(String mac, String key) {
        return preferences.getString(buildKey(mac, key), "");
    }

    private void removeKey(String mac, String key){
        // Skips the edit when the key is absent.
        if(preferences.contains(buildKey(mac, key))){
            preferences.edit().remove(buildKey(mac, key)).apply();
        }
    }
    private void storeString(String key, String macAddress, String content) {
        preferences.edit().putString(buildKey(key, macAddress), content).apply();
    }

    /**
     * Joins the prefix, the first argument, an underscore and the second argument. The boolean
     * helpers pass the address first, so lockOk for address AA:BB is stored as
     * pref_device_AA:BB_lockOk.
     */
    private String buildKey(String key, String macAddress) {
        return KEY_PREFIX + key + "_" + macAddress;
    }

}
