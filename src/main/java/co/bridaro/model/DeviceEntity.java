/*
 * Holds one device record for the requery store, for Android data binding and for parceling. Each
 * property has a raw field, a PropertyState field and a static attribute whose Property accessors
 * read and write those two fields directly. The static $TYPE gathers every attribute, supplies a
 * factory for blank instances and exposes each instance's EntityProxy. Public getters and setters
 * never touch the raw fields themselves; they go through $proxy, which records per-property state
 * for the store, and most setters then raise a data-binding change notification. Equality,
 * hashing, text form and parceling are all handed to the proxy or to an EntityParceler built from
 * $TYPE.
 */
package co.bridaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.bridaro.model.deviceFunction.UiType;
import co.bridaro.model.deviceFunction.UiTypeConverter;

import io.requery.meta.Cardinality;
import io.requery.meta.ListAttributeBuilder;
import io.requery.meta.SetAttributeBuilder;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.CascadeAction;
import io.requery.proxy.PropertyState;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.util.function.Supplier;
import io.requery.Persistable;
import io.requery.android.EntityParceler;

import java.util.List;
import java.util.Set;

public class DeviceEntity extends android.databinding.BaseObservable implements Device, Persistable, Parcelable {

  /**
   * Per-instance proxy that every public getter and setter goes through; it keeps the loaded or
   * modified state of each property for the store. It is transient, so Java serialization skips
   * it. $TYPE is already assigned when this initializer runs, because creating an instance first
   * completes the class's static initialization, and no static initializer here creates an
   * instance.
   */
  private final transient EntityProxy<DeviceEntity> $proxy = new EntityProxy<>(this, $TYPE);

  /**
   * Raw value of the key attribute ADDRESS. Like every raw field here, it is read and written by
   * its attribute's Property accessors, which the proxy calls, and not by the public methods.
   */
  private String address;

  private Alarm alarm;

  private AlertMode alertMode;

  private boolean antilostEnabled;

  private boolean arrivalEnabled;

  /**
   * Boxed Integer rather than int, so null can be stored and returned unchanged; the BATCH
   * accessor has no null guard.
   */
  private Integer batch;

  /**
   * Primitive int; a new instance holds 0 here, even though BATTERY_LEVEL declares 100 as the
   * column default, until a value is set or loaded.
   */
  private int batteryLevel;

  private String brand;

  private String brandUrl;

  private int connectionInterval;

  private ConnectionState connectionState;

  /**
   * Primitive long; a null read from the store leaves it unchanged because the LongProperty setter
   * skips null.
   */
  private long createTime;

  private Distance distance;

  private Integer firmware;

  /**
   * Backing list of the one-to-many FUNTIONS relation. There is no public setter, so only the
   * attribute's accessor writes it.
   */
  private List<Function> funtions;

  /**
   * Backing set of the many-to-many GATT_CHARACTERISTIC relation, written only through the
   * attribute accessor.
   */
  private Set<DeviceGattCharacteristicEntity> gattCharacteristic;

  /**
   * Backing set of the many-to-many GATT_SERVICE relation, written only through the attribute
   * accessor.
   */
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

  /**
   * UiType comes from the deviceFunction package and is stored through UiTypeConverter.
   */
  private UiType uiType;

  private int weight;

  /**
   * One PropertyState per attribute. The attribute's state accessor reads and writes it, so the
   * proxy can record for each property whether it is loaded or changed, separately from the value
   * itself.
   */
  private PropertyState $address_state;

  private PropertyState $alarm_state;

  private PropertyState $alertMode_state;

  private PropertyState $antilostEnabled_state;

  private PropertyState $arrivalEnabled_state;

  private PropertyState $batch_state;

  private PropertyState $batteryLevel_state;

  private PropertyState $brandUrl_state;

  private PropertyState $brand_state;

  private PropertyState $connectionInterval_state;

  private PropertyState $connectionState_state;

  private PropertyState $createTime_state;

  private PropertyState $distance_state;

  private PropertyState $firmware_state;

  private PropertyState $funtions_state;

  private PropertyState $gattCharacteristic_state;

  private PropertyState $gattService_state;

  private PropertyState $hardware_state;

  private PropertyState $icon_state;

  private PropertyState $imsiActivated_state;

  private PropertyState $imsi_state;

  private PropertyState $itemInfo_state;

  private PropertyState $listName_state;

  private PropertyState $modelName_state;

  private PropertyState $model_state;

  private PropertyState $name_state;

  private PropertyState $outOfRange_state;

  private PropertyState $parameterFaultyLocatePeriod_state;

  private PropertyState $parameterMaxLocatePeriod_state;

  private PropertyState $parameterMinLocatePeriod_state;

  private PropertyState $parameterVersion_state;

  private PropertyState $reconnecting_state;

  private PropertyState $registered_state;

  private PropertyState $resourceUrl_state;

  private PropertyState $rssi_state;

  private PropertyState $seriesString_state;

  private PropertyState $series_state;

  private PropertyState $sosEnabled_state;

  private PropertyState $step_state;

  private PropertyState $themeColor_state;

  private PropertyState $uiType_state;

  private PropertyState $weight_state;

