/*
 * Stand-in for Google Maps' UiSettings (com.google.android.gms:play-services-maps, which no registry
 * serves here). No map is drawn, so its settings
 * change nothing.
 */
package com.google.android.gms.maps;

public final class UiSettings {
    public void setMapToolbarEnabled(boolean enabled) {
    }
}
