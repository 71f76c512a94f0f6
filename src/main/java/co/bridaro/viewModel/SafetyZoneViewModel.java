package co.bridaro.viewModel;

import android.databinding.BaseObservable;

import co.bridaro.model.SafetyZoneEntity;

public class SafetyZoneViewModel extends BaseObservable {
    private SafetyZoneEntity safetyZone;

    public SafetyZoneViewModel(SafetyZoneEntity zone){
        this.safetyZone = zone;
    }

    /**
     * Read by data binding; the zone passed in must be non-null.
     */
    public String getSsid() { return safetyZone.getSsid(); }
}
