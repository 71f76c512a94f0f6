/*
 * Turns the stored usage entities into an upload body. Each entity becomes a Usage carrying its
 * event, time, safety zone and a location built from latitude, longitude and accuracy. Each
 * product of an entity becomes a UsageProduct nested under that Usage.
 */
package co.bridaro.data.remote;

import android.content.Context;

import co.bridaro.model.DataUsage;
import co.bridaro.model.DataUsageEntity;
import co.bridaro.model.DataUsageProduct;
import co.bridaro.model.UsageEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored usage events, copied out of their entities in list order.
 */
public class DataUsagesRequest {
    List<Usage> usages = new ArrayList<>();

    /**
     * Each entity is read through the DataUsage type. An empty list leaves usages empty rather
     * than null, and a null list throws.
     */
    public DataUsagesRequest(Context context, List<DataUsageEntity> list) {
        for (DataUsage usage : list) {
            usages.add(new Usage(context, usage));
        }
    }

    static class Usage {
        UsageEvent usageEvent;
        long usageTime;
        UsageLocation location;
        String safetyZone;
        List<UsageProduct> products = new ArrayList<>();

        Usage(Context context, DataUsage usage) {
            this.usageEvent = usage.getUsageEvent();
            this.usageTime = usage.getUsageTime();
            // The context is not stored in Usage; it is only passed to UsageLocation together with
            // the three position values.
            this.location = new UsageLocation(context, usage.getLatitude(), usage.getLongitude(), usage.getAccuracy());
            this.safetyZone = usage.getSafetyZone();
            // If getProducts() returned null this loop would throw; an empty product list gives an
            // empty products list.
            for (DataUsageProduct product : usage.getProducts()) {
                products.add(new UsageProduct(product));
            }
        }
    }

    static class UsageProduct {
        String macAddress;
        String status;
        int batteryLevel;
        int stepCount;
        String appVersion;
        int firmwareVersion;
        String phoneModel;

        /**
         * Copies each field of the product as it is; the strings are shared with the product, not
         * duplicated.
         */
        UsageProduct(DataUsageProduct product) {
            this.macAddress = product.getMacAddress();
            this.status = product.getStatus();
            this.batteryLevel = product.getBatteryLevel();
            this.stepCount = product.getStepCount();
            this.appVersion = product.getAppVersion();
            this.firmwareVersion = product.getFirmwareVersion();
            this.phoneModel = product.getPhoneModel();
        }
    }
}
