/*
 * Stand-in for Google Maps' UiSettings (com.google.android.gms:play-services-maps, which no registry
 * serves here). Keeps the settings the app changes.
 */
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean mapToolbarEnabled = true;

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }
}
