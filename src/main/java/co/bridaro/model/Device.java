package co.bridaro.model;

import android.databinding.t;
import android.os.Parcelable;

import co.bridaro.model.deviceFunction.UiType;
import co.bridaro.model.deviceFunction.UiTypeConverter;

import g.a.c_2;
import g.a.d_2;
import g.a.g0;
import g.a.g_2;
import g.a.n_2;
import g.a.o_2;
import g.a.q;
import g.a.u;
import g.a.x;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@g_2(propertyNameStyle = g0.FLUENT_BEAN)
public interface Device extends t, Parcelable,x {

    int LOW_BATTERY  = 15;
    int HIGH_BATTERY = 80;

    String getIcon();

    @android.databinding.c_2
    Integer getBatch();

    @o_2
    @c_2(unique = true)
    String getAddress();

    @android.databinding.c_2
    @c_2("1")
    int getConnectionInterval();

    @android.databinding.c_2
    @c_2("100")
    int getBatteryLevel();

    @android.databinding.c_2
    @c_2("-1")
    int getStep();

    @android.databinding.c_2
    @c_2("0")
    int getWeight();

    @android.databinding.c_2
    @c_2("true")
    boolean isAntilostEnabled();

    @android.databinding.c_2
    @c_2("false")
    boolean isArrivalEnabled();

    @android.databinding.c_2
    @c_2("false")
    boolean isSosEnabled();

    @android.databinding.c_2
    @c_2("false")
    boolean isOutOfRange();

    @android.databinding.c_2
    Integer getFirmware();

    @android.databinding.c_2
    Integer getHardware();

    @android.databinding.c_2
    String getImsi();

    @android.databinding.c_2
    String getImsiActivated();

    @android.databinding.c_2
    String getListName();

    @android.databinding.c_2
    String getName();

    @android.databinding.c_2
    String getModelName();

    @android.databinding.c_2
    String getBrand();

    @android.databinding.c_2
    String getBrandUrl();

    @android.databinding.c_2
    String getResourceUrl();

    @android.databinding.c_2
    String getThemeColor();

    @android.databinding.c_2
    String getItemInfo();

    @n_2
    @q
    Set<DeviceGattServiceEntity> getGattService();

    @n_2
    @q
    Set<DeviceGattCharacteristicEntity> getGattCharacteristic();

    @c_2("CURRENT_TIMESTAMP")
    long getCreateTime();

    @android.databinding.c_2
    @d_2(UiTypeConverter.class)
    UiType getUiType();

    @android.databinding.c_2
    @d_2(AlertModeConverter.class)
    AlertMode getAlertMode();

    @android.databinding.c_2
    Integer getModel();

    @android.databinding.c_2
    String getSeriesString();

    @android.databinding.c_2
    Integer getSeries();

    @android.databinding.c_2
    @c_2("false")
    boolean isReconnecting();

    @android.databinding.c_2
    @c_2("0")
    int getRssi();

    @android.databinding.c_2
    @d_2(DeviceConnectionStateConverter.class)
    ConnectionState getConnectionState();

    @android.databinding.c_2
    @d_2(DeviceDistanceConverter.class)
    Distance getDistance();

    @android.databinding.c_2
    @d_2(DeviceAlarmConverter.class)
    Alarm getAlarm();

    @android.databinding.c_2
    @c_2("false")
    boolean isRegistered();

    @android.databinding.c_2
    int getParameterVersion();

    @android.databinding.c_2
    int getParameterMaxLocatePeriod();

    @android.databinding.c_2
    int getParameterMinLocatePeriod();

    @android.databinding.c_2
    int getParameterFaultyLocatePeriod();

    @u
    List<Function> getFuntions();

    enum ConnectionState{
        DISCONNECTED,DISCONNECTING,CONNECTED,CONNECTING;
    }


    /**
     * toString returns the display name, not the constant name. nameOf matches display names,
     * while the built-in valueOf(String) matches constant names, e.g. "URBAN+" versus URBANPLUS.
     */
    enum Brand {
        RGuardian("R-Guardian"), PiCentre("Pi-Centre"),Salad("Salad"), Totto("Totto"), ITAG("iTAG"),
        RGLite("R-G Lite"), RGLuggage("R-G Luggage"), RGTrace("R-G Trace"), Ellehammer("Ellehammer"), Newcom("Newcom"),PAQ("PAQ"),
        INFINITE("INFINITE"),RUNNER("RUNNER"),UP("UP"),URBAN("URBAN"),URBANPLUS("URBAN+"),JOURNEY("JOURNEY"),JOURNEYPLUS("JOURNEY+");

