/*
 * Static checks on a GATT characteristic's property bit mask, plus builders for the four-byte
 * alarm command sent to a beacon. Each property check comes as a pair: one reads getProperties()
 * from the characteristic, the other tests a raw int, so callers that already hold the mask skip
 * the lookup. Every command builder ends in the four-argument buildAlarmCommand, which packs the
 * enum positions and the alarm value into single bytes.
 */
package co.bridaro.beacon;

import android.bluetooth.BluetoothGattCharacteristic;
import android.support.annotation.NonNull;

import co.bridaro.model.Device;

import java.nio.ByteBuffer;

public class BeaconFeature {

  /**
   * Sent by ordinal (DISABLE 0, ENABLE 1, VIBRATION_ONLY 2, PASSIVE 3), so reordering or inserting
   * constants changes the bytes the device receives.
   */
  public enum FeatureState {
    DISABLE,
    ENABLE,
    /** vibration only mode */
    VIBRATION_ONLY,
    /** passive precise location mode */
    PASSIVE
  }

  /**
   * Also sent by ordinal: normal 0, safetyZone 1, airport 2, airplane 3. Keep this order fixed.
   */
  public enum LocationMode {
    /** 普通模式 */
    normal,
    /** 安全区模式 */
    safetyZone,
    /** 航站楼模式 */
    airport,
    /** 飞行模式 */
    airplane
  }

  public static boolean hasExtendedProperties(BluetoothGattCharacteristic characteristic) {
    return hasExtendedProperties(characteristic.getProperties());
  }

  public static boolean hasExtendedProperties(int characteristicProperties) {
    // A non-zero result after masking means the bit is set. Every other pair below follows the
    // same pattern.
    return (characteristicProperties & BluetoothGattCharacteristic.PROPERTY_EXTENDED_PROPS) != 0;
  }

  public static boolean canBroadcast(BluetoothGattCharacteristic characteristic) {
    return canBroadcast(characteristic.getProperties());
  }

  public static boolean canBroadcast(int characteristicProperties) {
    return (characteristicProperties & BluetoothGattCharacteristic.PROPERTY_BROADCAST) != 0;
  }

  public static boolean canIndicate(BluetoothGattCharacteristic characteristic) {
    return canIndicate(characteristic.getProperties());
  }

  public static boolean canIndicate(int characteristicProperties) {
    return (characteristicProperties & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
  }

  public static boolean canNotify(BluetoothGattCharacteristic characteristic) {
    return canNotify(characteristic.getProperties());
  }

  public static boolean canNotify(int characteristicProperties) {
    return (characteristicProperties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
  }

  public static boolean canRead(BluetoothGattCharacteristic characteristic) {
    return canRead(characteristic.getProperties());
  }

  public static boolean canRead(int characteristicProperties) {
    return (characteristicProperties & BluetoothGattCharacteristic.PROPERTY_READ) != 0;
  }

  public static boolean canWrite(BluetoothGattCharacteristic characteristic) {
    return canWrite(characteristic.getProperties());
  }

  public static boolean canWrite(int characteristicProperties) {
    // True when any one of plain, signed or no-response write is allowed. For example, a mask
    // holding only PROPERTY_WRITE_NO_RESPONSE returns true.
    return (characteristicProperties & (BluetoothGattCharacteristic.PROPERTY_WRITE
            | BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE
            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)
    ) != 0;
  }

  private static byte toByte(boolean b) {
    return (byte) (b ? 1 : 0);
  }

  public static byte[] buildAlarmCommand(boolean withAck, FeatureState featureState, @NonNull Device.Alarm alarm, LocationMode locationMode) {
    // Byte layout: [0] ack flag 1 or 0, [1] featureState ordinal, [2] alarm value, [3]
    // locationMode ordinal. Example: withAck true, VIBRATION_ONLY and airport give {1, 2, value,
    // 2}. Each cast keeps only the low eight bits.
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.put(toByte(withAck));
    buffer.put((byte)featureState.ordinal());
    buffer.put((byte)alarm.value());
    buffer.put((byte)locationMode.ordinal());
    // The backing array is exactly four bytes, because the buffer was allocated at that size and
    // filled completely.
    return buffer.array();
  }

  public static byte[] buildAlarmCommand(FeatureState featureState, @NonNull Device.Alarm alarm, LocationMode locationMode) {
    return buildAlarmCommand(true, featureState, alarm, locationMode);
  }

  public static byte[] buildSilenceCommand(FeatureState featureState, LocationMode locationMode) {
    // Same layout, with the ack flag set and the alarm slot holding the value of
    // Device.Alarm.SILENCE.
    return buildAlarmCommand(true, featureState, Device.Alarm.SILENCE, locationMode);
  }

}