  /**
   * Describes the one-to-many link from a device to its Function rows. It is read-only, so no
   * public setter writes it, and it cascades SAVE, so saving the device also saves the functions
   * in the list. The reverse side is FunctionEntity.DEVICE.
   */
  public static final io.requery.meta.Attribute<DeviceEntity, List<Function>> FUNTIONS = new ListAttributeBuilder<DeviceEntity, List<Function>, Function>(
      "funtions", List.class, Function.class)
      .setProperty(new Property<DeviceEntity, List<Function>>() {
        // Reads the raw field. The proxy calls this rather than getFuntions, which itself calls
        // the proxy, so the read does not loop back.
        @Override
        public List<Function> get(DeviceEntity raw) {
          return raw.funtions;
        }

        // Writes the raw list directly; this is how the proxy installs a collection for an
        // attribute that callers cannot set.
        @Override
        public void set(DeviceEntity instance, List<Function> value) {
          instance.funtions = value;
        }
      })
      .setPropertyName("getFuntions")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        // State accessor pair for FUNTIONS, used by the proxy to track this relation's load or
        // change state.
        public PropertyState get(DeviceEntity source) {
          return source.$funtions_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$funtions_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(true)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setCascadeAction(new CascadeAction[] {CascadeAction.SAVE})
      .setCardinality(Cardinality.ONE_TO_MANY)
      .setMappedAttribute(new Supplier<io.requery.meta.Attribute>() {
        // Runs only when get() is called, so FunctionEntity.DEVICE is read when the mapping is
        // needed, not while DeviceEntity's static fields are still being built.
        public io.requery.meta.Attribute get() {
          return FunctionEntity.DEVICE;
        }
      })
      .build();

  public static final io.requery.meta.QueryAttribute<DeviceEntity, String> ADDRESS = new io.requery.meta.AttributeBuilder<DeviceEntity, String>(
      "address", String.class)
      .setProperty(new Property<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.address;
        }

        // No null check: a null address is written to the field as is, since the attribute is a
        // plain String property.
        @Override
        public void set(DeviceEntity instance, String value) {
          instance.address = value;
        }
      })
      .setPropertyName("getAddress")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        // State accessor pair for the key, so the proxy can tell whether the key has changed since
        // it was loaded.
        public PropertyState get(DeviceEntity source) {
          return source.$address_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$address_state = value;
        }
      })
      .setKey(true)
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(true)
      .build();

  /**
   * Many-to-many link to characteristic entities, stored through the join class
   * DeviceEntity_DeviceGattCharacteristicEntity and mapped back by
   * DeviceGattCharacteristicEntity.DEVICE. It is read-only with cascade SAVE, so the related
   * entities are saved with the device and the class has no setter for the set.
   */
  public static final io.requery.meta.Attribute<DeviceEntity, Set<DeviceGattCharacteristicEntity>> GATT_CHARACTERISTIC = new SetAttributeBuilder<DeviceEntity, Set<DeviceGattCharacteristicEntity>, DeviceGattCharacteristicEntity>(
      "gattCharacteristic", Set.class, DeviceGattCharacteristicEntity.class)
      .setProperty(new Property<DeviceEntity, Set<DeviceGattCharacteristicEntity>>() {
        // Returns the raw set held in the field; the public getter reaches it only through the
        // proxy.
        @Override
        public Set<DeviceGattCharacteristicEntity> get(DeviceEntity raw) {
          return raw.gattCharacteristic;
        }

        // Used by the proxy to install the set, because callers have no setter for this read-only
        // relation.
        @Override
        public void set(DeviceEntity instance, Set<DeviceGattCharacteristicEntity> value) {
          instance.gattCharacteristic = value;
        }
      })
      .setPropertyName("getGattCharacteristic")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$gattCharacteristic_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$gattCharacteristic_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(true)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setCascadeAction(new CascadeAction[] {CascadeAction.SAVE})
      .setCardinality(Cardinality.MANY_TO_MANY)
      .setReferencedClass(DeviceEntity_DeviceGattCharacteristicEntity.class)
      .setMappedAttribute(new Supplier<io.requery.meta.Attribute>() {
        // Deferred lookup of the reverse attribute, read only when requested.
        public io.requery.meta.Attribute get() {
          return DeviceGattCharacteristicEntity.DEVICE;
        }
      })
      .build();

  /**
   * Many-to-many link to service entities through the join class
   * DeviceEntity_DeviceGattServiceEntity, mapped back by DeviceGattServiceEntity.DEVICE. Same
   * flags as GATT_CHARACTERISTIC: read-only, not lazy, nullable, cascade SAVE.
   */
  public static final io.requery.meta.Attribute<DeviceEntity, Set<DeviceGattServiceEntity>> GATT_SERVICE = new SetAttributeBuilder<DeviceEntity, Set<DeviceGattServiceEntity>, DeviceGattServiceEntity>(
      "gattService", Set.class, DeviceGattServiceEntity.class)
      .setProperty(new Property<DeviceEntity, Set<DeviceGattServiceEntity>>() {
        @Override
        public Set<DeviceGattServiceEntity> get(DeviceEntity raw) {
          return raw.gattService;
        }

        @Override
        public void set(DeviceEntity instance, Set<DeviceGattServiceEntity> value) {
          // Writes the raw set; no copy is made here, so the field refers to the very set passed
          // in.
          instance.gattService = value;
        }
      })
      .setPropertyName("getGattService")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$gattService_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$gattService_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(true)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setCascadeAction(new CascadeAction[] {CascadeAction.SAVE})
      .setCardinality(Cardinality.MANY_TO_MANY)
      .setReferencedClass(DeviceEntity_DeviceGattServiceEntity.class)
      .setMappedAttribute(new Supplier<io.requery.meta.Attribute>() {
        // Deferred lookup of DeviceGattServiceEntity.DEVICE, read on demand rather than during
        // this class's static initialization.
        public io.requery.meta.Attribute get() {
          return DeviceGattServiceEntity.DEVICE;
        }
      })
      .build();

  /**
   * A Distance value is stored through DeviceDistanceConverter, which maps it to and from a column
   * value. Because the attribute is static, a single converter instance serves every DeviceEntity.
   * Nullable, and with no declared default.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Distance> DISTANCE = new io.requery.meta.AttributeBuilder<DeviceEntity, Distance>(
      "distance", Distance.class)
      .setProperty(new Property<DeviceEntity, Distance>() {
        @Override
        public Distance get(DeviceEntity raw) {
          return raw.distance;
        }

        @Override
        public void set(DeviceEntity instance, Distance value) {
          instance.distance = value;
        }
      })
      .setPropertyName("getDistance")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$distance_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$distance_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setConverter(new DeviceDistanceConverter())
      .build();

  /**
   * Connection state is stored through DeviceConnectionStateConverter, one shared instance for all
   * entities; the field itself holds the ConnectionState object, not the converted column value.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, ConnectionState> CONNECTION_STATE = new io.requery.meta.AttributeBuilder<DeviceEntity, ConnectionState>(
      "connectionState", ConnectionState.class)
      .setProperty(new Property<DeviceEntity, ConnectionState>() {
        @Override
        public ConnectionState get(DeviceEntity raw) {
          return raw.connectionState;
        }

        @Override
        public void set(DeviceEntity instance, ConnectionState value) {
          instance.connectionState = value;
        }
      })
      .setPropertyName("getConnectionState")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$connectionState_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$connectionState_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setConverter(new DeviceConnectionStateConverter())
      .build();

  /**
   * Alarm is stored through DeviceAlarmConverter, so the raw field holds the object while the
   * column holds what the converter produces.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Alarm> ALARM = new io.requery.meta.AttributeBuilder<DeviceEntity, Alarm>(
      "alarm", Alarm.class)
      .setProperty(new Property<DeviceEntity, Alarm>() {
        @Override
        public Alarm get(DeviceEntity raw) {
          return raw.alarm;
        }

        @Override
        public void set(DeviceEntity instance, Alarm value) {
          instance.alarm = value;
        }
      })
      .setPropertyName("getAlarm")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$alarm_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$alarm_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setConverter(new DeviceAlarmConverter())
      .build();

  /**
   * Alert mode is stored through AlertModeConverter; the converter applies only to storage and
   * queries, and the field keeps the AlertMode object.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, AlertMode> ALERT_MODE = new io.requery.meta.AttributeBuilder<DeviceEntity, AlertMode>(
      "alertMode", AlertMode.class)
      .setProperty(new Property<DeviceEntity, AlertMode>() {
        @Override
        public AlertMode get(DeviceEntity raw) {
          return raw.alertMode;
        }

        @Override
        public void set(DeviceEntity instance, AlertMode value) {
          instance.alertMode = value;
        }
      })
      .setPropertyName("getAlertMode")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$alertMode_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$alertMode_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setConverter(new AlertModeConverter())
      .build();

  /**
   * UI type is stored through UiTypeConverter from the deviceFunction package. It is nullable, so
   * a device may have no UI type.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, UiType> UI_TYPE = new io.requery.meta.AttributeBuilder<DeviceEntity, UiType>(
      "uiType", UiType.class)
      .setProperty(new Property<DeviceEntity, UiType>() {
        @Override
        public UiType get(DeviceEntity raw) {
          return raw.uiType;
        }

        @Override
        public void set(DeviceEntity instance, UiType value) {
          instance.uiType = value;
        }
      })
      .setPropertyName("getUiType")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$uiType_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$uiType_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setConverter(new UiTypeConverter())
      .build();

  /**
   * Int-backed attribute declared with int.class. IntProperty adds primitive getInt and setInt
   * next to the boxed get and set, and the column default is declared as 0.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Integer> RSSI = new io.requery.meta.AttributeBuilder<DeviceEntity, Integer>(
      "rssi", int.class)
      .setProperty(new IntProperty<DeviceEntity>() {
        // Boxed read of a primitive field, so the result is never null.
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.rssi;
        }

        @Override
        public int getInt(DeviceEntity raw) {
          return raw.rssi;
        }

        // A null value leaves rssi unchanged instead of failing on unboxing; for example, a fresh
        // instance that receives null keeps 0.
        @Override
        public void set(DeviceEntity instance, Integer value) {
          if (value != null) {
            instance.rssi = value;
          }
        }

        // Primitive path: every int is written as given, with no range check.
        @Override
        public void setInt(DeviceEntity instance, int value) {
          instance.rssi = value;
        }
      })
      .setPropertyName("getRssi")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$rssi_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$rssi_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setDefaultValue("0")
      .build();

  /**
   * Boolean column with default false. The property name isRegistered ties the attribute to the
   * is-style getter rather than a get-prefixed one.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Boolean> REGISTERED = new io.requery.meta.AttributeBuilder<DeviceEntity, Boolean>(
      "registered", boolean.class)
      .setProperty(new io.requery.proxy.BooleanProperty<DeviceEntity>() {
        @Override
        public Boolean get(DeviceEntity raw) {
          return raw.registered;
        }

        @Override
        public boolean getBoolean(DeviceEntity raw) {
          return raw.registered;
        }

        // Skips null, so a fresh instance given null stays false, the Java default for the field.
        @Override
        public void set(DeviceEntity instance, Boolean value) {
          if (value != null) {
            instance.registered = value;
          }
        }

        @Override
        public void setBoolean(DeviceEntity instance, boolean value) {
          instance.registered = value;
        }
      })
      .setPropertyName("isRegistered")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$registered_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$registered_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setDefaultValue("false")
      .build();

  /**
   * Declares the SQL expression CURRENT_TIMESTAMP, not a literal, as the column default. The field
   * is a primitive long, so setCreateTime can never pass null.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Long> CREATE_TIME = new io.requery.meta.AttributeBuilder<DeviceEntity, Long>(
      "createTime", long.class)
      .setProperty(new LongProperty<DeviceEntity>() {
        @Override
        public Long get(DeviceEntity raw) {
          return raw.createTime;
        }

        @Override
        public long getLong(DeviceEntity raw) {
          return raw.createTime;
        }

        // A null Long is ignored and the current value stays; a new instance keeps 0.
        @Override
        public void set(DeviceEntity instance, Long value) {
          if (value != null) {
            instance.createTime = value;
          }
        }

        @Override
        public void setLong(DeviceEntity instance, long value) {
          instance.createTime = value;
        }
      })
      .setPropertyName("getCreateTime")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$createTime_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$createTime_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setDefaultValue("CURRENT_TIMESTAMP")
      .build();

  /**
   * Battery level with column default 100. The Java field starts at 0, so an instance built in
   * code reads 0 until setBatteryLevel runs or a row is loaded.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Integer> BATTERY_LEVEL = new io.requery.meta.AttributeBuilder<DeviceEntity, Integer>(
      "batteryLevel", int.class)
      .setProperty(new IntProperty<DeviceEntity>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.batteryLevel;
        }

        @Override
        public int getInt(DeviceEntity raw) {
          return raw.batteryLevel;
        }

        // Null leaves the level unchanged rather than throwing.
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
      .setPropertyName("getBatteryLevel")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$batteryLevel_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$batteryLevel_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setDefaultValue("100")
      .build();

  /**
   * Connection interval with column default 1, while a new Java instance holds 0 until set or
   * loaded.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Integer> CONNECTION_INTERVAL = new io.requery.meta.AttributeBuilder<DeviceEntity, Integer>(
      "connectionInterval", int.class)
      .setProperty(new IntProperty<DeviceEntity>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.connectionInterval;
        }

        @Override
        public int getInt(DeviceEntity raw) {
          return raw.connectionInterval;
        }

        // Null input is skipped; any int, including 0 or negatives, is stored as is.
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
      .setPropertyName("getConnectionInterval")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$connectionInterval_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$connectionInterval_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setDefaultValue("1")
      .build();

  /**
   * Reconnecting flag with column default false, matching the Java default of the field.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Boolean> RECONNECTING = new io.requery.meta.AttributeBuilder<DeviceEntity, Boolean>(
      "reconnecting", boolean.class)
      .setProperty(new io.requery.proxy.BooleanProperty<DeviceEntity>() {
        @Override
        public Boolean get(DeviceEntity raw) {
          return raw.reconnecting;
        }

        @Override
        public boolean getBoolean(DeviceEntity raw) {
          return raw.reconnecting;
        }

        // Ignores null so unboxing cannot throw.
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
      .setPropertyName("isReconnecting")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$reconnecting_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$reconnecting_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setDefaultValue("false")
      .build();

  /**
   * Out-of-range flag, column default false; the is-prefixed property name matches isOutOfRange.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Boolean> OUT_OF_RANGE = new io.requery.meta.AttributeBuilder<DeviceEntity, Boolean>(
      "outOfRange", boolean.class)
      .setProperty(new io.requery.proxy.BooleanProperty<DeviceEntity>() {
        @Override
        public Boolean get(DeviceEntity raw) {
          return raw.outOfRange;
        }

        @Override
        public boolean getBoolean(DeviceEntity raw) {
          return raw.outOfRange;
        }

        // Null keeps the previous flag value.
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
      .setPropertyName("isOutOfRange")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$outOfRange_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$outOfRange_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setDefaultValue("false")
      .build();

  /**
   * Anti-lost flag whose column default is true, while the Java field starts false; the two agree
   * only after setAntilostEnabled runs or a row is loaded.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Boolean> ANTILOST_ENABLED = new io.requery.meta.AttributeBuilder<DeviceEntity, Boolean>(
      "antilostEnabled", boolean.class)
      .setProperty(new io.requery.proxy.BooleanProperty<DeviceEntity>() {
        @Override
        public Boolean get(DeviceEntity raw) {
          return raw.antilostEnabled;
        }

        @Override
        public boolean getBoolean(DeviceEntity raw) {
          return raw.antilostEnabled;
        }

        // A null Boolean is skipped, so the field keeps whatever it held, false on a new instance.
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
      .setPropertyName("isAntilostEnabled")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$antilostEnabled_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$antilostEnabled_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setDefaultValue("true")
      .build();

  /**
   * Step value with column default -1, while the Java field starts at 0 until set or loaded.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Integer> STEP = new io.requery.meta.AttributeBuilder<DeviceEntity, Integer>(
      "step", int.class)
      .setProperty(new IntProperty<DeviceEntity>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.step;
        }

        @Override
        public int getInt(DeviceEntity raw) {
          return raw.step;
        }

        // Null is skipped; negative values, such as the declared -1, pass through unchanged.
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
      .setPropertyName("getStep")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$step_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$step_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setDefaultValue("-1")
      .build();

  /**
   * SOS flag with column default false.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Boolean> SOS_ENABLED = new io.requery.meta.AttributeBuilder<DeviceEntity, Boolean>(
      "sosEnabled", boolean.class)
      .setProperty(new io.requery.proxy.BooleanProperty<DeviceEntity>() {
        @Override
        public Boolean get(DeviceEntity raw) {
          return raw.sosEnabled;
        }

        @Override
        public boolean getBoolean(DeviceEntity raw) {
          return raw.sosEnabled;
        }

        // Null guard, as for the other boolean attributes.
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
      .setPropertyName("isSosEnabled")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$sosEnabled_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$sosEnabled_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setDefaultValue("false")
      .build();

  /**
   * Arrival flag with column default false.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Boolean> ARRIVAL_ENABLED = new io.requery.meta.AttributeBuilder<DeviceEntity, Boolean>(
      "arrivalEnabled", boolean.class)
      .setProperty(new io.requery.proxy.BooleanProperty<DeviceEntity>() {
        @Override
        public Boolean get(DeviceEntity raw) {
          return raw.arrivalEnabled;
        }

        @Override
        public boolean getBoolean(DeviceEntity raw) {
          return raw.arrivalEnabled;
        }

        // Skips null so unboxing cannot throw.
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
      .setPropertyName("isArrivalEnabled")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$arrivalEnabled_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$arrivalEnabled_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setDefaultValue("false")
      .build();

  /**
   * Weight with column default 0, the same as the Java default of the field.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Integer> WEIGHT = new io.requery.meta.AttributeBuilder<DeviceEntity, Integer>(
      "weight", int.class)
      .setProperty(new IntProperty<DeviceEntity>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.weight;
        }

        @Override
        public int getInt(DeviceEntity raw) {
          return raw.weight;
        }

        // Null leaves the weight unchanged.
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
      .setPropertyName("getWeight")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$weight_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$weight_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setDefaultValue("0")
      .build();

  /**
   * Plain nullable String with no converter and no default; the value is stored exactly as set.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, String> MODEL_NAME = new io.requery.meta.AttributeBuilder<DeviceEntity, String>(
      "modelName", String.class)
      .setProperty(new Property<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.modelName;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.modelName = value;
        }
      })
      .setPropertyName("getModelName")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$modelName_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$modelName_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .build();

  /**
   * Device name, a nullable String with no uniqueness, so several devices may share a name.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, String> NAME = new io.requery.meta.AttributeBuilder<DeviceEntity, String>(
      "name", String.class)
      .setProperty(new Property<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.name;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.name = value;
        }
      })
      .setPropertyName("getName")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$name_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$name_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .build();

  /**
   * Brand text, nullable and not unique.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, String> BRAND = new io.requery.meta.AttributeBuilder<DeviceEntity, String>(
      "brand", String.class)
      .setProperty(new Property<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.brand;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.brand = value;
        }
      })
      .setPropertyName("getBrand")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$brand_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$brand_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .build();

  /**
   * List name, a nullable String stored as given.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, String> LIST_NAME = new io.requery.meta.AttributeBuilder<DeviceEntity, String>(
      "listName", String.class)
      .setProperty(new Property<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.listName;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.listName = value;
        }
      })
      .setPropertyName("getListName")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$listName_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$listName_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .build();

  /**
   * Item info text, a nullable String with no default value.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, String> ITEM_INFO = new io.requery.meta.AttributeBuilder<DeviceEntity, String>(
      "itemInfo", String.class)
      .setProperty(new Property<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.itemInfo;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.itemInfo = value;
        }
      })
      .setPropertyName("getItemInfo")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$itemInfo_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$itemInfo_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .build();

  /**
   * Declared with Integer.class and a plain Property, unlike the int attributes, so null is stored
   * and returned unchanged and getSeries may return null.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Integer> SERIES = new io.requery.meta.AttributeBuilder<DeviceEntity, Integer>(
      "series", Integer.class)
      .setProperty(new Property<DeviceEntity, Integer>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.series;
        }

        // No null guard is needed, because the field is a boxed Integer.
        @Override
        public void set(DeviceEntity instance, Integer value) {
          instance.series = value;
        }
      })
      .setPropertyName("getSeries")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$series_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$series_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .build();

  /**
   * Text form of the series, kept as its own nullable column next to the Integer SERIES, with no
   * link between the two in this class.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, String> SERIES_STRING = new io.requery.meta.AttributeBuilder<DeviceEntity, String>(
      "seriesString", String.class)
      .setProperty(new Property<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.seriesString;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.seriesString = value;
        }
      })
      .setPropertyName("getSeriesString")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$seriesString_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$seriesString_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .build();

  /**
   * Boxed, nullable model number.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Integer> MODEL = new io.requery.meta.AttributeBuilder<DeviceEntity, Integer>(
      "model", Integer.class)
      .setProperty(new Property<DeviceEntity, Integer>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.model;
        }

        @Override
        public void set(DeviceEntity instance, Integer value) {
          instance.model = value;
        }
      })
      .setPropertyName("getModel")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$model_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$model_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .build();

  /**
   * Boxed, nullable batch number; null passes straight to the field.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Integer> BATCH = new io.requery.meta.AttributeBuilder<DeviceEntity, Integer>(
      "batch", Integer.class)
      .setProperty(new Property<DeviceEntity, Integer>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.batch;
        }

        @Override
        public void set(DeviceEntity instance, Integer value) {
          instance.batch = value;
        }
      })
      .setPropertyName("getBatch")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$batch_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$batch_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .build();

  /**
   * Boxed, nullable hardware number.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Integer> HARDWARE = new io.requery.meta.AttributeBuilder<DeviceEntity, Integer>(
      "hardware", Integer.class)
      .setProperty(new Property<DeviceEntity, Integer>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.hardware;
        }

        @Override
        public void set(DeviceEntity instance, Integer value) {
          instance.hardware = value;
        }
      })
      .setPropertyName("getHardware")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$hardware_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$hardware_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .build();

  /**
   * Boxed, nullable firmware number.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Integer> FIRMWARE = new io.requery.meta.AttributeBuilder<DeviceEntity, Integer>(
      "firmware", Integer.class)
      .setProperty(new Property<DeviceEntity, Integer>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.firmware;
        }

        @Override
        public void set(DeviceEntity instance, Integer value) {
          instance.firmware = value;
        }
      })
      .setPropertyName("getFirmware")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$firmware_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$firmware_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .build();

  public static final io.requery.meta.QueryAttribute<DeviceEntity, String> ICON = new io.requery.meta.AttributeBuilder<DeviceEntity, String>(
      "icon", String.class)
      .setProperty(new Property<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.icon;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.icon = value;
        }
      })
      .setPropertyName("getIcon")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$icon_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$icon_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .build();

  /**
   * Brand URL kept as a plain nullable String; nothing here checks its format.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, String> BRAND_URL = new io.requery.meta.AttributeBuilder<DeviceEntity, String>(
      "brandUrl", String.class)
      .setProperty(new Property<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.brandUrl;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.brandUrl = value;
        }
      })
      .setPropertyName("getBrandUrl")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$brandUrl_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$brandUrl_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .build();

  /**
   * Theme colour stored as a nullable String, with no parsing here.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, String> THEME_COLOR = new io.requery.meta.AttributeBuilder<DeviceEntity, String>(
      "themeColor", String.class)
      .setProperty(new Property<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.themeColor;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.themeColor = value;
        }
      })
      .setPropertyName("getThemeColor")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$themeColor_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$themeColor_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .build();

  /**
   * Resource URL stored as a nullable String.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, String> RESOURCE_URL = new io.requery.meta.AttributeBuilder<DeviceEntity, String>(
      "resourceUrl", String.class)
      .setProperty(new Property<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.resourceUrl;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.resourceUrl = value;
        }
      })
      .setPropertyName("getResourceUrl")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$resourceUrl_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$resourceUrl_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .build();

  /**
   * Nullable String stored as given.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, String> IMSI = new io.requery.meta.AttributeBuilder<DeviceEntity, String>(
      "imsi", String.class)
      .setProperty(new Property<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.imsi;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.imsi = value;
        }
      })
      .setPropertyName("getImsi")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$imsi_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$imsi_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .build();

  /**
   * Nullable String stored as given, independent of IMSI in this class.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, String> IMSI_ACTIVATED = new io.requery.meta.AttributeBuilder<DeviceEntity, String>(
      "imsiActivated", String.class)
      .setProperty(new Property<DeviceEntity, String>() {
        @Override
        public String get(DeviceEntity raw) {
          return raw.imsiActivated;
        }

        @Override
        public void set(DeviceEntity instance, String value) {
          instance.imsiActivated = value;
        }
      })
      .setPropertyName("getImsiActivated")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$imsiActivated_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$imsiActivated_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .build();

  /**
   * Declared not nullable and with no default value, unlike the other int attributes.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Integer> PARAMETER_VERSION = new io.requery.meta.AttributeBuilder<DeviceEntity, Integer>(
      "parameterVersion", int.class)
      .setProperty(new IntProperty<DeviceEntity>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.parameterVersion;
        }

        @Override
        public int getInt(DeviceEntity raw) {
          return raw.parameterVersion;
        }

        // Unboxes with no null check, so a null value throws NullPointerException, whereas the
        // nullable int attributes skip null.
        @Override
        public void set(DeviceEntity instance, Integer value) {
          instance.parameterVersion = value;
        }

        @Override
        public void setInt(DeviceEntity instance, int value) {
          instance.parameterVersion = value;
        }
      })
      .setPropertyName("getParameterVersion")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$parameterVersion_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$parameterVersion_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(false)
      .setUnique(false)
      .build();

  /**
   * Not-nullable int with no declared default.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Integer> PARAMETER_MIN_LOCATE_PERIOD = new io.requery.meta.AttributeBuilder<DeviceEntity, Integer>(
      "parameterMinLocatePeriod", int.class)
      .setProperty(new IntProperty<DeviceEntity>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.parameterMinLocatePeriod;
        }

        @Override
        public int getInt(DeviceEntity raw) {
          return raw.parameterMinLocatePeriod;
        }

        // A null Integer throws NullPointerException on unboxing; only non-null values reach the
        // field.
        @Override
        public void set(DeviceEntity instance, Integer value) {
          instance.parameterMinLocatePeriod = value;
        }

        @Override
        public void setInt(DeviceEntity instance, int value) {
          instance.parameterMinLocatePeriod = value;
        }
      })
      .setPropertyName("getParameterMinLocatePeriod")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$parameterMinLocatePeriod_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$parameterMinLocatePeriod_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(false)
      .setUnique(false)
      .build();

  /**
   * Not-nullable int with no declared default; nothing here checks it against
   * PARAMETER_MIN_LOCATE_PERIOD.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Integer> PARAMETER_MAX_LOCATE_PERIOD = new io.requery.meta.AttributeBuilder<DeviceEntity, Integer>(
      "parameterMaxLocatePeriod", int.class)
      .setProperty(new IntProperty<DeviceEntity>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.parameterMaxLocatePeriod;
        }

        @Override
        public int getInt(DeviceEntity raw) {
          return raw.parameterMaxLocatePeriod;
        }

        // Direct unboxing, so null input fails with NullPointerException.
        @Override
        public void set(DeviceEntity instance, Integer value) {
          instance.parameterMaxLocatePeriod = value;
        }

        @Override
        public void setInt(DeviceEntity instance, int value) {
          instance.parameterMaxLocatePeriod = value;
        }
      })
      .setPropertyName("getParameterMaxLocatePeriod")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$parameterMaxLocatePeriod_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$parameterMaxLocatePeriod_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(false)
      .setUnique(false)
      .build();

  /**
   * Not-nullable int with no declared default.
   */
  public static final io.requery.meta.QueryAttribute<DeviceEntity, Integer> PARAMETER_FAULTY_LOCATE_PERIOD = new io.requery.meta.AttributeBuilder<DeviceEntity, Integer>(
      "parameterFaultyLocatePeriod", int.class)
      .setProperty(new IntProperty<DeviceEntity>() {
        @Override
        public Integer get(DeviceEntity raw) {
          return raw.parameterFaultyLocatePeriod;
        }

        @Override
        public int getInt(DeviceEntity raw) {
          return raw.parameterFaultyLocatePeriod;
        }

        // Unboxes directly, so passing null throws rather than being ignored.
        @Override
        public void set(DeviceEntity instance, Integer value) {
          instance.parameterFaultyLocatePeriod = value;
        }

        @Override
        public void setInt(DeviceEntity instance, int value) {
          instance.parameterFaultyLocatePeriod = value;
        }
      })
      .setPropertyName("getParameterFaultyLocatePeriod")
      .setPropertyState(new Property<DeviceEntity, PropertyState>() {
        public PropertyState get(DeviceEntity source) {
          return source.$parameterFaultyLocatePeriod_state;
        }

        public void set(DeviceEntity source, PropertyState value) {
          source.$parameterFaultyLocatePeriod_state = value;
        }
      })
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(false)
      .setUnique(false)
      .build();

  /**
   * Registers the entity under the name Device with Device as its base type: cacheable, mutable,
   * not read-only, stateful, and not a view. The store and PARCELER both work from the attribute
   * list added here; the order of the addAttribute calls differs from the order of the field
   * declarations.
   */
  public static final Type<DeviceEntity> $TYPE =
      new TypeBuilder<DeviceEntity>(DeviceEntity.class, "Device")
          .setBaseType(Device.class)
          .setCacheable(true)
          .setImmutable(false)
          .setReadOnly(false)
          .setStateless(false)
          .setView(false)
          .setFactory(new Supplier<DeviceEntity>() {
              // Creates a blank instance for the store; the no-argument constructor runs the
              // $proxy initializer.
              public DeviceEntity get() {
                return new DeviceEntity();
              }
          })
          .setProxyProvider(new io.requery.util.function.Function<DeviceEntity, EntityProxy<DeviceEntity>>() {
              // Gives requery access to each instance's private proxy, so code outside this class
              // reads and writes state through it.
              public EntityProxy<DeviceEntity> apply(DeviceEntity entity) {
                return entity.$proxy;
              }
          })
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.SERIES_STRING)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.ALARM)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.OUT_OF_RANGE)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.BRAND_URL)
          .addAttribute(DeviceEntity.GATT_CHARACTERISTIC)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.PARAMETER_VERSION)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.RECONNECTING)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.IMSI_ACTIVATED)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.RESOURCE_URL)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.IMSI)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.ALERT_MODE)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.BATCH)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.CREATE_TIME)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.ICON)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.WEIGHT)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.BATTERY_LEVEL)
          .addAttribute(DeviceEntity.FUNTIONS)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.UI_TYPE)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.PARAMETER_MAX_LOCATE_PERIOD)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.PARAMETER_FAULTY_LOCATE_PERIOD)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.DISTANCE)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.CONNECTION_STATE)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.MODEL_NAME)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.SERIES)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.CONNECTION_INTERVAL)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.STEP)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.MODEL)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.ITEM_INFO)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.ANTILOST_ENABLED)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.ARRIVAL_ENABLED)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.LIST_NAME)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.NAME)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.BRAND)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.RSSI)
          .addAttribute(DeviceEntity.GATT_SERVICE)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.PARAMETER_MIN_LOCATE_PERIOD)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.SOS_ENABLED)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.THEME_COLOR)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.HARDWARE)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.ADDRESS)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.REGISTERED)
          .addAttribute((io.requery.meta.Attribute) DeviceEntity.FIRMWARE)
          .build();

  /**
   * Writes through the proxy so the key change is recorded as a modification. It returns this so
   * calls can be chained, and it raises no binding notification.
   */
  public DeviceEntity setAddress(String address) {
    $proxy.set(ADDRESS, address);
    return this;
  }

  /**
   * Reads through the proxy, which consults the property state rather than the raw field alone.
   */
  public String getAddress() {
    return $proxy.get(ADDRESS);
  }

  /**
   * Stores through the proxy first and notifies only after that, so a listener reacting to the
   * notification reads the new alarm from getAlarm.
   */
  public DeviceEntity setAlarm(Alarm alarm) {
    $proxy.set(ALARM, alarm);
    notifyPropertyChanged(36);
    return this;
  }

  @android.databinding.Bindable public Alarm getAlarm() {
    return $proxy.get(ALARM);
  }

  /**
   * Sets the alert mode through the proxy, then notifies listeners, and returns this for chaining.
   */
  public DeviceEntity setAlertMode(AlertMode alertMode) {
    $proxy.set(ALERT_MODE, alertMode);
    notifyPropertyChanged(33);
    return this;
  }

  /**
   * Returns the AlertMode object as held by the proxy; the converter is applied only in the store.
   */
  @android.databinding.Bindable public AlertMode getAlertMode() {
    return $proxy.get(ALERT_MODE);
  }

  /**
   * Boxes the flag with Boolean.valueOf because the attribute is typed Boolean, then notifies
   * after the value is in place.
   */
  public DeviceEntity setAntilostEnabled(boolean antilostEnabled) {
    $proxy.set(ANTILOST_ENABLED, Boolean.valueOf(antilostEnabled));
    notifyPropertyChanged(35);
    return this;
  }

  /**
   * Unboxes the proxy's value. The backing field is a primitive, so its accessor always yields a
   * non-null Boolean.
   */
  @android.databinding.Bindable public boolean isAntilostEnabled() {
    return $proxy.get(ANTILOST_ENABLED).booleanValue();
  }

  /**
   * Same pattern as setAntilostEnabled: box, store through the proxy, then notify.
   */
  public DeviceEntity setArrivalEnabled(boolean arrivalEnabled) {
    $proxy.set(ARRIVAL_ENABLED, Boolean.valueOf(arrivalEnabled));
    notifyPropertyChanged(34);
    return this;
  }

  /**
   * Unboxes the stored flag; a new instance reads false.
   */
  @android.databinding.Bindable public boolean isArrivalEnabled() {
    return $proxy.get(ARRIVAL_ENABLED).booleanValue();
  }

  /**
   * Accepts null, which is stored unchanged because BATCH uses a plain Property with no null
   * guard.
   */
  public DeviceEntity setBatch(Integer batch) {
    $proxy.set(BATCH, batch);
    notifyPropertyChanged(17);
    return this;
  }

  /**
   * May return null when no batch is set.
   */
  @android.databinding.Bindable public Integer getBatch() {
    return $proxy.get(BATCH);
  }

  /**
   * Any int is accepted; no range is enforced here. For example, setBatteryLevel(150) stores 150
   * and notifies.
   */
  public DeviceEntity setBatteryLevel(int batteryLevel) {
    $proxy.set(BATTERY_LEVEL, Integer.valueOf(batteryLevel));
    notifyPropertyChanged(39);
    return this;
  }

  /**
   * intValue on a value boxed from a primitive field, so it never fails on null.
   */
  @android.databinding.Bindable public int getBatteryLevel() {
    return $proxy.get(BATTERY_LEVEL).intValue();
  }

  /**
   * Stores the brand and notifies; null is allowed.
   */
  public DeviceEntity setBrand(String brand) {
    $proxy.set(BRAND, brand);
    notifyPropertyChanged(11);
    return this;
  }

  @android.databinding.Bindable public String getBrand() {
    return $proxy.get(BRAND);
  }

  /**
   * Stores the brand URL and then notifies listeners.
   */
  public DeviceEntity setBrandUrl(String brandUrl) {
    $proxy.set(BRAND_URL, brandUrl);
    notifyPropertyChanged(7);
    return this;
  }

  @android.databinding.Bindable public String getBrandUrl() {
    return $proxy.get(BRAND_URL);
  }

  /**
   * Boxes with Integer.valueOf for the Integer-typed attribute, then notifies.
   */
  public DeviceEntity setConnectionInterval(int connectionInterval) {
    $proxy.set(CONNECTION_INTERVAL, Integer.valueOf(connectionInterval));
    notifyPropertyChanged(37);
    return this;
  }

  /**
   * Returns the interval; a new instance reads 0.
   */
  @android.databinding.Bindable public int getConnectionInterval() {
    return $proxy.get(CONNECTION_INTERVAL).intValue();
  }

  /**
   * Stores the state object through the proxy and notifies.
   */
  public DeviceEntity setConnectionState(ConnectionState connectionState) {
    $proxy.set(CONNECTION_STATE, connectionState);
    notifyPropertyChanged(16);
    return this;
  }

  /**
   * Returns the ConnectionState object, or null if none is set.
   */
  @android.databinding.Bindable public ConnectionState getConnectionState() {
    return $proxy.get(CONNECTION_STATE);
  }

  public DeviceEntity setCreateTime(long createTime) {
    $proxy.set(CREATE_TIME, Long.valueOf(createTime));
    return this;
  }

  /**
   * Unboxes the stored long; a new instance reads 0.
   */
  public long getCreateTime() {
    return $proxy.get(CREATE_TIME).longValue();
  }

  /**
   * Stores the distance and notifies listeners.
   */
  public DeviceEntity setDistance(Distance distance) {
    $proxy.set(DISTANCE, distance);
    notifyPropertyChanged(26);
    return this;
  }

  /**
   * Bindable getter for the distance; may be null.
   */
  @android.databinding.Bindable public Distance getDistance() {
    return $proxy.get(DISTANCE);
  }

  /**
   * Accepts null firmware, stored as is.
   */
  public DeviceEntity setFirmware(Integer firmware) {
    $proxy.set(FIRMWARE, firmware);
    notifyPropertyChanged(38);
    return this;
  }

  /**
   * May return null because the attribute is a boxed Integer.
   */
  @android.databinding.Bindable public Integer getFirmware() {
    return $proxy.get(FIRMWARE);
  }

  /**
   * Getter only, since the relation is read-only. It returns the list the proxy holds for
   * FUNTIONS.
   */
  public List<Function> getFuntions() {
    return $proxy.get(FUNTIONS);
  }

  /**
   * Returns the characteristic set held by the proxy; the class has no setter for it.
   */
  public Set<DeviceGattCharacteristicEntity> getGattCharacteristic() {
    return $proxy.get(GATT_CHARACTERISTIC);
  }

  /**
   * Returns the service set held by the proxy; there is no setter.
   */
  public Set<DeviceGattServiceEntity> getGattService() {
    return $proxy.get(GATT_SERVICE);
  }

  /**
   * Stores the hardware number, which may be null, and notifies.
   */
  public DeviceEntity setHardware(Integer hardware) {
    $proxy.set(HARDWARE, hardware);
    notifyPropertyChanged(14);
    return this;
  }

  /**
   * May return null.
   */
  @android.databinding.Bindable public Integer getHardware() {
    return $proxy.get(HARDWARE);
  }

  /**
   * Stores the icon without a binding notification, unlike most setters.
   */
  public DeviceEntity setIcon(String icon) {
    $proxy.set(ICON, icon);
    return this;
  }

  public String getIcon() {
    return $proxy.get(ICON);
  }

  /**
   * Stores the IMSI text and notifies.
   */
  public DeviceEntity setImsi(String imsi) {
    $proxy.set(IMSI, imsi);
    notifyPropertyChanged(30);
    return this;
  }

  /**
   * Returns the stored IMSI, possibly null.
   */
  @android.databinding.Bindable public String getImsi() {
    return $proxy.get(IMSI);
  }

  /**
   * Stores the activated IMSI text and notifies; it does not touch IMSI.
   */
  public DeviceEntity setImsiActivated(String imsiActivated) {
    $proxy.set(IMSI_ACTIVATED, imsiActivated);
    notifyPropertyChanged(19);
    return this;
  }

  /**
   * Returns the stored text, possibly null.
   */
  @android.databinding.Bindable public String getImsiActivated() {
    return $proxy.get(IMSI_ACTIVATED);
  }

  /**
   * Stores the item info and notifies.
   */
  public DeviceEntity setItemInfo(String itemInfo) {
    $proxy.set(ITEM_INFO, itemInfo);
    notifyPropertyChanged(29);
    return this;
  }

  /**
   * May return null.
   */
  @android.databinding.Bindable public String getItemInfo() {
    return $proxy.get(ITEM_INFO);
  }

  /**
   * Stores the list name and notifies.
   */
  public DeviceEntity setListName(String listName) {
    $proxy.set(LIST_NAME, listName);
    notifyPropertyChanged(48);
    return this;
  }

  /**
   * May return null.
   */
  @android.databinding.Bindable public String getListName() {
    return $proxy.get(LIST_NAME);
  }

  /**
   * Stores the model number and notifies; null is allowed.
   */
  public DeviceEntity setModel(Integer model) {
    $proxy.set(MODEL, model);
    notifyPropertyChanged(10);
    return this;
  }

  /**
   * May return null.
   */
  @android.databinding.Bindable public Integer getModel() {
    return $proxy.get(MODEL);
  }

  /**
   * Stores the model name and notifies.
   */
  public DeviceEntity setModelName(String modelName) {
    $proxy.set(MODEL_NAME, modelName);
    notifyPropertyChanged(44);
    return this;
  }

  /**
   * Returns the model name as stored.
   */
  @android.databinding.Bindable public String getModelName() {
    return $proxy.get(MODEL_NAME);
  }

  /**
   * Stores the name through the proxy, then notifies listeners.
   */
  public DeviceEntity setName(String name) {
    $proxy.set(NAME, name);
    notifyPropertyChanged(24);
    return this;
  }

  /**
   * Bindable name getter; may return null.
   */
  @android.databinding.Bindable public String getName() {
    return $proxy.get(NAME);
  }

  /**
   * Boxes the flag, stores it through the proxy and notifies.
   */
  public DeviceEntity setOutOfRange(boolean outOfRange) {
    $proxy.set(OUT_OF_RANGE, Boolean.valueOf(outOfRange));
    notifyPropertyChanged(4);
    return this;
  }

  /**
   * Unboxes the flag; the value is never null.
   */
  @android.databinding.Bindable public boolean isOutOfRange() {
    return $proxy.get(OUT_OF_RANGE).booleanValue();
  }

  /**
   * Boxes before storing; since the int argument is boxed it is never null, so the non-null setter
   * of this attribute cannot throw on this path.
   */
  public DeviceEntity setParameterFaultyLocatePeriod(int parameterFaultyLocatePeriod) {
    $proxy.set(PARAMETER_FAULTY_LOCATE_PERIOD, Integer.valueOf(parameterFaultyLocatePeriod));
    notifyPropertyChanged(43);
    return this;
  }

  /**
   * intValue of a non-null boxed value.
   */
  @android.databinding.Bindable public int getParameterFaultyLocatePeriod() {
    return $proxy.get(PARAMETER_FAULTY_LOCATE_PERIOD).intValue();
  }

  /**
   * Stores the value as given; nothing here compares it with the minimum period.
   */
  public DeviceEntity setParameterMaxLocatePeriod(int parameterMaxLocatePeriod) {
    $proxy.set(PARAMETER_MAX_LOCATE_PERIOD, Integer.valueOf(parameterMaxLocatePeriod));
    notifyPropertyChanged(31);
    return this;
  }

  /**
   * Returns the stored int; a new instance reads 0.
   */
  @android.databinding.Bindable public int getParameterMaxLocatePeriod() {
    return $proxy.get(PARAMETER_MAX_LOCATE_PERIOD).intValue();
  }

  /**
   * Boxed int, so never null when it reaches the non-nullable attribute.
   */
  public DeviceEntity setParameterMinLocatePeriod(int parameterMinLocatePeriod) {
    $proxy.set(PARAMETER_MIN_LOCATE_PERIOD, Integer.valueOf(parameterMinLocatePeriod));
    notifyPropertyChanged(41);
    return this;
  }

  /**
   * Returns the stored int.
   */
  @android.databinding.Bindable public int getParameterMinLocatePeriod() {
    return $proxy.get(PARAMETER_MIN_LOCATE_PERIOD).intValue();
  }

  /**
   * Stores the version and notifies; boxing means null cannot arrive here.
   */
  public DeviceEntity setParameterVersion(int parameterVersion) {
    $proxy.set(PARAMETER_VERSION, Integer.valueOf(parameterVersion));
    notifyPropertyChanged(9);
    return this;
  }

  /**
   * Returns the stored version.
   */
  @android.databinding.Bindable public int getParameterVersion() {
    return $proxy.get(PARAMETER_VERSION).intValue();
  }

  /**
   * Boxes the flag, stores it and notifies.
   */
  public DeviceEntity setReconnecting(boolean reconnecting) {
    $proxy.set(RECONNECTING, Boolean.valueOf(reconnecting));
    notifyPropertyChanged(20);
    return this;
  }

  /**
   * Unboxes the flag.
   */
  @android.databinding.Bindable public boolean isReconnecting() {
    return $proxy.get(RECONNECTING).booleanValue();
  }

  /**
   * Boxes the flag, stores it and notifies.
   */
  public DeviceEntity setRegistered(boolean registered) {
    $proxy.set(REGISTERED, Boolean.valueOf(registered));
    notifyPropertyChanged(3);
    return this;
  }

  /**
   * Unboxes the flag; a new instance reads false.
   */
  @android.databinding.Bindable public boolean isRegistered() {
    return $proxy.get(REGISTERED).booleanValue();
  }

  /**
   * Stores the URL and notifies.
   */
  public DeviceEntity setResourceUrl(String resourceUrl) {
    $proxy.set(RESOURCE_URL, resourceUrl);
    notifyPropertyChanged(8);
    return this;
  }

  /**
   * May return null.
   */
  @android.databinding.Bindable public String getResourceUrl() {
    return $proxy.get(RESOURCE_URL);
  }

  /**
   * Any int is stored, including negatives; no range is enforced here.
   */
  public DeviceEntity setRssi(int rssi) {
    $proxy.set(RSSI, Integer.valueOf(rssi));
    notifyPropertyChanged(40);
    return this;
  }

  /**
   * Returns the stored value; a new instance reads 0.
   */
  @android.databinding.Bindable public int getRssi() {
    return $proxy.get(RSSI).intValue();
  }

  /**
   * Null is allowed and stored as is.
   */
  public DeviceEntity setSeries(Integer series) {
    $proxy.set(SERIES, series);
    notifyPropertyChanged(45);
    return this;
  }

  /**
   * May return null.
   */
  @android.databinding.Bindable public Integer getSeries() {
    return $proxy.get(SERIES);
  }

  /**
   * Stores the text form; SERIES is not updated by this call.
   */
  public DeviceEntity setSeriesString(String seriesString) {
    $proxy.set(SERIES_STRING, seriesString);
    notifyPropertyChanged(15);
    return this;
  }

  /**
   * May return null.
   */
  @android.databinding.Bindable public String getSeriesString() {
    return $proxy.get(SERIES_STRING);
  }

  /**
   * Boxes the flag, stores it and notifies.
   */
  public DeviceEntity setSosEnabled(boolean sosEnabled) {
    $proxy.set(SOS_ENABLED, Boolean.valueOf(sosEnabled));
    notifyPropertyChanged(22);
    return this;
  }

  /**
   * Unboxes the flag.
   */
  @android.databinding.Bindable public boolean isSosEnabled() {
    return $proxy.get(SOS_ENABLED).booleanValue();
  }

  /**
   * Any int is stored; -1 is the declared column default.
   */
  public DeviceEntity setStep(int step) {
    $proxy.set(STEP, Integer.valueOf(step));
    notifyPropertyChanged(47);
    return this;
  }

  /**
   * Returns the stored step; a new instance reads 0.
   */
  @android.databinding.Bindable public int getStep() {
    return $proxy.get(STEP).intValue();
  }

  /**
   * Stores the colour text and notifies.
   */
  public DeviceEntity setThemeColor(String themeColor) {
    $proxy.set(THEME_COLOR, themeColor);
    notifyPropertyChanged(23);
    return this;
  }

  /**
   * May return null.
   */
  @android.databinding.Bindable public String getThemeColor() {
    return $proxy.get(THEME_COLOR);
  }

  /**
   * Stores the UiType object and notifies.
   */
  public DeviceEntity setUiType(UiType uiType) {
    $proxy.set(UI_TYPE, uiType);
    notifyPropertyChanged(46);
    return this;
  }

  /**
   * May return null.
   */
  @android.databinding.Bindable public UiType getUiType() {
    return $proxy.get(UI_TYPE);
  }

  /**
   * Boxes the weight, stores it and notifies.
   */
  public DeviceEntity setWeight(int weight) {
    $proxy.set(WEIGHT, Integer.valueOf(weight));
    notifyPropertyChanged(18);
    return this;
  }

  /**
   * Returns the stored weight.
   */
  @android.databinding.Bindable public int getWeight() {
    return $proxy.get(WEIGHT).intValue();
  }

  /**
   * Handed to the proxy, matching equals, which also compares proxies, so equal entities give
   * equal hash codes.
   */
  public int hashCode() {
    return this.$proxy.hashCode();
  }

  /**
   * Only another DeviceEntity can be equal, since instanceof is false for null and for other
   * Device types; the result is whatever the two proxies' equals gives.
   */
  public boolean equals(Object obj) {
    return (obj instanceof DeviceEntity) && ((DeviceEntity) obj).$proxy.equals(this.$proxy);
  }

  /**
   * The text form comes from the proxy, not from the raw fields.
   */
  public String toString() {
    return this.$proxy.toString();
  }

  /**
   * Declared after $TYPE, so it receives the finished type; placed above $TYPE it would be built
   * with null, because static fields initialise in text order.
   */
  private static final EntityParceler<DeviceEntity> PARCELER = new EntityParceler<>($TYPE);

  /**
   * Android finds this public static field named CREATOR when it rebuilds instances from a Parcel.
   */
  public static final Parcelable.Creator<DeviceEntity> CREATOR =
      new Parcelable.Creator<DeviceEntity>() {
        @Override
        public DeviceEntity createFromParcel(Parcel in) {
          // Builds a new entity from the parcel through PARCELER, which must read the data in the
          // same way writeToParcel wrote it.
          return PARCELER.readFromParcel(in);
        }

        @Override
        public DeviceEntity[] newArray(int size) {
          // Returns an array of the requested size with every slot null, as the Creator contract
          // expects.
          return new DeviceEntity[size];
        }
      };

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes this entity's attribute values through PARCELER, the same helper that
    // createFromParcel reads them back with.
    PARCELER.writeToParcel(this, dest);
  }
}
