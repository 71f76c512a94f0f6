package co.bridaro.model;

import g.a.b1.g_2;
import g.a.b1.h_2;

/**
 * DEFAULT lists each entity's $TYPE once. A new entity needs its own a(...) call before the
 * closing a().
 */
public class Models {

    // No instance.
    private Models() {
    }

    /**
     * Default model.
     */
    public static final g_2 DEFAULT = new h_2("default")
            .a(DeviceEntity_DeviceGattCharacteristicEntity.$TYPE)
            .a(DevicePanelEntity.$TYPE)
            .a(DeviceEntity_DeviceGattServiceEntity.$TYPE)
            .a(DeviceEntity.$TYPE)
            .a(DeviceLostRecordEntity.$TYPE)
            .a(DataUsageProductEntity.$TYPE)
            .a(DataUsageEntity.$TYPE)
            .a(TravelGoodsHistoryEntity.$TYPE)
            .a(AirportRecordEntity.$TYPE)
            .a(SafetyZoneEntity.$TYPE)
            .a(FunctionEntity.$TYPE)
            .a(DeviceGattCharacteristicEntity.$TYPE)
            .a(AdvertisementEntity.$TYPE)
            .a(DeviceGattServiceEntity.$TYPE)
            .a(WifiConnectCountEntity.$TYPE)
            .a(AirportEntity.$TYPE)
            .a();
}
