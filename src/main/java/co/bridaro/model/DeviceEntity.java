package co.bridaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.bridaro.model.deviceFunction.UiType;
import co.bridaro.model.deviceFunction.UiTypeConverter;

import g.a.b1.e_2;
import g.a.b1.l_2;
import g.a.b1.s;
import g.a.b1.t;
import g.a.b1.u;
import g.a.b_2;
import g.a.c1.a0;
import g.a.c1.i_2;
import g.a.c1.p_2;
import g.a.c1.q;
import g.a.c1.y;
import g.a.i1.o.d_2;
import g.a.x;
import g.a.x0.c_2;

import java.util.List;
import java.util.Set;

/**
 * Persistent device entity whose property values are reached through $proxy rather than the fields
 * directly. Each of the 42 properties follows one pattern: a private data field, a companion
 * $…_state field, a static attribute constant, an entry in $TYPE, and (for scalars) a public
 * getter and setter. A new property needs all of these pieces.
 */
public class DeviceEntity extends android.databinding.a_2 implements Device, x, Parcelable {

  /**
   * Every instance builds its own $proxy from $TYPE. Although $TYPE is declared further down, it
   * is already set here, provided no instance is created while the class is still initializing.
   * Being transient keeps $proxy out of Java serialization; Parcel round trips go through PARCELER
   * instead.
   */
  private final transient i_2<DeviceEntity> $proxy = new i_2<>(this, $TYPE);

  /**
   * The public getters and setters never touch these fields. They are read and written only by the
   * first accessor object in each attribute constant below.
   */
  private String address;

  private Alarm alarm;

  private AlertMode alertMode;

  private boolean antilostEnabled;

  private boolean arrivalEnabled;

  private Integer batch;

  private int batteryLevel;

  private String brand;

  private String brandUrl;

  private int connectionInterval;

  private ConnectionState connectionState;

  private long createTime;

  private Distance distance;

  private Integer firmware;

  private List<Function> funtions;

  private Set<DeviceGattCharacteristicEntity> gattCharacteristic;

  private Set<DeviceGattServiceEntity> gattService;

  private Integer hardware;

  private String icon;

  private String imsi;

  private String imsiActivated;

  private String itemInfo;

  private String listName;

  private Integer model;

  private String modelName;

  private String name;

  private boolean outOfRange;

  private int parameterFaultyLocatePeriod;

  private int parameterMaxLocatePeriod;

  private int parameterMinLocatePeriod;

  private int parameterVersion;

  private boolean reconnecting;

  private boolean registered;

  private String resourceUrl;

  private int rssi;

  private Integer series;

  private String seriesString;

  private boolean sosEnabled;

  private int step;

  private String themeColor;

  private UiType uiType;

  private int weight;

  /**
   * Each data field above has a companion state field here, 42 in all. Each is read and written
   * only by the second accessor object in that field's attribute constant.
   */
  private a0 $address_state;

  private a0 $alarm_state;

  private a0 $alertMode_state;

  private a0 $antilostEnabled_state;

  private a0 $arrivalEnabled_state;

  private a0 $batch_state;

  private a0 $batteryLevel_state;

  private a0 $brandUrl_state;

  private a0 $brand_state;

  private a0 $connectionInterval_state;

  private a0 $connectionState_state;

  private a0 $createTime_state;

  private a0 $distance_state;

  private a0 $firmware_state;

  private a0 $funtions_state;

  private a0 $gattCharacteristic_state;

  private a0 $gattService_state;

  private a0 $hardware_state;

  private a0 $icon_state;

  private a0 $imsiActivated_state;

  private a0 $imsi_state;

  private a0 $itemInfo_state;

  private a0 $listName_state;

  private a0 $modelName_state;

  private a0 $model_state;

  private a0 $name_state;

  private a0 $outOfRange_state;

  private a0 $parameterFaultyLocatePeriod_state;

  private a0 $parameterMaxLocatePeriod_state;

  private a0 $parameterMinLocatePeriod_state;

  private a0 $parameterVersion_state;

  private a0 $reconnecting_state;

  private a0 $registered_state;

  private a0 $resourceUrl_state;

  private a0 $rssi_state;

  private a0 $seriesString_state;

  private a0 $series_state;

  private a0 $sosEnabled_state;

  private a0 $step_state;

  private a0 $themeColor_state;

  private a0 $uiType_state;

  private a0 $weight_state;

