/*
 * Stand-in for Google Maps' MapsInitializer (com.google.android.gms:play-services-maps, which no registry
 * serves here). No renderer is started, so there is nothing to initialise;
 * it answers success (0, ConnectionResult.SUCCESS).
 */
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        if (context == null) {
            throw new NullPointerException("Context is null");
        }
        return 0;
    }
}
