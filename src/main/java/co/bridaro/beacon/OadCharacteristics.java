/*
 * Table of BLE identifiers. Each service, characteristic and descriptor UUID is kept both as text
 * and as a parsed UUID, and a second set of role names points at those same UUID objects. The text
 * constants are compile-time strings, while the UUID fields are parsed once, when the class is
 * initialized. serviceUuids collects the eight entries Fe21 through Fe28 in order.
 */
package co.bridaro.beacon;

import java.util.UUID;

/**
 * BLE service, characteristic and descriptor UUIDs
 */
public class OadCharacteristics {
  /**
   * Each entry ending in 0000-1000-8000-00805f9b34fb is a 16-bit value expanded through the
   * Bluetooth base UUID. Only the four hex digits after the leading 0000 differ.
   */
  public static final String serviceFe20UuidText = "0000fe20-0000-1000-8000-00805f9b34fb";
  /**
   * Standard Client Characteristic Configuration descriptor. Writing it is how a client turns on
   * notifications or indications for a characteristic.
   */
  public static final String clientConfigDescriptorUuidText = "00002902-0000-1000-8000-00805f9b34fb";
  public static final String serviceFe29UuidText = "0000fe29-0000-1000-8000-00805f9b34fb";
  public static final String serviceFe28UuidText = "0000fe28-0000-1000-8000-00805f9b34fb";
  public static final String serviceFe27UuidText = "0000fe27-0000-1000-8000-00805f9b34fb";
  public static final String serviceFe26UuidText = "0000fe26-0000-1000-8000-00805f9b34fb";
  public static final String serviceFe25UuidText = "0000fe25-0000-1000-8000-00805f9b34fb";
  public static final String serviceFe24UuidText = "0000fe24-0000-1000-8000-00805f9b34fb";
  public static final String serviceFe23UuidText = "0000fe23-0000-1000-8000-00805f9b34fb";
  public static final String serviceFe22UuidText = "0000fe22-0000-1000-8000-00805f9b34fb";
  public static final String serviceFe21UuidText = "0000fe21-0000-1000-8000-00805f9b34fb";
  /**
   * These five use their own 128-bit base instead of the Bluetooth one, so they have no 16-bit
   * short form.
   */
  public static final String customCcc0UuidText = "f000ccc0-0451-4000-b000-000000000000";
  public static final String customCcc2UuidText = "f000ccc2-0451-4000-b000-000000000000";
  public static final String customFfc0UuidText = "f000ffc0-0451-4000-b000-000000000000";
  public static final String customFfc1UuidText = "f000ffc1-0451-4000-b000-000000000000";
  public static final String customFfc2UuidText = "f000ffc2-0451-4000-b000-000000000000";
  /**
   * Standard Battery Level and Alert Level characteristics from the Bluetooth assigned numbers.
   */
  public static final String batteryLevelUuidText = "00002a19-0000-1000-8000-00805f9b34fb";
  public static final String alertLevelUuidText = "00002a06-0000-1000-8000-00805f9b34fb";

  /**
   * UUID.fromString throws IllegalArgumentException on malformed text, which would fail class
   * initialization. Every string above must therefore stay in canonical form.
   */
  public static final UUID serviceFe20Uuid = UUID.fromString(serviceFe20UuidText);
  public static final UUID clientConfigDescriptorUuid = UUID.fromString(clientConfigDescriptorUuidText);
  public static final UUID serviceFe29Uuid = UUID.fromString(serviceFe29UuidText);
  public static final UUID serviceFe28Uuid = UUID.fromString(serviceFe28UuidText);
  public static final UUID serviceFe27Uuid = UUID.fromString(serviceFe27UuidText);
  public static final UUID serviceFe26Uuid = UUID.fromString(serviceFe26UuidText);
  public static final UUID serviceFe25Uuid = UUID.fromString(serviceFe25UuidText);
  public static final UUID serviceFe24Uuid = UUID.fromString(serviceFe24UuidText);
  public static final UUID serviceFe23Uuid = UUID.fromString(serviceFe23UuidText);
  public static final UUID serviceFe22Uuid = UUID.fromString(serviceFe22UuidText);
  public static final UUID serviceFe21Uuid = UUID.fromString(serviceFe21UuidText);
  public static final UUID customCcc0Uuid = UUID.fromString(customCcc0UuidText);
  public static final UUID customCcc2Uuid = UUID.fromString(customCcc2UuidText);
  public static final UUID customFfc0Uuid = UUID.fromString(customFfc0UuidText);
  public static final UUID customFfc1Uuid = UUID.fromString(customFfc1UuidText);
  public static final UUID customFfc2Uuid = UUID.fromString(customFfc2UuidText);
  public static final UUID batteryLevelUuid = UUID.fromString(batteryLevelUuidText);
  public static final UUID alertLevelUuid = UUID.fromString(alertLevelUuidText);

  /**
   * The same characteristics under the roles the beacon manager and the firmware update give them.
   */
  public static final UUID CONTROL = serviceFe21Uuid;
  /**
   * The aliases hold the very same UUID objects as the fields they copy, so both equals and
   * identity checks match. They must stay below those fields, because a simple-name reference to a
   * later static field does not compile.
   */
  public static final UUID COMMAND = serviceFe22Uuid;
  public static final UUID KEY_PRESS = serviceFe23Uuid;
  public static final UUID BATTERY_NOTIFY = serviceFe25Uuid;
  public static final UUID OAD = serviceFe27Uuid;
  public static final UUID ALERT_LEVEL = serviceFe28Uuid;
  public static final UUID DEVICE_INFO = serviceFe29Uuid;
  public static final UUID BATTERY_LEVEL = batteryLevelUuid;
  public static final UUID ITAG_ALERT = alertLevelUuid;
  /**
   * FFC1 and FFC2 map onto the custom-base UUIDs declared earlier.
   */
  public static final UUID FFC1 = customFfc1Uuid;
  public static final UUID FFC2 = customFfc2Uuid;

  /**
   * Ordered Fe21 to Fe28. Fe20, Fe29, the standard UUIDs and the custom-base UUIDs are not in this
   * array, so code that iterates it never sees them.
   */
  public static final UUID[] serviceUuids = {serviceFe21Uuid, serviceFe22Uuid, serviceFe23Uuid, serviceFe24Uuid, serviceFe25Uuid, serviceFe26Uuid, serviceFe27Uuid, serviceFe28Uuid};
}
