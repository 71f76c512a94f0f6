/*
 * Declares a persisted device record through requery's Entity annotation with fluent bean naming.
 * Each getter defines a column, and its annotations set key, uniqueness, default value, converter
 * or relationship. The interface also extends data-binding Observable and Parcelable, and most
 * getters carry Bindable so views can observe them. The nested enums type the converted fields:
 * connection state and alarm are stored by constant name, distance by its integer code. Brand adds
 * lookups from display names that fall back to RGuardian.
 */
package co.bridaro.model;

import android.databinding.Observable;
import android.os.Parcelable;

import co.bridaro.model.deviceFunction.UiType;
import co.bridaro.model.deviceFunction.UiTypeConverter;

import io.requery.Column;
import io.requery.Convert;
import io.requery.PropertyNameStyle;
import io.requery.Entity;
import io.requery.JunctionTable;
import io.requery.Key;
import io.requery.ManyToMany;
import io.requery.OneToMany;
import io.requery.Persistable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Entity(propertyNameStyle = PropertyNameStyle.FLUENT_BEAN)
public interface Device extends Observable, Parcelable,Persistable {

    int LOW_BATTERY  = 15;
    int HIGH_BATTERY = 80;

    String getIcon();

    @android.databinding.Bindable
    Integer getBatch();

    /**
     * The address is both primary key and unique, so each address identifies exactly one stored
     * device.
     */
    @Key
    @Column(unique = true)
    String getAddress();

    /**
     * The string given to Column is the column's default value, used when a row is inserted
     * without one; here 1, and 100 for battery level below.
     */
    @android.databinding.Bindable
    @Column("1")
    int getConnectionInterval();

    @android.databinding.Bindable
    @Column("100")
    int getBatteryLevel();

    @android.databinding.Bindable
    @Column("-1")
    int getStep();

    @android.databinding.Bindable
    @Column("0")
    int getWeight();

    @android.databinding.Bindable
    @Column("true")
    boolean isAntilostEnabled();

    @android.databinding.Bindable
    @Column("false")
    boolean isArrivalEnabled();

    @android.databinding.Bindable
    @Column("false")
    boolean isSosEnabled();

    @android.databinding.Bindable
    @Column("false")
    boolean isOutOfRange();

    @android.databinding.Bindable
    Integer getFirmware();

    @android.databinding.Bindable
    Integer getHardware();

    @android.databinding.Bindable
    String getImsi();

    @android.databinding.Bindable
    String getImsiActivated();

    @android.databinding.Bindable
    String getListName();

    @android.databinding.Bindable
    String getName();

    @android.databinding.Bindable
    String getModelName();

    @android.databinding.Bindable
    String getBrand();

    @android.databinding.Bindable
    String getBrandUrl();

    @android.databinding.Bindable
    String getResourceUrl();

    @android.databinding.Bindable
    String getThemeColor();

    @android.databinding.Bindable
    String getItemInfo();

    /**
     * Many-to-many through a junction table, so one GATT service entity may be shared by several
     * devices.
     */
    @JunctionTable
    @ManyToMany
    Set<DeviceGattServiceEntity> getGattService();

    @JunctionTable
    @ManyToMany
    Set<DeviceGattCharacteristicEntity> getGattCharacteristic();

    /**
     * Defaults to the database's CURRENT_TIMESTAMP when a row is inserted without a value.
     */
    @Column("CURRENT_TIMESTAMP")
    long getCreateTime();

    @android.databinding.Bindable
    @Convert(UiTypeConverter.class)
    UiType getUiType();

    @android.databinding.Bindable
    @Convert(AlertModeConverter.class)
    AlertMode getAlertMode();

    @android.databinding.Bindable
    Integer getModel();

    @android.databinding.Bindable
    String getSeriesString();

    @android.databinding.Bindable
    Integer getSeries();

    @android.databinding.Bindable
    @Column("false")
    boolean isReconnecting();

    @android.databinding.Bindable
    @Column("0")
    int getRssi();

