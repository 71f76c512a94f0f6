/*
 * Kinds of usage events; UsageEventConverter stores them by name, so renaming a constant changes
 * what stored rows map to, while reordering does not.
 */
package co.bridaro.model;

public enum UsageEvent {

    antilossOff,
    antilossMiddle,
    antilossLong,
    antilossPassive,

    alertOff,
    alertStatic,
    alertDynamic,

    safetyZoneEnter,
    safetyZoneLeave,

    locationChange,

    batteryLow,
    batteryCharging,

    deviceLost,
    deviceFound,

    findIt,

    gprsActivated,
    sandbox,

    deviceAdded,
    deviceRemoved,

    enterAirport,
    leaveAirport,
    activatedFlightMode,
    deniedFlightMode,

    batteryLowWarning,
    batteryCharged,

    locateActivated,

    lockTSA,
    unlockTSA,

    weighScale,
    OADStart,
    OADSuccess,
    OADFailed,

    continueFlight,
    endFlight
}