        /**
         * "Etin" is no constant's display name, so nameOf("Etin") resolves to RGuardian only
         * through the fallback.
         */
        public static final String RGUARDIAN_ALIAS_ETIN = "Etin";

        private String name;
        private static List<String> nameList;

        Brand(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }

        /**
         * Built once; after that the same list is returned to every caller, in values() order.
         */
        public static List<String> names() {
            if (nameList == null) {
                synchronized (Brand.class) {
                    if (nameList == null) {
                        nameList = new ArrayList<>();
                        for (Brand brand : Brand.values()) {
                            nameList.add(brand.name);
                        }
                    }
                }
            }
            return nameList;
        }

        /**
         * Unknown names fall back to {@link #RGuardian}.
         */
        public static Brand nameOf(String name) {
            // Null, case variants such as "itag" and unknown names all miss here and fall through
            // to RGuardian.
            if (names().contains(name)) {
                for (Brand brand : Brand.values()) {
                    if (brand.name.equals(name)) {
                        return brand;
                    }
                }
            }
            return RGuardian;
        }

        /**
         * Because unknown names resolve to RGuardian, isBrand("foo", RGuardian) is true. With no
         * brands given it returns false.
         */
        public static boolean isBrand(String name, Brand... brands) {
            for (Brand brand : brands) {
                if (nameOf(name) == brand) {
                    return true;
                }
            }
            return false;
        }

        /**
         * This is the exact negation of isBrand for the same arguments; with no brands given it
         * returns true.
         */
        public static boolean isNotBrand(String name, Brand... brands) {
            for (Brand brand : brands) {
                if (nameOf(name) == brand) {
                    return false;
                }
            }
            return true;
        }

        public static boolean isLuggage(Device device){
            // A null device or null hardware counts as not luggage. Hardware 1005 is luggage; 1004
            // is not.
            if (device != null && device.getHardware() != null && device.getHardware() > 1004) {
                return true;
            }
            return false;
        }

        public static boolean isUP(Device device){
            // Compares the device's name, not its brand, with UP's display name "UP",
            // case-sensitively.
            if(device != null && UP.toString().equals(device.getName())){
                return true;
            }
            return false;
        }
    }

    enum Distance {
        MIDDLE(0),
        LONG(1),
        PASSIVE(2);

        private int value;

        Distance(int value) {
            this.value = value;
        }

        /**
         * This is the number DeviceDistanceConverter stores.
         */
        public int value() {
            return value;
        }

        /**
         * Overloads the enum's built-in valueOf(String). Unknown numbers become LONG, not the
         * zero-valued MIDDLE.
         */
        public static Distance valueOf(int value) {
            switch (value) {
                case 0:
                    return MIDDLE;
                case 1:
                    return LONG;
                case 2:
                    return PASSIVE;
                default:
                    return LONG;
            }
        }
    }

    enum Alarm {
        SILENCE(0),
        REMINDER(1),
        WARNING(2),
        EMERGENCY(3),
        NONE(255);

        private int value;

        Alarm(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * 255 maps to NONE; any other unlisted number, such as 4, becomes SILENCE.
         */
        public static Alarm valueOf(int value) {
            switch (value) {
                case 0:
                    return SILENCE;
                case 1:
                    return REMINDER;
                case 2:
                    return WARNING;
                case 3:
                    return EMERGENCY;
                case 255:
                    return NONE;
                default:
                    return SILENCE;
            }
        }
    }

    enum AlertMode {
        DISABLED(0), STATIC(1), TRANSIT(2);

        private int value;

        AlertMode(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * Unknown numbers fall back to DISABLED, the same constant as 0.
         */
        public static AlertMode valueOf(int value) {
            switch (value) {
                case 0:
                    return DISABLED;
                case 1:
                    return STATIC;
                case 2:
                    return TRANSIT;
                default:
                    return DISABLED;
            }
        }
    }
}
