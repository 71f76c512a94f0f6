/*
 * Stand-in for Google Maps' ButtCap (com.google.android.gms:play-services-maps, which no registry
 * serves here). A square end that stops at the last point (the default).
 */
package com.google.android.gms.maps.model;

public final class ButtCap extends Cap {
}
