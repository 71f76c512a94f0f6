/*
 * Collects the $TYPE of each entity into one requery EntityModel named default; any entity type
 * left out of this list is not part of the model.
 */
package co.bridaro.model;

import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;

/**
 * Holds only the static DEFAULT model, which is built once when the class first loads.
 */
public class Models {

    // No instance.
    private Models() {
    }

    /**
     * Default model.
     */
    public static final EntityModel DEFAULT = new EntityModelBuilder("default")
            .addType(DeviceEntity_DeviceGattCharacteristicEntity.$TYPE)
            .addType(DevicePanelEntity.$TYPE)
            .addType(DeviceEntity_DeviceGattServiceEntity.$TYPE)
            .addType(DeviceEntity.$TYPE)
            .addType(DeviceLostRecordEntity.$TYPE)
            .addType(DataUsageProductEntity.$TYPE)
            .addType(DataUsageEntity.$TYPE)
            .addType(TravelGoodsHistoryEntity.$TYPE)
            .addType(AirportRecordEntity.$TYPE)
            .addType(SafetyZoneEntity.$TYPE)
            .addType(FunctionEntity.$TYPE)
            .addType(DeviceGattCharacteristicEntity.$TYPE)
            .addType(AdvertisementEntity.$TYPE)
            .addType(DeviceGattServiceEntity.$TYPE)
            .addType(WifiConnectCountEntity.$TYPE)
            .addType(AirportEntity.$TYPE)
            .build();
}
