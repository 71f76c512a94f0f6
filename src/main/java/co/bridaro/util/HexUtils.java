package co.bridaro.util;

/**
 * Hex text and bytes, and MAC addresses as bytes.
 */
public final class HexUtils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private HexUtils() {
    }

    /**
     * Two upper-case digits per byte, no separator: {0x1F, (byte) 0xA0} gives "1FA0".
     */
    public static String bytesToHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            chars[i * 2] = HEX_DIGITS[v >>> 4];
            chars[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(chars);
    }

    /**
     * The reverse of bytesToHex; either case is read. An odd digit count drops the last digit.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * "AA:BB:CC:DD:EE:FF" (or with '-', or none) gives its 6 bytes in order. Text that is not hex
     * gives an empty array.
     */
    public static byte[] macToBytes(String macAddress) {
        if (macAddress == null) {
            return new byte[0];
        }
        String hex = macAddress.replace(":", "").replace("-", "");
        try {
            return hexToBytes(hex);
        } catch (NumberFormatException e) {
            return new byte[0];
        }
    }
}