  /**
   * Every attribute passes its field name and its getter name as strings, and throughout this
   * class they match the Java names exactly, including the spelling "funtions". Renaming the field
   * or getter therefore means updating both strings as well.
   */
  public static final g.a.b1.a_2<DeviceEntity, List<Function>> FUNTIONS = new l_2<>(
      "funtions", List.class, Function.class)
      .b(new y<DeviceEntity, List<Function>>() {
        @Override
        public List<Function> get(DeviceEntity raw) {
          return raw.funtions;
        }

        @Override
        public void set(DeviceEntity instance, List<Function> value) {
          instance.funtions = value;
        }
      })
      .i("getFuntions")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$funtions_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$funtions_state = value;
        }
      })
      .b(false)
      .g(true)
      .e(false)
      .f(true)
      .h(false)
      .a(new b_2[] {b_2.SAVE})
      .a(e_2.ONE_TO_MANY)
      .a(new d_2<g.a.b1.a_2>() {
        // The inverse side is supplied lazily, so FunctionEntity.DEVICE is read only when get() is
        // called, not while this class's static fields are being set up. A direct reference could
        // see null if FunctionEntity refers back here during its own initialization.
        public g.a.b1.a_2 get() {
          return FunctionEntity.DEVICE;
        }
      })
      .V();

  public static final g.a.b1.p_2<DeviceEntity, String> ADDRESS = new g.a.b1.b_2<DeviceEntity, String>(
      "address", String.class)
      .b(new y<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.address;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.address = value;
        }
      })
      .i("getAddress")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$address_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$address_state = value;
        }
      })
      .d(true)
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(true)
      .V();

  /**
   * Declared MANY_TO_MANY and given DeviceEntity_DeviceGattCharacteristicEntity, whose name pairs
   * the two sides. The SAVE flag is the same one the other two collection attributes pass.
   */
  public static final g.a.b1.a_2<DeviceEntity, Set<DeviceGattCharacteristicEntity>> GATT_CHARACTERISTIC = new s<DeviceEntity, Set<DeviceGattCharacteristicEntity>, DeviceGattCharacteristicEntity>(
      "gattCharacteristic", Set.class, DeviceGattCharacteristicEntity.class)
      .b(new y<DeviceEntity, Set<DeviceGattCharacteristicEntity>>() {
        @Override
        public Set<DeviceGattCharacteristicEntity> get(DeviceEntity raw) {
          return raw.gattCharacteristic;
        }

        @Override
        public void set(DeviceEntity instance, Set<DeviceGattCharacteristicEntity> value) {
          instance.gattCharacteristic = value;
        }
      })
      .i("getGattCharacteristic")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$gattCharacteristic_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$gattCharacteristic_state = value;
        }
      })
      .b(false)
      .g(true)
      .e(false)
      .f(true)
      .h(false)
      .a(new b_2[] {b_2.SAVE})
      .a(e_2.MANY_TO_MANY)
      .a(DeviceEntity_DeviceGattCharacteristicEntity.class)
      .a(new d_2<g.a.b1.a_2>() {
        // Lazy for the same reason as the FUNTIONS inverse: DeviceGattCharacteristicEntity.DEVICE
        // is read on demand, not during this class's static initialization.
        public g.a.b1.a_2 get() {
          return DeviceGattCharacteristicEntity.DEVICE;
        }
      })
      .V();

  /**
   * Same shape as GATT_CHARACTERISTIC, paired with DeviceEntity_DeviceGattServiceEntity.
   */
  public static final g.a.b1.a_2<DeviceEntity, Set<DeviceGattServiceEntity>> GATT_SERVICE = new s<DeviceEntity, Set<DeviceGattServiceEntity>, DeviceGattServiceEntity>(
      "gattService", Set.class, DeviceGattServiceEntity.class)
      .b(new y<DeviceEntity, Set<DeviceGattServiceEntity>>() {
        @Override
        public Set<DeviceGattServiceEntity> get(DeviceEntity raw) {
          return raw.gattService;
        }

        @Override
        public void set(DeviceEntity instance, Set<DeviceGattServiceEntity> value) {
          instance.gattService = value;
        }
      })
      .i("getGattService")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$gattService_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$gattService_state = value;
        }
      })
      .b(false)
      .g(true)
      .e(false)
      .f(true)
      .h(false)
      .a(new b_2[] {b_2.SAVE})
      .a(e_2.MANY_TO_MANY)
      .a(DeviceEntity_DeviceGattServiceEntity.class)
      .a(new d_2<g.a.b1.a_2>() {
        // Lazy for the same reason as the FUNTIONS inverse: DeviceGattServiceEntity.DEVICE is read
        // on demand.
        public g.a.b1.a_2 get() {
          return DeviceGattServiceEntity.DEVICE;
        }
      })
      .V();

  /**
   * Distance, ConnectionState, Alarm, AlertMode and UiType each pass a converter instance. Each
   * instance is created once during class initialization and shared by every entity.
   */
  public static final g.a.b1.p_2<DeviceEntity, Distance> DISTANCE = new g.a.b1.b_2<DeviceEntity, Distance>(
      "distance", Distance.class)
      .b(new y<DeviceEntity, Distance>() {
        @Override
        public Distance get(DeviceEntity raw) {
          return raw.distance;
        }

        @Override
        public void set(DeviceEntity instance, Distance value) {
          instance.distance = value;
        }
      })
      .i("getDistance")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$distance_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$distance_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .a(new DeviceDistanceConverter())
      .V();

  public static final g.a.b1.p_2<DeviceEntity, ConnectionState> CONNECTION_STATE = new g.a.b1.b_2<DeviceEntity, ConnectionState>(
      "connectionState", ConnectionState.class)
      .b(new y<DeviceEntity, ConnectionState>() {
        @Override
        public ConnectionState get(DeviceEntity raw) {
          return raw.connectionState;
        }

        @Override
        public void set(DeviceEntity instance, ConnectionState value) {
          instance.connectionState = value;
        }
      })
      .i("getConnectionState")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$connectionState_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$connectionState_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .a(new DeviceConnectionStateConverter())
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Alarm> ALARM = new g.a.b1.b_2<DeviceEntity, Alarm>(
      "alarm", Alarm.class)
      .b(new y<DeviceEntity, Alarm>() {
        @Override
        public Alarm get(DeviceEntity raw) {
          return raw.alarm;
        }

        @Override
        public void set(DeviceEntity instance, Alarm value) {
          instance.alarm = value;
        }
      })
      .i("getAlarm")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$alarm_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$alarm_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .a(new DeviceAlarmConverter())
      .V();

  public static final g.a.b1.p_2<DeviceEntity, AlertMode> ALERT_MODE = new g.a.b1.b_2<DeviceEntity, AlertMode>(
      "alertMode", AlertMode.class)
      .b(new y<DeviceEntity, AlertMode>() {
        @Override
        public AlertMode get(DeviceEntity raw) {
          return raw.alertMode;
        }

        @Override
        public void set(DeviceEntity instance, AlertMode value) {
          instance.alertMode = value;
        }
      })
      .i("getAlertMode")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$alertMode_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$alertMode_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .a(new AlertModeConverter())
      .V();

  public static final g.a.b1.p_2<DeviceEntity, UiType> UI_TYPE = new g.a.b1.b_2<DeviceEntity, UiType>(
      "uiType", UiType.class)
      .b(new y<DeviceEntity, UiType>() {
        @Override
        public UiType get(DeviceEntity raw) {
          return raw.uiType;
        }

        @Override
        public void set(DeviceEntity instance, UiType value) {
          instance.uiType = value;
        }
      })
      .i("getUiType")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$uiType_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$uiType_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .a(new UiTypeConverter())
      .V();

  /**
   * Primitive attributes are declared with the primitive class (int.class here). Their accessor
   * offers both a boxed get/set and a primitive getInt/setInt, so callers on the primitive path
   * never pass null.
   */
  public static final g.a.b1.p_2<DeviceEntity, Integer> RSSI = new g.a.b1.b_2<DeviceEntity, Integer>(
      "rssi", int.class)
      .b(new p_2<DeviceEntity>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.rssi;
        }

        @Override
        public int getInt(DeviceEntity raw) {
          return raw.rssi;
        }

        @Override
        public void set(DeviceEntity instance, Integer value) {
          // A null boxed value is ignored and the field keeps its previous int, because a
          // primitive cannot hold null. setInt always writes. The other int attributes guard their
          // boxed setter the same way, except the four parameter attributes at the end.
          if (value != null) {
            instance.rssi = value;
          }
        }

        @Override
        public void setInt(DeviceEntity instance, int value) {
          instance.rssi = value;
        }
      })
      .i("getRssi")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$rssi_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$rssi_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .g("0")
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Boolean> REGISTERED = new g.a.b1.b_2<DeviceEntity, Boolean>(
      "registered", boolean.class)
      .b(new g.a.c1.a_2<DeviceEntity>() {
        @Override
        public Boolean get(DeviceEntity raw) {
          return raw.registered;
        }

        @Override
        public boolean getBoolean(DeviceEntity raw) {
          return raw.registered;
        }

        @Override
        public void set(DeviceEntity instance, Boolean value) {
          // A null Boolean is ignored, leaving the previous value. setBoolean always writes. Every
          // boolean attribute in this class follows this pattern.
          if (value != null) {
            instance.registered = value;
          }
        }

        @Override
        public void setBoolean(DeviceEntity instance, boolean value) {
          instance.registered = value;
        }
      })
      .i("isRegistered")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$registered_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$registered_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .g("false")
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Long> CREATE_TIME = new g.a.b1.b_2<DeviceEntity, Long>(
      "createTime", long.class)
      .b(new q<DeviceEntity>() {
        @Override
        public Long get(DeviceEntity raw) {
          return raw.createTime;
        }

        @Override
        public long getLong(DeviceEntity raw) {
          return raw.createTime;
        }

        @Override
        public void set(DeviceEntity instance, Long value) {
          // A null Long is ignored, leaving the previous createTime. setLong always writes.
          if (value != null) {
            instance.createTime = value;
          }
        }

        @Override
        public void setLong(DeviceEntity instance, long value) {
          instance.createTime = value;
        }
      })
      .i("getCreateTime")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$createTime_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$createTime_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .g("CURRENT_TIMESTAMP")
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Integer> BATTERY_LEVEL = new g.a.b1.b_2<DeviceEntity, Integer>(
      "batteryLevel", int.class)
      .b(new p_2<DeviceEntity>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.batteryLevel;
        }

        @Override
        public int getInt(DeviceEntity raw) {
          return raw.batteryLevel;
        }

        @Override
        public void set(DeviceEntity instance, Integer value) {
          if (value != null) {
            instance.batteryLevel = value;
          }
        }

        @Override
        public void setInt(DeviceEntity instance, int value) {
          instance.batteryLevel = value;
        }
      })
      .i("getBatteryLevel")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$batteryLevel_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$batteryLevel_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .g("100")
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Integer> CONNECTION_INTERVAL = new g.a.b1.b_2<DeviceEntity, Integer>(
      "connectionInterval", int.class)
      .b(new p_2<DeviceEntity>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.connectionInterval;
        }

        @Override
        public int getInt(DeviceEntity raw) {
          return raw.connectionInterval;
        }

        @Override
        public void set(DeviceEntity instance, Integer value) {
          if (value != null) {
            instance.connectionInterval = value;
          }
        }

        @Override
        public void setInt(DeviceEntity instance, int value) {
          instance.connectionInterval = value;
        }
      })
      .i("getConnectionInterval")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$connectionInterval_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$connectionInterval_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .g("1")
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Boolean> RECONNECTING = new g.a.b1.b_2<DeviceEntity, Boolean>(
      "reconnecting", boolean.class)
      .b(new g.a.c1.a_2<DeviceEntity>() {
        @Override
        public Boolean get(DeviceEntity raw) {
          return raw.reconnecting;
        }

        @Override
        public boolean getBoolean(DeviceEntity raw) {
          return raw.reconnecting;
        }

        @Override
        public void set(DeviceEntity instance, Boolean value) {
          if (value != null) {
            instance.reconnecting = value;
          }
        }

        @Override
        public void setBoolean(DeviceEntity instance, boolean value) {
          instance.reconnecting = value;
        }
      })
      .i("isReconnecting")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$reconnecting_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$reconnecting_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .g("false")
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Boolean> OUT_OF_RANGE = new g.a.b1.b_2<DeviceEntity, Boolean>(
      "outOfRange", boolean.class)
      .b(new g.a.c1.a_2<DeviceEntity>() {
        @Override
        public Boolean get(DeviceEntity raw) {
          return raw.outOfRange;
        }

        @Override
        public boolean getBoolean(DeviceEntity raw) {
          return raw.outOfRange;
        }

        @Override
        public void set(DeviceEntity instance, Boolean value) {
          if (value != null) {
            instance.outOfRange = value;
          }
        }

        @Override
        public void setBoolean(DeviceEntity instance, boolean value) {
          instance.outOfRange = value;
        }
      })
      .i("isOutOfRange")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$outOfRange_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$outOfRange_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .g("false")
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Boolean> ANTILOST_ENABLED = new g.a.b1.b_2<DeviceEntity, Boolean>(
      "antilostEnabled", boolean.class)
      .b(new g.a.c1.a_2<DeviceEntity>() {
        @Override
        public Boolean get(DeviceEntity raw) {
          return raw.antilostEnabled;
        }

        @Override
        public boolean getBoolean(DeviceEntity raw) {
          return raw.antilostEnabled;
        }

        @Override
        public void set(DeviceEntity instance, Boolean value) {
          if (value != null) {
            instance.antilostEnabled = value;
          }
        }

        @Override
        public void setBoolean(DeviceEntity instance, boolean value) {
          instance.antilostEnabled = value;
        }
      })
      .i("isAntilostEnabled")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$antilostEnabled_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$antilostEnabled_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .g("true")
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Integer> STEP = new g.a.b1.b_2<DeviceEntity, Integer>(
      "step", int.class)
      .b(new p_2<DeviceEntity>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.step;
        }

        @Override
        public int getInt(DeviceEntity raw) {
          return raw.step;
        }

        @Override
        public void set(DeviceEntity instance, Integer value) {
          if (value != null) {
            instance.step = value;
          }
        }

        @Override
        public void setInt(DeviceEntity instance, int value) {
          instance.step = value;
        }
      })
      .i("getStep")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$step_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$step_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .g("-1")
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Boolean> SOS_ENABLED = new g.a.b1.b_2<DeviceEntity, Boolean>(
      "sosEnabled", boolean.class)
      .b(new g.a.c1.a_2<DeviceEntity>() {
        @Override
        public Boolean get(DeviceEntity raw) {
          return raw.sosEnabled;
        }

        @Override
        public boolean getBoolean(DeviceEntity raw) {
          return raw.sosEnabled;
        }

        @Override
        public void set(DeviceEntity instance, Boolean value) {
          if (value != null) {
            instance.sosEnabled = value;
          }
        }

        @Override
        public void setBoolean(DeviceEntity instance, boolean value) {
          instance.sosEnabled = value;
        }
      })
      .i("isSosEnabled")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$sosEnabled_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$sosEnabled_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .g("false")
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Boolean> ARRIVAL_ENABLED = new g.a.b1.b_2<DeviceEntity, Boolean>(
      "arrivalEnabled", boolean.class)
      .b(new g.a.c1.a_2<DeviceEntity>() {
        @Override
        public Boolean get(DeviceEntity raw) {
          return raw.arrivalEnabled;
        }

        @Override
        public boolean getBoolean(DeviceEntity raw) {
          return raw.arrivalEnabled;
        }

        @Override
        public void set(DeviceEntity instance, Boolean value) {
          if (value != null) {
            instance.arrivalEnabled = value;
          }
        }

        @Override
        public void setBoolean(DeviceEntity instance, boolean value) {
          instance.arrivalEnabled = value;
        }
      })
      .i("isArrivalEnabled")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$arrivalEnabled_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$arrivalEnabled_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .g("false")
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Integer> WEIGHT = new g.a.b1.b_2<DeviceEntity, Integer>(
      "weight", int.class)
      .b(new p_2<DeviceEntity>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.weight;
        }

        @Override
        public int getInt(DeviceEntity raw) {
          return raw.weight;
        }

        @Override
        public void set(DeviceEntity instance, Integer value) {
          if (value != null) {
            instance.weight = value;
          }
        }

        @Override
        public void setInt(DeviceEntity instance, int value) {
          instance.weight = value;
        }
      })
      .i("getWeight")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$weight_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$weight_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .g("0")
      .V();

  public static final g.a.b1.p_2<DeviceEntity, String> MODEL_NAME = new g.a.b1.b_2<DeviceEntity, String>(
      "modelName", String.class)
      .b(new y<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.modelName;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.modelName = value;
        }
      })
      .i("getModelName")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$modelName_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$modelName_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, String> NAME = new g.a.b1.b_2<DeviceEntity, String>(
      "name", String.class)
      .b(new y<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.name;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.name = value;
        }
      })
      .i("getName")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$name_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$name_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, String> BRAND = new g.a.b1.b_2<DeviceEntity, String>(
      "brand", String.class)
      .b(new y<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.brand;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.brand = value;
        }
      })
      .i("getBrand")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$brand_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$brand_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, String> LIST_NAME = new g.a.b1.b_2<DeviceEntity, String>(
      "listName", String.class)
      .b(new y<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.listName;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.listName = value;
        }
      })
      .i("getListName")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$listName_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$listName_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, String> ITEM_INFO = new g.a.b1.b_2<DeviceEntity, String>(
      "itemInfo", String.class)
      .b(new y<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.itemInfo;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.itemInfo = value;
        }
      })
      .i("getItemInfo")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$itemInfo_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$itemInfo_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .V();

  /**
   * series, model, batch, hardware and firmware are declared with Integer.class and backed by
   * Integer fields. Unlike the int attributes, they accept null and store it as is.
   */
  public static final g.a.b1.p_2<DeviceEntity, Integer> SERIES = new g.a.b1.b_2<DeviceEntity, Integer>(
      "series", Integer.class)
      .b(new y<DeviceEntity, Integer>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.series;
        }

        @Override
        public void set(DeviceEntity instance, Integer value) {
          instance.series = value;
        }
      })
      .i("getSeries")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$series_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$series_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, String> SERIES_STRING = new g.a.b1.b_2<DeviceEntity, String>(
      "seriesString", String.class)
      .b(new y<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.seriesString;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.seriesString = value;
        }
      })
      .i("getSeriesString")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$seriesString_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$seriesString_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Integer> MODEL = new g.a.b1.b_2<DeviceEntity, Integer>(
      "model", Integer.class)
      .b(new y<DeviceEntity, Integer>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.model;
        }

        @Override
        public void set(DeviceEntity instance, Integer value) {
          instance.model = value;
        }
      })
      .i("getModel")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$model_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$model_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Integer> BATCH = new g.a.b1.b_2<DeviceEntity, Integer>(
      "batch", Integer.class)
      .b(new y<DeviceEntity, Integer>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.batch;
        }

        @Override
        public void set(DeviceEntity instance, Integer value) {
          instance.batch = value;
        }
      })
      .i("getBatch")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$batch_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$batch_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Integer> HARDWARE = new g.a.b1.b_2<DeviceEntity, Integer>(
      "hardware", Integer.class)
      .b(new y<DeviceEntity, Integer>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.hardware;
        }

        @Override
        public void set(DeviceEntity instance, Integer value) {
          instance.hardware = value;
        }
      })
      .i("getHardware")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$hardware_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$hardware_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Integer> FIRMWARE = new g.a.b1.b_2<DeviceEntity, Integer>(
      "firmware", Integer.class)
      .b(new y<DeviceEntity, Integer>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.firmware;
        }

        @Override
        public void set(DeviceEntity instance, Integer value) {
          instance.firmware = value;
        }
      })
      .i("getFirmware")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$firmware_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$firmware_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, String> ICON = new g.a.b1.b_2<DeviceEntity, String>(
      "icon", String.class)
      .b(new y<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.icon;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.icon = value;
        }
      })
      .i("getIcon")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$icon_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$icon_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, String> BRAND_URL = new g.a.b1.b_2<DeviceEntity, String>(
      "brandUrl", String.class)
      .b(new y<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.brandUrl;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.brandUrl = value;
        }
      })
      .i("getBrandUrl")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$brandUrl_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$brandUrl_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, String> THEME_COLOR = new g.a.b1.b_2<DeviceEntity, String>(
      "themeColor", String.class)
      .b(new y<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.themeColor;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.themeColor = value;
        }
      })
      .i("getThemeColor")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$themeColor_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$themeColor_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, String> RESOURCE_URL = new g.a.b1.b_2<DeviceEntity, String>(
      "resourceUrl", String.class)
      .b(new y<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.resourceUrl;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.resourceUrl = value;
        }
      })
      .i("getResourceUrl")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$resourceUrl_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$resourceUrl_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, String> IMSI = new g.a.b1.b_2<DeviceEntity, String>(
      "imsi", String.class)
      .b(new y<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.imsi;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.imsi = value;
        }
      })
      .i("getImsi")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$imsi_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$imsi_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, String> IMSI_ACTIVATED = new g.a.b1.b_2<DeviceEntity, String>(
      "imsiActivated", String.class)
      .b(new y<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.imsiActivated;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.imsiActivated = value;
        }
      })
      .i("getImsiActivated")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$imsiActivated_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$imsiActivated_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Integer> PARAMETER_VERSION = new g.a.b1.b_2<DeviceEntity, Integer>(
      "parameterVersion", int.class)
      .b(new p_2<DeviceEntity>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.parameterVersion;
        }

        @Override
        public int getInt(DeviceEntity raw) {
          return raw.parameterVersion;
        }

        @Override
        public void set(DeviceEntity instance, Integer value) {
          // Unlike the int attributes above, this boxed setter has no null check. Passing null
          // unboxes it and throws NullPointerException rather than leaving the old value in place.
          // The three locate-period attributes below behave the same way.
          instance.parameterVersion = value;
        }

        @Override
        public void setInt(DeviceEntity instance, int value) {
          instance.parameterVersion = value;
        }
      })
      .i("getParameterVersion")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$parameterVersion_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$parameterVersion_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(false)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Integer> PARAMETER_MIN_LOCATE_PERIOD = new g.a.b1.b_2<DeviceEntity, Integer>(
      "parameterMinLocatePeriod", int.class)
      .b(new p_2<DeviceEntity>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.parameterMinLocatePeriod;
        }

        @Override
        public int getInt(DeviceEntity raw) {
          return raw.parameterMinLocatePeriod;
        }

        @Override
        public void set(DeviceEntity instance, Integer value) {
          // Passing null here throws NullPointerException, as with parameterVersion.
          instance.parameterMinLocatePeriod = value;
        }

        @Override
        public void setInt(DeviceEntity instance, int value) {
          instance.parameterMinLocatePeriod = value;
        }
      })
      .i("getParameterMinLocatePeriod")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$parameterMinLocatePeriod_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$parameterMinLocatePeriod_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(false)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Integer> PARAMETER_MAX_LOCATE_PERIOD = new g.a.b1.b_2<DeviceEntity, Integer>(
      "parameterMaxLocatePeriod", int.class)
      .b(new p_2<DeviceEntity>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.parameterMaxLocatePeriod;
        }

        @Override
        public int getInt(DeviceEntity raw) {
          return raw.parameterMaxLocatePeriod;
        }

        @Override
        public void set(DeviceEntity instance, Integer value) {
          // Passing null here throws NullPointerException, as with parameterVersion.
          instance.parameterMaxLocatePeriod = value;
        }

        @Override
        public void setInt(DeviceEntity instance, int value) {
          instance.parameterMaxLocatePeriod = value;
        }
      })
      .i("getParameterMaxLocatePeriod")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$parameterMaxLocatePeriod_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$parameterMaxLocatePeriod_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(false)
      .h(false)
      .V();

  public static final g.a.b1.p_2<DeviceEntity, Integer> PARAMETER_FAULTY_LOCATE_PERIOD = new g.a.b1.b_2<DeviceEntity, Integer>(
      "parameterFaultyLocatePeriod", int.class)
      .b(new p_2<DeviceEntity>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.parameterFaultyLocatePeriod;
        }

        @Override
        public int getInt(DeviceEntity raw) {
          return raw.parameterFaultyLocatePeriod;
        }

        @Override
        public void set(DeviceEntity instance, Integer value) {
          // Passing null here throws NullPointerException, as with parameterVersion.
          instance.parameterFaultyLocatePeriod = value;
        }

        @Override
        public void setInt(DeviceEntity instance, int value) {
          instance.parameterFaultyLocatePeriod = value;
        }
      })
      .i("getParameterFaultyLocatePeriod")
      .c(new y<DeviceEntity, a0>() {
        public a0 get(DeviceEntity source) {
          return source.$parameterFaultyLocatePeriod_state;
        }

        public void set(DeviceEntity source, a0 value) {
          source.$parameterFaultyLocatePeriod_state = value;
        }
      })
      .b(false)
      .g(false)
      .e(false)
      .f(false)
      .h(false)
      .V();

  /**
   * Static fields initialize in textual order, so $TYPE has to stay below every attribute constant
   * it lists. If it were moved above them, it would read those constants while they are still
   * null. All 42 attribute constants appear in this chain, one per data field, though not in the
   * order they are declared.
   */
  public static final t<DeviceEntity> $TYPE =
      new u<DeviceEntity>(DeviceEntity.class, "Device")
          .a(Device.class)
          .a(true)
          .b(false)
          .c(false)
          .d(false)
          .e(false)
          .b(new d_2<DeviceEntity>() {
              // Factory that $TYPE uses to make new instances. It runs the instance initializer,
              // so each new entity gets its own $proxy.
              public DeviceEntity get() {
                return new DeviceEntity();
              }
          })
          .b(new g.a.i1.o.b_2<DeviceEntity, i_2<DeviceEntity>>() {
              // Lets $TYPE reach an entity's $proxy without going through a public member.
              public i_2<DeviceEntity> apply(DeviceEntity entity) {
                return entity.$proxy;
              }
          })
          .a((g.a.b1.a_2) DeviceEntity.SERIES_STRING)
          .a((g.a.b1.a_2) DeviceEntity.ALARM)
          .a((g.a.b1.a_2) DeviceEntity.OUT_OF_RANGE)
          .a((g.a.b1.a_2) DeviceEntity.BRAND_URL)
          .a(DeviceEntity.GATT_CHARACTERISTIC)
          .a((g.a.b1.a_2) DeviceEntity.PARAMETER_VERSION)
          .a((g.a.b1.a_2) DeviceEntity.RECONNECTING)
          .a((g.a.b1.a_2) DeviceEntity.IMSI_ACTIVATED)
          .a((g.a.b1.a_2) DeviceEntity.RESOURCE_URL)
          .a((g.a.b1.a_2) DeviceEntity.IMSI)
          .a((g.a.b1.a_2) DeviceEntity.ALERT_MODE)
          .a((g.a.b1.a_2) DeviceEntity.BATCH)
          .a((g.a.b1.a_2) DeviceEntity.CREATE_TIME)
          .a((g.a.b1.a_2) DeviceEntity.ICON)
          .a((g.a.b1.a_2) DeviceEntity.WEIGHT)
          .a((g.a.b1.a_2) DeviceEntity.BATTERY_LEVEL)
          .a(DeviceEntity.FUNTIONS)
          .a((g.a.b1.a_2) DeviceEntity.UI_TYPE)
          .a((g.a.b1.a_2) DeviceEntity.PARAMETER_MAX_LOCATE_PERIOD)
          .a((g.a.b1.a_2) DeviceEntity.PARAMETER_FAULTY_LOCATE_PERIOD)
          .a((g.a.b1.a_2) DeviceEntity.DISTANCE)
          .a((g.a.b1.a_2) DeviceEntity.CONNECTION_STATE)
          .a((g.a.b1.a_2) DeviceEntity.MODEL_NAME)
          .a((g.a.b1.a_2) DeviceEntity.SERIES)
          .a((g.a.b1.a_2) DeviceEntity.CONNECTION_INTERVAL)
          .a((g.a.b1.a_2) DeviceEntity.STEP)
          .a((g.a.b1.a_2) DeviceEntity.MODEL)
          .a((g.a.b1.a_2) DeviceEntity.ITEM_INFO)
          .a((g.a.b1.a_2) DeviceEntity.ANTILOST_ENABLED)
          .a((g.a.b1.a_2) DeviceEntity.ARRIVAL_ENABLED)
          .a((g.a.b1.a_2) DeviceEntity.LIST_NAME)
          .a((g.a.b1.a_2) DeviceEntity.NAME)
          .a((g.a.b1.a_2) DeviceEntity.BRAND)
          .a((g.a.b1.a_2) DeviceEntity.RSSI)
          .a(DeviceEntity.GATT_SERVICE)
          .a((g.a.b1.a_2) DeviceEntity.PARAMETER_MIN_LOCATE_PERIOD)
          .a((g.a.b1.a_2) DeviceEntity.SOS_ENABLED)
          .a((g.a.b1.a_2) DeviceEntity.THEME_COLOR)
          .a((g.a.b1.a_2) DeviceEntity.HARDWARE)
          .a((g.a.b1.a_2) DeviceEntity.ADDRESS)
          .a((g.a.b1.a_2) DeviceEntity.REGISTERED)
          .a((g.a.b1.a_2) DeviceEntity.FIRMWARE)
          .a();

  /**
   * setAddress does not call notifyPropertyChanged, and getAddress carries no annotation.
   * setCreateTime and setIcon are the same. All other scalar setters notify and have annotated
   * getters.
   */
  public DeviceEntity setAddress(String address) {
    $proxy.a(ADDRESS, address);
    return this;
  }

  public String getAddress() {
    return $proxy.e(ADDRESS);
  }

  /**
   * Setters write through $proxy, then call notifyPropertyChanged with a fixed id, and return this
   * for chaining. Writing first means any listener that reads the getter back synchronously sees
   * the new value. No two setters in this class pass the same id.
   */
  public DeviceEntity setAlarm(Alarm alarm) {
    $proxy.a(ALARM, alarm);
    notifyPropertyChanged(36);
    return this;
  }

  @android.databinding.c_2 public Alarm getAlarm() {
    return $proxy.e(ALARM);
  }

  public DeviceEntity setAlertMode(AlertMode alertMode) {
    $proxy.a(ALERT_MODE, alertMode);
    notifyPropertyChanged(33);
    return this;
  }

  @android.databinding.c_2 public AlertMode getAlertMode() {
    return $proxy.e(ALERT_MODE);
  }

  public DeviceEntity setAntilostEnabled(boolean antilostEnabled) {
    $proxy.a(ANTILOST_ENABLED, Boolean.valueOf(antilostEnabled));
    notifyPropertyChanged(35);
    return this;
  }

  /**
   * Boolean getters use the is-prefix, matching the getter name strings in their attribute
   * constants, such as "isAntilostEnabled".
   */
  @android.databinding.c_2 public boolean isAntilostEnabled() {
    return $proxy.e(ANTILOST_ENABLED).booleanValue();
  }

  public DeviceEntity setArrivalEnabled(boolean arrivalEnabled) {
    $proxy.a(ARRIVAL_ENABLED, Boolean.valueOf(arrivalEnabled));
    notifyPropertyChanged(34);
    return this;
  }

  @android.databinding.c_2 public boolean isArrivalEnabled() {
    return $proxy.e(ARRIVAL_ENABLED).booleanValue();
  }

  public DeviceEntity setBatch(Integer batch) {
    $proxy.a(BATCH, batch);
    notifyPropertyChanged(17);
    return this;
  }

  @android.databinding.c_2 public Integer getBatch() {
    return $proxy.e(BATCH);
  }

  public DeviceEntity setBatteryLevel(int batteryLevel) {
    $proxy.a(BATTERY_LEVEL, Integer.valueOf(batteryLevel));
    notifyPropertyChanged(39);
    return this;
  }

  @android.databinding.c_2 public int getBatteryLevel() {
    return $proxy.e(BATTERY_LEVEL).intValue();
  }

  public DeviceEntity setBrand(String brand) {
    $proxy.a(BRAND, brand);
    notifyPropertyChanged(11);
    return this;
  }

  @android.databinding.c_2 public String getBrand() {
    return $proxy.e(BRAND);
  }

  public DeviceEntity setBrandUrl(String brandUrl) {
    $proxy.a(BRAND_URL, brandUrl);
    notifyPropertyChanged(7);
    return this;
  }

  @android.databinding.c_2 public String getBrandUrl() {
    return $proxy.e(BRAND_URL);
  }

  public DeviceEntity setConnectionInterval(int connectionInterval) {
    $proxy.a(CONNECTION_INTERVAL, Integer.valueOf(connectionInterval));
    notifyPropertyChanged(37);
    return this;
  }

  @android.databinding.c_2 public int getConnectionInterval() {
    return $proxy.e(CONNECTION_INTERVAL).intValue();
  }

  public DeviceEntity setConnectionState(ConnectionState connectionState) {
    $proxy.a(CONNECTION_STATE, connectionState);
    notifyPropertyChanged(16);
    return this;
  }

  @android.databinding.c_2 public ConnectionState getConnectionState() {
    return $proxy.e(CONNECTION_STATE);
  }

  public DeviceEntity setCreateTime(long createTime) {
    $proxy.a(CREATE_TIME, Long.valueOf(createTime));
    return this;
  }

  public long getCreateTime() {
    return $proxy.e(CREATE_TIME).longValue();
  }

  public DeviceEntity setDistance(Distance distance) {
    $proxy.a(DISTANCE, distance);
    notifyPropertyChanged(26);
    return this;
  }

  @android.databinding.c_2 public Distance getDistance() {
    return $proxy.e(DISTANCE);
  }

  public DeviceEntity setFirmware(Integer firmware) {
    $proxy.a(FIRMWARE, firmware);
    notifyPropertyChanged(38);
    return this;
  }

  @android.databinding.c_2 public Integer getFirmware() {
    return $proxy.e(FIRMWARE);
  }

  /**
   * funtions, gattCharacteristic and gattService have no setter. They change only through the
   * returned collection or through the accessors in their attribute constants.
   */
  public List<Function> getFuntions() {
    return $proxy.e(FUNTIONS);
  }

  public Set<DeviceGattCharacteristicEntity> getGattCharacteristic() {
    return $proxy.e(GATT_CHARACTERISTIC);
  }

  public Set<DeviceGattServiceEntity> getGattService() {
    return $proxy.e(GATT_SERVICE);
  }

  public DeviceEntity setHardware(Integer hardware) {
    $proxy.a(HARDWARE, hardware);
    notifyPropertyChanged(14);
    return this;
  }

  @android.databinding.c_2 public Integer getHardware() {
    return $proxy.e(HARDWARE);
  }

  public DeviceEntity setIcon(String icon) {
    $proxy.a(ICON, icon);
    return this;
  }

  public String getIcon() {
    return $proxy.e(ICON);
  }

  public DeviceEntity setImsi(String imsi) {
    $proxy.a(IMSI, imsi);
    notifyPropertyChanged(30);
    return this;
  }

  @android.databinding.c_2 public String getImsi() {
    return $proxy.e(IMSI);
  }

  public DeviceEntity setImsiActivated(String imsiActivated) {
    $proxy.a(IMSI_ACTIVATED, imsiActivated);
    notifyPropertyChanged(19);
    return this;
  }

  @android.databinding.c_2 public String getImsiActivated() {
    return $proxy.e(IMSI_ACTIVATED);
  }

  public DeviceEntity setItemInfo(String itemInfo) {
    $proxy.a(ITEM_INFO, itemInfo);
    notifyPropertyChanged(29);
    return this;
  }

  @android.databinding.c_2 public String getItemInfo() {
    return $proxy.e(ITEM_INFO);
  }

  public DeviceEntity setListName(String listName) {
    $proxy.a(LIST_NAME, listName);
    notifyPropertyChanged(48);
    return this;
  }

  @android.databinding.c_2 public String getListName() {
    return $proxy.e(LIST_NAME);
  }

  public DeviceEntity setModel(Integer model) {
    $proxy.a(MODEL, model);
    notifyPropertyChanged(10);
    return this;
  }

  @android.databinding.c_2 public Integer getModel() {
    return $proxy.e(MODEL);
  }

  public DeviceEntity setModelName(String modelName) {
    $proxy.a(MODEL_NAME, modelName);
    notifyPropertyChanged(44);
    return this;
  }

  @android.databinding.c_2 public String getModelName() {
    return $proxy.e(MODEL_NAME);
  }

  public DeviceEntity setName(String name) {
    $proxy.a(NAME, name);
    notifyPropertyChanged(24);
    return this;
  }

  @android.databinding.c_2 public String getName() {
    return $proxy.e(NAME);
  }

  public DeviceEntity setOutOfRange(boolean outOfRange) {
    $proxy.a(OUT_OF_RANGE, Boolean.valueOf(outOfRange));
    notifyPropertyChanged(4);
    return this;
  }

  @android.databinding.c_2 public boolean isOutOfRange() {
    return $proxy.e(OUT_OF_RANGE).booleanValue();
  }

  public DeviceEntity setParameterFaultyLocatePeriod(int parameterFaultyLocatePeriod) {
    $proxy.a(PARAMETER_FAULTY_LOCATE_PERIOD, Integer.valueOf(parameterFaultyLocatePeriod));
    notifyPropertyChanged(43);
    return this;
  }

  @android.databinding.c_2 public int getParameterFaultyLocatePeriod() {
    return $proxy.e(PARAMETER_FAULTY_LOCATE_PERIOD).intValue();
  }

  public DeviceEntity setParameterMaxLocatePeriod(int parameterMaxLocatePeriod) {
    $proxy.a(PARAMETER_MAX_LOCATE_PERIOD, Integer.valueOf(parameterMaxLocatePeriod));
    notifyPropertyChanged(31);
    return this;
  }

  @android.databinding.c_2 public int getParameterMaxLocatePeriod() {
    return $proxy.e(PARAMETER_MAX_LOCATE_PERIOD).intValue();
  }

  public DeviceEntity setParameterMinLocatePeriod(int parameterMinLocatePeriod) {
    $proxy.a(PARAMETER_MIN_LOCATE_PERIOD, Integer.valueOf(parameterMinLocatePeriod));
    notifyPropertyChanged(41);
    return this;
  }

  @android.databinding.c_2 public int getParameterMinLocatePeriod() {
    return $proxy.e(PARAMETER_MIN_LOCATE_PERIOD).intValue();
  }

  public DeviceEntity setParameterVersion(int parameterVersion) {
    $proxy.a(PARAMETER_VERSION, Integer.valueOf(parameterVersion));
    notifyPropertyChanged(9);
    return this;
  }

  @android.databinding.c_2 public int getParameterVersion() {
    return $proxy.e(PARAMETER_VERSION).intValue();
  }

  public DeviceEntity setReconnecting(boolean reconnecting) {
    $proxy.a(RECONNECTING, Boolean.valueOf(reconnecting));
    notifyPropertyChanged(20);
    return this;
  }

  @android.databinding.c_2 public boolean isReconnecting() {
    return $proxy.e(RECONNECTING).booleanValue();
  }

  public DeviceEntity setRegistered(boolean registered) {
    $proxy.a(REGISTERED, Boolean.valueOf(registered));
    notifyPropertyChanged(3);
    return this;
  }

  @android.databinding.c_2 public boolean isRegistered() {
    return $proxy.e(REGISTERED).booleanValue();
  }

  public DeviceEntity setResourceUrl(String resourceUrl) {
    $proxy.a(RESOURCE_URL, resourceUrl);
    notifyPropertyChanged(8);
    return this;
  }

  @android.databinding.c_2 public String getResourceUrl() {
    return $proxy.e(RESOURCE_URL);
  }

  public DeviceEntity setRssi(int rssi) {
    $proxy.a(RSSI, Integer.valueOf(rssi));
    notifyPropertyChanged(40);
    return this;
  }

  @android.databinding.c_2 public int getRssi() {
    return $proxy.e(RSSI).intValue();
  }

  public DeviceEntity setSeries(Integer series) {
    $proxy.a(SERIES, series);
    notifyPropertyChanged(45);
    return this;
  }

  @android.databinding.c_2 public Integer getSeries() {
    return $proxy.e(SERIES);
  }

  public DeviceEntity setSeriesString(String seriesString) {
    $proxy.a(SERIES_STRING, seriesString);
    notifyPropertyChanged(15);
    return this;
  }

  @android.databinding.c_2 public String getSeriesString() {
    return $proxy.e(SERIES_STRING);
  }

  public DeviceEntity setSosEnabled(boolean sosEnabled) {
    $proxy.a(SOS_ENABLED, Boolean.valueOf(sosEnabled));
    notifyPropertyChanged(22);
    return this;
  }

  @android.databinding.c_2 public boolean isSosEnabled() {
    return $proxy.e(SOS_ENABLED).booleanValue();
  }

  public DeviceEntity setStep(int step) {
    $proxy.a(STEP, Integer.valueOf(step));
    notifyPropertyChanged(47);
    return this;
  }

  @android.databinding.c_2 public int getStep() {
    return $proxy.e(STEP).intValue();
  }

  public DeviceEntity setThemeColor(String themeColor) {
    $proxy.a(THEME_COLOR, themeColor);
    notifyPropertyChanged(23);
    return this;
  }

  @android.databinding.c_2 public String getThemeColor() {
    return $proxy.e(THEME_COLOR);
  }

  public DeviceEntity setUiType(UiType uiType) {
    $proxy.a(UI_TYPE, uiType);
    notifyPropertyChanged(46);
    return this;
  }

  @android.databinding.c_2 public UiType getUiType() {
    return $proxy.e(UI_TYPE);
  }

  public DeviceEntity setWeight(int weight) {
    $proxy.a(WEIGHT, Integer.valueOf(weight));
    notifyPropertyChanged(18);
    return this;
  }

  @android.databinding.c_2 public int getWeight() {
    return $proxy.e(WEIGHT).intValue();
  }

  /**
   * hashCode and equals both delegate to $proxy, so they stay consistent with each other.
   */
  public int hashCode() {
    return this.$proxy.hashCode();
  }

  /**
   * instanceof rejects null and other types, so equals(null) is false. Two DeviceEntity objects
   * are equal only when their proxies are.
   */
  public boolean equals(Object obj) {
    return (obj instanceof DeviceEntity) && ((DeviceEntity) obj).$proxy.equals(this.$proxy);
  }

  /**
   * Delegates to $proxy like equals and hashCode, so no field is read directly here.
   */
  public String toString() {
    return this.$proxy.toString();
  }

  /**
   * PARCELER is built from $TYPE during static initialization. For the same textual-order reason,
   * it has to stay declared after $TYPE.
   */
  private static final c_2<DeviceEntity> PARCELER = new c_2<>($TYPE);

  /**
   * createFromParcel and writeToParcel both go through the same PARCELER, keeping the read and
   * write sides in step. Anything written to dest by hand outside PARCELER would not be read back
   * by createFromParcel, and would shift whatever follows in the same parcel.
   */
  public static final Parcelable.Creator<DeviceEntity> CREATOR =
      new Parcelable.Creator<DeviceEntity>() {
        @Override
        public DeviceEntity createFromParcel(Parcel in) {
          return PARCELER.a(in);
        }

        // Returns an array of nulls of the requested size, as Parcelable.Creator expects. The
        // array is filled by the caller.
        @Override
        public DeviceEntity[] newArray(int size) {
          return new DeviceEntity[size];
        }
      };

  /**
   * Zero means the written parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * flags is not consulted. The whole entity is always written through PARCELER.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PARCELER.a(this, dest);
  }
}
