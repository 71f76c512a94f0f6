/*
 * Stand-in for Google Maps' Cap (com.google.android.gms:play-services-maps, which no registry
 * serves here). The shape of a line's end.
 */
package com.google.android.gms.maps.model;

public class Cap {
    protected Cap() {
    }
}
