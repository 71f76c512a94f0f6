/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, and computes a
 * 16-byte CBC-MAC over a file's contents. The public encrypt and decrypt derive the key through
 * buildKey and pass it to crypt. On any failure they print the stack trace and return null.
 * getCbcMac uses its own fixed key, a zero IV and no padding, and keeps only the last cipher
 * block.
 */
package co.bridaro.util;

import com.google.common.base.Charsets;
import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public class ImageFileLoader {
    private static final String CHARSET_NAME = "UTF-8";

    /**
     * Computed once when the class loads. crypt uses its bytes as the 16-byte IV, so any change to
     * buildKey changes both the key and the IV.
     */
    private static final String KEY = buildKey();

    private static byte[] decrypt(byte[] raw, byte[] clear) throws
            NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException {
        return crypt(raw, clear, Cipher.DECRYPT_MODE);
    }

    private static byte[] encrypt(byte[] raw, byte[] clear) throws
            NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException {
        return crypt(raw, clear, Cipher.ENCRYPT_MODE);
    }

    /**
     * AES-CBC needs a 16-byte IV and a 16-, 24- or 32-byte key, and buildKey's 16 ASCII characters
     * supply 16 bytes for both. When decrypting, doFinal throws IllegalBlockSizeException if the
     * input length is not a multiple of 16. It usually throws BadPaddingException if the input was
     * not made with the same key and IV.
     */
    private static byte[] crypt(byte[] raw, byte[] clear, int mode) throws
            UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        byte[] iv = KEY.getBytes(CHARSET_NAME);
        IvParameterSpec ivspec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, skeySpec, ivspec);
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }

    /**
     * Returns null instead of throwing on any failure, so callers must check the result.
     */
    public static byte[] encrypt(byte[] value) {
        try {
            byte[] rawKey = buildKey().getBytes(CHARSET_NAME);
            byte[] result = ImageFileLoader.encrypt(rawKey, value);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reverses the character array, appends it to a fixed prefix and hashes the UTF-8 result with
     * MD5. It keeps the first 16 of the 32 lowercase hex characters, so every call yields the same
     * key.
     */
    private static String buildKey() {
        char[] dest = new char[]{'K', 'E', 'Y', '_', 'P', 'A', 'R', 'T'};
        char[] last = new char[dest.length];
        for (int i = dest.length - 1; i >= 0; i--) {
            last[dest.length - 1 - i] = dest[i];
        }
        HashFunction hf = Hashing.md5();
        HashCode hf2 = hf.newHasher()
                .putString("REPLACE_WITH_SECRET" + new String(last), Charsets.UTF_8).hash();
        String key = hf2.toString().substring(0, 16);

        return key;
    }

    public static byte[] decrypt(byte[] value) {
        try {
            byte[] rawKey = buildKey().getBytes(CHARSET_NAME);
            byte[] result = ImageFileLoader.decrypt(rawKey, value);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] getCbcMac(File file) {
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            byte[] vector = new byte[16];
            for (int i = 0; i < vector.length; i++) {
                vector[i] = 0;
            }
            // available() is taken as the file length. With NoPadding that length must be a
            // multiple of 16, or doFinal throws and the method returns null.
            byte[] content = new byte[ is.available()];
            is.read(content);
            IvParameterSpec iv = new IvParameterSpec(vector);
            char[] charKey = new char[]{'R', 'E', 'P', 'L', 'A', 'C', 'E', '_', 'W', 'I', 'T', 'H', '_', 'K', 'E', 'Y'};
            SecretKeySpec secretKeySpec = new SecretKeySpec(
                    String.copyValueOf(charKey).getBytes(StandardCharsets.US_ASCII), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);
            byte[] enc = cipher.doFinal(content);

            // The last ciphertext block is the CBC-MAC. For a 48-byte file, enc holds 48 bytes and
            // enc[32..47] are copied. An empty file leaves enc empty, so the first index of -16
            // throws and null is returned.
            byte[] cbcMac = new byte[16];
            for (int i = enc.length - 16, index = 0; i < enc.length; i++, index++) {
                cbcMac[index] = enc[i];
            }
            return cbcMac;
        } catch (Exception e) {
            Timber.e("Failed to getCbcMac!");
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }
}