    /**
     * Stored through DeviceConnectionStateConverter, which writes the constant's name, so renaming
     * a ConnectionState constant changes the stored text.
     */
    @android.databinding.Bindable
    @Convert(DeviceConnectionStateConverter.class)
    ConnectionState getConnectionState();

    /**
     * Stored as Distance's int code through DeviceDistanceConverter, not by name or ordinal.
     */
    @android.databinding.Bindable
    @Convert(DeviceDistanceConverter.class)
    Distance getDistance();

    @android.databinding.Bindable
    @Convert(DeviceAlarmConverter.class)
    Alarm getAlarm();

    @android.databinding.Bindable
    @Column("false")
    boolean isRegistered();

    @android.databinding.Bindable
    int getParameterVersion();

    @android.databinding.Bindable
    int getParameterMaxLocatePeriod();

    @android.databinding.Bindable
    int getParameterMinLocatePeriod();

    @android.databinding.Bindable
    int getParameterFaultyLocatePeriod();

    /**
     * One-to-many list of Function rows belonging to this device.
     */
    @OneToMany
    List<Function> getFuntions();

    enum ConnectionState{
        DISCONNECTED,DISCONNECTING,CONNECTED,CONNECTING;
    }


    /**
     * Each constant carries the display name that toString returns and nameOf matches, e.g.
     * URBANPLUS shows as URBAN+.
     */
    enum Brand {
        RGuardian("R-Guardian"), PiCentre("Pi-Centre"),Salad("Salad"), Totto("Totto"), ITAG("iTAG"),
        RGLite("R-G Lite"), RGLuggage("R-G Luggage"), RGTrace("R-G Trace"), Ellehammer("Ellehammer"), Newcom("Newcom"),PAQ("PAQ"),
        INFINITE("INFINITE"),RUNNER("RUNNER"),UP("UP"),URBAN("URBAN"),URBANPLUS("URBAN+"),JOURNEY("JOURNEY"),JOURNEYPLUS("JOURNEY+");

        public static final String RGUARDIAN_ALIAS_ETIN = "Etin";

        private String name;
        /**
         * Built lazily; volatile so the double-checked lock in names publishes the finished list
         * to other threads.
         */
        private static volatile List<String> nameList;

        Brand(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }

        /**
         * Builds the list once under the class lock, in declaration order, and returns that same
         * list on every later call.
         */
        public static List<String> names() {
            if (nameList == null) {
                synchronized (Brand.class) {
                    if (nameList == null) {
                        List<String> list = new ArrayList<>();
                        for (Brand brand : Brand.values()) {
                            list.add(brand.name);
                        }
                        nameList = list;
                    }
                }
            }
            return nameList;
        }

        /**
         * Unknown names fall back to {@link #RGuardian}.
         */
        public static Brand nameOf(String name) {
            // Names not in the list, including null, skip the scan; e.g. nameOf("URBAN+") returns
            // URBANPLUS while nameOf("Etin") returns RGuardian. Matching is exact and
            // case-sensitive.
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
         * Because unknown names map to RGuardian, isBrand(unknownName, RGuardian) is true; with no
         * brands given the result is false.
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
         * Exact negation of isBrand; with no brands given it returns true.
         */
        public static boolean isNotBrand(String name, Brand... brands) {
            for (Brand brand : brands) {
                if (nameOf(name) == brand) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Looks only at hardware: true when it is set and above 1004, so 1005 qualifies and 1004
         * does not; a null device or null hardware gives false.
         */
        public static boolean isLuggage(Device device){
            if (device != null && device.getHardware() != null && device.getHardware() > 1004) {
                return true;
            }
            return false;
        }

        /**
         * Compares the device name with UP's display string exactly; a null device or null name
         * gives false.
         */
        public static boolean isUP(Device device){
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

        public int value() {
            return value;
        }

        /**
         * Maps stored codes back to constants; any code other than 0, 1 or 2 gives LONG, e.g.
         * valueOf(7) is LONG.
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
         * Codes 0 to 3 and 255 map directly; any other code, e.g. 4, falls back to SILENCE.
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
         * Unknown codes fall back to DISABLED.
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
