/*
 * Packs and unpacks big-endian 16-bit values and masks bytes to unsigned ints. For example, {0x12,
 * 0x34} reads as 0x1234, and any array that is not exactly two bytes long reads as 0.
 */
package co.bridaro.util;

public class ByteUtils {
    public static int bytesToUnsignedShort(byte[] bytes) {
        if (bytes.length == 2) {
            return (bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF);
        }
        return 0;
    }

    public static byte lowByte(int v) {
        int lowByte = v & 0xFF;
        return (byte) lowByte;
    }

    public static int toUnsigned(byte b) {
        return b & (0xff);
    }

    public static byte[] shortToBytes(int value) {
        return new byte[]{
                (byte) ((value >> 8) & 0xFF),
                (byte) (value & 0xFF)
        };
    }
}
