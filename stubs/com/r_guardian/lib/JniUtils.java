/* STAND-IN for the tag maker's native library (not served); see the class comment. */
package com.r_guardian.lib;

import android.content.Context;

/**
 * STAND-IN for the tag maker's native library (libJniUtils, not served), written from the two calls
 * BeaconDeviceManager makes: a encodes a payload before it is written to a tag, b decodes a payload
 * read from or notified by a tag. The real cipher is unknown, so both hand back a copy of the bytes
 * unchanged; the simulated tag (stubs/co/bridaro/sim/SimulatedTag.java) speaks the same plain bytes.
 */
public final class JniUtils {

    private JniUtils() {
    }

    public static byte[] a(Context context, byte[] data, boolean flag) {
        return data == null ? null : data.clone();
    }

    public static byte[] b(Context context, byte[] data, boolean flag) {
        return data == null ? null : data.clone();
    }
}
