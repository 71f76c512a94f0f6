/*
 * Stand-in for Google Maps' RoundCap (com.google.android.gms:play-services-maps, which no registry
 * serves here). A round end.
 */
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
}
