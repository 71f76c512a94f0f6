/*
 * Wraps a requery reactive entity store over an SQLite database and exposes it as RxJava
 * Observables and Singles. It covers devices, lost records, safety zones, travel goods histories,
 * advertisements, airports, Wi-Fi connect counts and data usage. The constructor builds the store
 * once, and the other methods each compose queries or writes against that shared store and hand
 * back the reactive result. Creation helpers fill in default fields before inserting. GATT saving
 * chains several writes so that a service, its characteristics and a device end up linked. Airport
 * lookups use raw SQL with an approximate distance filter.
 */
package co.bridaro.data.store;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.location.Location;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import co.bridaro.di.qualifier.ApplicationContext;
import co.bridaro.model.AdvertisementEntity;
import co.bridaro.model.AirportEntity;
import co.bridaro.model.AirportRecordEntity;
import co.bridaro.model.DataUsageEntity;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;
import co.bridaro.model.DeviceGattCharacteristicEntity;
import co.bridaro.model.DeviceGattServiceEntity;
import co.bridaro.model.DeviceLostRecord;
import co.bridaro.model.DeviceLostRecordEntity;
import co.bridaro.model.DeviceScanResult;
import co.bridaro.model.Models;
import co.bridaro.model.ReportType;
import co.bridaro.model.SafetyZone;
import co.bridaro.model.SafetyZoneEntity;
import co.bridaro.model.TravelGoodsHistoryEntity;
import co.bridaro.model.WifiConnectCountEntity;
import co.bridaro.util.BleDeviceUtils;
import co.bridaro.util.ByteUtils;

import com.polidea.rxandroidble.RxBleDevice;

import io.requery.meta.Attribute;
import io.requery.query.Result;
import io.requery.rx.RxSupport;
import io.requery.rx.SingleEntityStore;
import io.requery.sql.TableCreationMode;
import io.requery.sql.EntityDataStore;
import io.requery.Persistable;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;
import rx.functions.Func2;

@Singleton
public class EntityRepository {

    /**
     * The single reactive store that every query and write goes through. It is set once in the
     * constructor and is also exposed directly by getDatabase.
     */
    private SingleEntityStore<Persistable> database;


    @Inject
    public EntityRepository(@ApplicationContext Context context){
        // Opens the database through AirportDatabaseHelper with the Models.DEFAULT entity model;
        // the integer is the schema version passed to the DatabaseSource.
        io.requery.android.sqlite.DatabaseSource airportDatabaseHelper = new AirportDatabaseHelper(context, Models.DEFAULT, 4);
        // CREATE_NOT_EXISTS creates only the missing tables and leaves existing tables and their
        // rows in place on each start.
        airportDatabaseHelper.setTableCreationMode(TableCreationMode.CREATE_NOT_EXISTS);
        airportDatabaseHelper.setLoggingEnabled(true);
        io.requery.sql.Configuration config = airportDatabaseHelper.getConfiguration();
        // RxSupport wraps the blocking EntityDataStore in a SingleEntityStore, which is why the
        // operations below return Single-based results or results converted to Observables.
        this.database = RxSupport.toReactiveStore(new EntityDataStore<>(config));
    }

    /**
     * Inserts a new device built from a scan result. Anti-lost is on, the state is connecting, the
     * distance is long, the alarm is silent and the alert mode is disabled. Firmware is parsed
     * from the raw scan record when it is present; a failure while parsing is only logged, and the
     * device is still inserted.
     */
    public Observable<DeviceEntity> createDeviceFromScan(DeviceScanResult mDeviceScanResult) {
        Integer firmwareVersion = null;
        try {
            byte[] mScanRecord = mDeviceScanResult.getScanRecord();
            // Byte 7 of the scan record is read unsigned as the length of the extra data that
            // starts at byte 8. For example, 0x0C gives 12 bytes copied from offsets 8 to 19.
            int mExtraDataLength = ByteUtils.toUnsigned(mScanRecord[7]);
            // Lengths of 7 or less skip extraction entirely, so no firmware is set.
            if (mExtraDataLength > 7) {
                byte[] mExtraData = new byte[mExtraDataLength];
                // If the record holds fewer than 8 plus length bytes, arraycopy throws and the
                // catch below absorbs it, leaving firmwareVersion null.
                System.arraycopy(mScanRecord, 8, mExtraData, 0, mExtraDataLength);
                // Lengths 8 to 10 pass the outer check but have no bytes 9 and 10, so they only
                // log and skip.
                if (mExtraData.length >= 11) {
                    // If extra byte 9 is 0x01 and byte 10 is 0x02, the version is 0x0102, which is
                    // 258. The & 255 masks keep negative Java bytes from sign-extending.
                    Timber.d("Need to read firmwareVersion from scanRecord", new Object[0]);
                    // Big-endian firmware version in bytes 9 and 10 of the extra data
                    firmwareVersion = Integer.valueOf((mExtraData[10] & 255) | ((mExtraData[9] & 255) << 8));
                }else {
                    Timber.d("Do not need to read firmwareVersion from scanRecord", new Object[0]);
                }
            }
        } catch (Exception e) {
            // Any exception here is only logged, including a null scan record or one shorter than
            // 8 bytes, and creation continues without firmware.
            Timber.e("Failed to read firmwareVersion from scanRecord");
            e.printStackTrace();
        }

        RxBleDevice bleDevice = mDeviceScanResult.getBleDevice();
        String name = BleDeviceUtils.getDisplayName(bleDevice);
        // A non-empty bone name from the scan overrides the BLE display name and is then used as
        // both name and brand.
        if (!TextUtils.isEmpty(mDeviceScanResult.getBoneName())) {
            name = mDeviceScanResult.getBoneName();
        }
        DeviceEntity device = new DeviceEntity()
                .setCreateTime(System.currentTimeMillis())
                .setRssi(mDeviceScanResult.getRssi())
                .setAddress(bleDevice.getMacAddress())
                .setName(name)
                .setBrand(name)
                .setAntilostEnabled(true)
                .setConnectionState(Device.ConnectionState.CONNECTING)
                .setDistance(Device.Distance.LONG)
                .setAlarm(Device.Alarm.SILENCE)
                .setAlertMode(Device.AlertMode.DISABLED);

        // Firmware is set only when it was parsed; otherwise the entity keeps its own default for
        // that field.
        if (null != firmwareVersion) {
            device.setFirmware(firmwareVersion);
        }

        return database.insert(device).toObservable();
    }

    public Observable<DeviceEntity> getDeviceByAddress(DeviceEntity device) {
        return database.findByKey(DeviceEntity.class, device.getAddress()).toObservable();
    }

    public Observable<DeviceEntity> getDeviceById(int id) {
        return database.findByKey(DeviceEntity.class, id).toObservable();
    }

    public Observable<DeviceEntity> updateDevice(DeviceEntity device) {
        return database.update(device).toObservable();
    }

    /**
     * Unlike the key lookups above, this filters on the ADDRESS column and emits every matching
     * row.
     */
    public Observable<DeviceEntity> getDeviceByMac(String address) {
        return database.select(DeviceEntity.class).where(DeviceEntity.ADDRESS.eq(address)).get().toObservable();
    }

    public Observable<DeviceEntity> getDevices() {
        return database.select(DeviceEntity.class).get().toObservable();
    }

    public Observable<DeviceEntity> getDevicesOrderedByCreateTime() {
        return database.select(DeviceEntity.class).orderBy(DeviceEntity.CREATE_TIME.desc()).get().toObservable();
    }

    /**
     * toSelfObservable emits the whole result and emits it again when the store changes
     * DeviceEntity rows, so subscribers get live updates. getDevices instead emits the rows one by
     * one.
     */
    public Observable<io.requery.rx.RxResult<DeviceEntity>> getDevicesObservableList() {
        return database.select(DeviceEntity.class).get().toSelfObservable();
    }

    /**
     * Returns the requery Result itself without converting it. The caller iterates it and owns
     * closing it.
     */
    public Result<DeviceEntity> getDevicesResult() {
        return database.select(DeviceEntity.class).get();
    }

    /**
     * Gives callers direct access to the shared store for operations not wrapped here.
     */
    public SingleEntityStore<Persistable> getDatabase() {
        return this.database;
    }

    public Observable<SafetyZoneEntity> getSafetyZoneByMac(String address) {
        return database.select(SafetyZoneEntity.class).where(SafetyZoneEntity.MAC_ADDRESS.eq(address)).get().toObservable();
    }

    public Observable<AirportRecordEntity> getRecentAirportRecords() {
        // 86400000 ms is 24 hours, so only airport records entered within the last day are
        // emitted, highest id first.
        return database.select(AirportRecordEntity.class).where(AirportRecordEntity.ENTER_TIME.greaterThanOrEqual(System.currentTimeMillis() - 86400000)).orderBy(AirportRecordEntity.ID.desc()).get().toObservable();
    }

    public Observable<TravelGoodsHistoryEntity> getAllTravelGoodsHistory() {
        // limit(1) means at most one history is emitted, the one with the highest id.
        return database.select(TravelGoodsHistoryEntity.class).orderBy(TravelGoodsHistoryEntity.ID.desc()).limit(1).get().toObservable();
    }

    public Observable<TravelGoodsHistoryEntity> getUnfinishedTravelGoodsHistory() {
        // Emits at most the unfinished history with the highest id, and completes empty when every
        // history is finished.
        return database.select(TravelGoodsHistoryEntity.class).where(TravelGoodsHistoryEntity.FINISHED.eq(false)).orderBy(TravelGoodsHistoryEntity.ID.desc()).limit(1).get().toObservable();
    }

    public Observable<SafetyZoneEntity> getAllSafetyZones() {
        return database.select(SafetyZoneEntity.class).get().toObservable();
    }

    public Observable<io.requery.rx.RxResult<SafetyZoneEntity>> getSafetyZonesList() {
        return database.select(SafetyZoneEntity.class).get().toSelfObservable();
    }

    public Observable<TravelGoodsHistoryEntity> getTravelGoodsHistoryByOrder() {
        // The same ordering as getAllTravelGoodsHistory but without a limit, so every history is
        // emitted, newest id first.
        return database.select(TravelGoodsHistoryEntity.class).orderBy(TravelGoodsHistoryEntity.ID.desc()).get().toObservable();
    }

    public Single<Integer> countAdvertisementsByBrand(String brand) {
        return database.count(AdvertisementEntity.class).where(AdvertisementEntity.BRAND.eq(brand)).get().toSingle();
    }

    public Observable<io.requery.rx.RxResult<DeviceEntity>> getDeviceChangesByAddress(DeviceEntity byAddress) {
        return database.select(DeviceEntity.class).where(DeviceEntity.ADDRESS.eq(byAddress.getAddress())).get().toSelfObservable();
    }

    public Observable<DeviceEntity> refreshDevice(DeviceEntity device) {
        // refresh reloads the entity's fields from the database, so unsaved in-memory changes to
        // it are replaced.
        return database.refresh(device).toObservable();
    }

    public Observable<AdvertisementEntity> getAdvertisementByBrand(String brand) {
        return database.select(AdvertisementEntity.class).where(AdvertisementEntity.BRAND.eq(brand)).get().toObservable();
    }

    public Observable<DeviceLostRecordEntity> getLatestBleLostRecord(String mac) {
        // Only BLE reports for this MAC are considered, and at most the one with the latest lost
        // time is emitted.
        return database.select(DeviceLostRecordEntity.class)
                .where(DeviceLostRecordEntity.MAC_ADDRESS.eq(mac).and(DeviceLostRecordEntity.REPORT_TYPE.eq(ReportType.ble)))
                .orderBy(DeviceLostRecordEntity.LOST_TIME.desc()).limit(1).get().toObservable();
    }

    public Observable<DeviceLostRecordEntity> getDeviceLostRecordByMac(String mac) {
        // Like getLatestBleLostRecord but over every report type.
        return database.select(DeviceLostRecordEntity.class).where(DeviceLostRecordEntity.MAC_ADDRESS.eq(mac)).orderBy(DeviceLostRecordEntity.LOST_TIME.desc()).limit(1).get().toObservable();
    }

    public Observable<DeviceLostRecordEntity> getLatestLostRecordByMac(String mac) {
        // No limit is applied, so every record for the MAC is emitted, newest lost time first.
        return database.select(DeviceLostRecordEntity.class).where(DeviceLostRecordEntity.MAC_ADDRESS.eq(mac)).orderBy(DeviceLostRecordEntity.LOST_TIME.desc()).get().toObservable();
    }

    /**
     * A live result of the BLE reports for the MAC that is emitted again when lost records change
     * in the store.
     */
    public Observable<io.requery.rx.RxResult<DeviceLostRecordEntity>> getLostRecordsByMac(String mac) {
        return database.select(DeviceLostRecordEntity.class)
                .where(DeviceLostRecordEntity.MAC_ADDRESS.eq(mac).and(DeviceLostRecordEntity.REPORT_TYPE.eq(ReportType.ble)))
                .orderBy(DeviceLostRecordEntity.LOST_TIME.desc()).get().toSelfObservable();
    }

    public Single<Integer> countDevicesByAddress(String address) {
        return database.count(DeviceEntity.class).where(DeviceEntity.ADDRESS.eq(address)).get().toSingle();
    }

    public Single<Integer> countAll() {
        return database.count(DeviceEntity.class).get().toSingle();
    }

    public Observable<TravelGoodsHistoryEntity> getTravelGoodsById(int id) {
        return this.database.select(TravelGoodsHistoryEntity.class).where(TravelGoodsHistoryEntity.ID.eq(id)).get().toObservable();
    }

    public Observable<TravelGoodsHistoryEntity> getFinishedTravelGoods() {
        return database.select(TravelGoodsHistoryEntity.class).where(TravelGoodsHistoryEntity.FINISHED.eq(true)).orderBy(TravelGoodsHistoryEntity.ID.desc()).get().toObservable();
    }

    public Observable<WifiConnectCountEntity> saveWifiConnectCount(WifiConnectCountEntity wifiConnectCount)
    {
        return database.upsert(wifiConnectCount).toObservable();
    }

    public Observable<DataUsageEntity> getDataUsage() {
        return database.select(DataUsageEntity.class).get().toObservable();
    }

    public Observable<DeviceLostRecordEntity> getLatestLostRecord() {
        return database.select(DeviceLostRecordEntity.class).orderBy(DeviceLostRecordEntity.LOST_TIME.desc()).get().toObservable();
    }

    public Single<Integer> countTravelGoodsById(int id) {
        return this.database.count(TravelGoodsHistoryEntity.class).where(TravelGoodsHistoryEntity.ID.eq(id)).get().toSingle();
    }

    public Observable<SafetyZoneEntity> getSafetyZonesCountList() {
        // Emits at most the two safety zones with the highest COUNT values.
        return database.select(SafetyZoneEntity.class).orderBy(SafetyZoneEntity.COUNT.desc()).limit(2).get().toObservable();
    }


    /**
     * Emits a one-element list whose only item is the number of unfinished histories; for example,
     * three unfinished rows give [3]. No ids are read.
     */
    public Observable<List<Integer>> getUnfinishedTravelGoodsIds()
    {
       return this.database.count(TravelGoodsHistoryEntity.class).where(TravelGoodsHistoryEntity.FINISHED.eq(false)).get()
                .toSingle().toObservable().toList();
    }

    /**
     * Emits true when at least one airport lies within the 5000 m latitude and longitude bounds
     * built below, and false otherwise.
     */
    public Observable<Boolean> getAirportsNearby(final double latitude, final double longitude) {
        // The sign is flipped so that the SQL subtracts the target. For 31.2 the fragment is
        // -31.2, giving abs(latitude-31.2); for -31.2 it is +31.2, giving abs(latitude+31.2).
        String latitudeSign = latitude >= 0 ? "-" : "+";
        latitudeSign += String.valueOf(Math.abs(latitude));
        String longitudeSign = longitude >= 0 ? "-" : "+";
        longitudeSign += String.valueOf(Math.abs(longitude));
        // Degree offsets scaled to metres; the longitude distance shrinks with latitude
        String queryString2 = String.format("SELECT * FROM Airport WHERE \n" +
                        "abs(latitude%s)*111190 < 5000 AND\n" +
                        "abs(longitude%s)*111190*\n" +
                        "(1-(latitude*latitude*0.000152308709719811+latitude*latitude*latitude*latitude*0.00000000386632384275227))\n" +
                        " < 5000 limit 1;"
                , latitudeSign, longitudeSign);
        // raw runs the SQL text as given and maps each row to an AirportEntity. toList gathers the
        // rows, so an empty result still emits one empty list, which maps to false.
        return this.database.raw(AirportEntity.class, queryString2).toObservable().toList().map(new Func1<List<AirportEntity>, Boolean>() {
            @Override
            public Boolean call(List<AirportEntity> locations) {
                return locations.size() > 0;
            }
        });
    }

    public Single<Integer> countAdvertisementsByBrandAlt(String brand) {
        return database.count(AdvertisementEntity.class).where(AdvertisementEntity.BRAND.eq(brand)).get().toSingle();
    }

    /**
     * Inserts a device that is already marked connected and named after the RGTrace brand value.
     * It gets the same anti-lost, distance and alarm defaults as scan-created devices, but no
     * rssi, brand, alert mode or firmware.
     */
    public Observable<DeviceEntity> createRebrandDevice(String address) {
        DeviceEntity device = new DeviceEntity()
                .setCreateTime(System.currentTimeMillis())
                .setAntilostEnabled(true)
                .setDistance(Device.Distance.LONG)
                .setAlarm(Device.Alarm.SILENCE)
                .setConnectionState(Device.ConnectionState.CONNECTED)
                .setAddress(address)
                .setName(Device.Brand.RGTrace.toString());
        return database.insert(device).toObservable();
    }

    /**
     * Saves a GATT service and each of its characteristics and links them to the device. The
     * characteristic is assigned to its service, and the linked characteristics are emitted. The
     * DelayError variants hold back errors until the remaining inner streams have run, so one
     * failed write does not stop the others before the error is delivered.
     */
    public Observable<DeviceGattCharacteristicEntity> saveGattServices(BluetoothGattService service, final DeviceEntity device) {
        // combineLatest emits only once both streams have produced a value, and each time it pairs
        // the latest of each. A characteristic saved before the linked service is available is
        // paired only if it is still the latest when the service arrives.
        return Observable.combineLatest(saveServiceEntity(service).concatMapDelayError(new Func1<DeviceGattServiceEntity, Observable<DeviceGattServiceEntity>>() {
            @Override
            public Observable<DeviceGattServiceEntity> call(DeviceGattServiceEntity service) {
                return linkServiceToDevice(service, device);
            }
        }), Observable.from(service.getCharacteristics()).concatMapDelayError(new Func1<BluetoothGattCharacteristic, Observable<DeviceGattCharacteristicEntity>>() {
            @Override
            public Observable<DeviceGattCharacteristicEntity> call(BluetoothGattCharacteristic characteristic) {
                return saveCharacteristicEntity(characteristic);
            }
        }), new Func2<DeviceGattServiceEntity, DeviceGattCharacteristicEntity, Pair<DeviceGattServiceEntity, DeviceGattCharacteristicEntity>>() {
            @Override
            public Pair<DeviceGattServiceEntity, DeviceGattCharacteristicEntity> call(DeviceGattServiceEntity service, DeviceGattCharacteristicEntity characteristic) {
                return Pair.create(service, characteristic);
            }
        }).concatMapDelayError(new Func1<Pair<DeviceGattServiceEntity, DeviceGattCharacteristicEntity>, Observable<DeviceGattCharacteristicEntity>>() {
            @Override
            public Observable<DeviceGattCharacteristicEntity> call(Pair<DeviceGattServiceEntity, DeviceGattCharacteristicEntity> characteristicInService) {
                return saveCharacteristicWithService(characteristicInService);
            }
        }).concatMapDelayError(new Func1<DeviceGattCharacteristicEntity, Observable<DeviceGattCharacteristicEntity>>() {
            @Override
            public Observable<DeviceGattCharacteristicEntity> call(DeviceGattCharacteristicEntity characteristic) {
                return linkCharacteristicToDevice(characteristic, device);
            }
        });
    }

    private Observable<DeviceGattServiceEntity> saveServiceEntity(BluetoothGattService service) {
        // Only the UUID is copied from the platform service before the upsert, which emits the
        // stored entity.
        DeviceGattServiceEntity serviceEntity = new DeviceGattServiceEntity();
        serviceEntity.setUuid(service.getUuid());
        return this.database.upsert(serviceEntity).toObservable();
    }

    private Observable<DeviceGattServiceEntity> linkServiceToDevice(DeviceGattServiceEntity service, DeviceEntity device) {
        // Adding the device to the collection only changes the in-memory entity; the update that
        // follows writes the link.
        service.getDevice().add(device);
        return this.database.update(service).toObservable();
    }

    private Observable<DeviceGattCharacteristicEntity> saveCharacteristicEntity(BluetoothGattCharacteristic characteristic) {
        DeviceGattCharacteristicEntity characteristicEntity = new DeviceGattCharacteristicEntity();
        characteristicEntity.setUuid(characteristic.getUuid());
        // The properties and permissions are stored as the integer bit masks the platform returns.
        characteristicEntity.setProperties(characteristic.getProperties());
        characteristicEntity.setPermissions(characteristic.getPermissions());
        return this.database.upsert(characteristicEntity).toObservable();
    }

    private Observable<DeviceGattCharacteristicEntity> saveCharacteristicWithService(Pair<DeviceGattServiceEntity, DeviceGattCharacteristicEntity> characteristicInService) {
        Timber.d("Saving bluetooth gatt characteristic %s in service %s", characteristicInService.second.getUuid(), characteristicInService.first.getUuid());
        // The characteristic's service is set before the update so the association is persisted by
        // that same write.
        characteristicInService.second.setGattService(characteristicInService.first);
        return this.database.update(characteristicInService.second).toObservable();
    }

    private Observable<DeviceGattCharacteristicEntity> linkCharacteristicToDevice(DeviceGattCharacteristicEntity characteristicEntity, DeviceEntity device) {
        // As with services, the device link is written only by the update after the collection
        // change.
        characteristicEntity.getDevice().add(device);
        return this.database.update(characteristicEntity).toObservable();
    }

    public Observable<Void> deleteDevice(DeviceEntity device) {
        return this.database.delete(device).toObservable();
    }

    public Observable<Iterable<DeviceEntity>> saveDevices(Collection<DeviceEntity> collection) {
        // Inserts the whole collection in one call and emits the inserted entities as one
        // Iterable.
        return this.database.insert(collection).toObservable();
    }

    public Observable<DeviceEntity> saveDeviceWithOptions(DeviceEntity deviceEntity, Attribute<?, ?>... elements) {
        // Only the listed attributes are written; the device's other columns stay as stored.
        return database.update(deviceEntity, elements).toObservable();
    }

    public Observable<DeviceLostRecordEntity> saveLostRecord(DeviceEntity device, @Nullable Location location) {
        // With a location, the record is stamped with the current time and typed as a BLE report.
        if (location != null) {
            return saveLostRecordWithType(device, Double.valueOf(location.getLatitude()),
                    Double.valueOf(location.getLongitude()), location.getAccuracy(), ReportType.ble);
        }
        // A null location produces an error signal instead of a record, so subscribers must handle
        // it in onError.
        return Observable.error(new Throwable("location is null!"));
    }

    public Observable<DeviceLostRecordEntity> saveLostRecordWithType(DeviceEntity device, Double latitude, Double longitude, Float accuracy, ReportType type) {
        // Delegates with the current time as the lost time.
        return saveLostRecordAt(device,latitude,longitude,accuracy,type,System.currentTimeMillis());
    }

    public Observable<DeviceLostRecordEntity> saveLostRecordAt(DeviceEntity device, Double latitude, Double longitude, Float accuracy, ReportType type,
                                                               long timeInMillis) {
        DeviceLostRecordEntity deviceLostRecordEntity = new DeviceLostRecordEntity();
        deviceLostRecordEntity.setLostTime(timeInMillis);
        // Latitude and longitude are set only together, so a record never gets one without the
        // other. A null accuracy or type leaves that column at the entity's default.
        if (latitude != null && longitude != null) {
            deviceLostRecordEntity.setLatitude(latitude);
            deviceLostRecordEntity.setLongitude(longitude);
        }
        if (accuracy != null) {
            deviceLostRecordEntity.setAccuracy(accuracy);
        }
        if (type != null) {
            deviceLostRecordEntity.setReportType(type);
        }
        // The name and MAC are copied at save time, so later changes to the device do not alter
        // existing records.
        deviceLostRecordEntity.setDeviceName(device.getName());
        deviceLostRecordEntity.setMacAddress(device.getAddress());
        return this.database.upsert(deviceLostRecordEntity).toObservable();
    }

    public Single<Void> saveLostRecord(DeviceLostRecord record) {
        // The upserted record is mapped to null so callers only learn that the write completed.
        return this.database.upsert(record).map(saved -> (Void) null);
    }

    public Single<Void> deleteLostRecord(DeviceLostRecord record) {
        return this.database.delete(record);
    }

    public Observable<DeviceLostRecordEntity> getLostRecordsBetween(String mac, long startTime, long endTime) {
        // Emits at most the newest record for the MAC whose lost time lies in the range from
        // startTime inclusive to endTime exclusive.
        return this.database.select(DeviceLostRecordEntity.class).where(DeviceLostRecordEntity.MAC_ADDRESS.eq(mac).and(DeviceLostRecordEntity.LOST_TIME.greaterThanOrEqual(startTime))
                .and(DeviceLostRecordEntity.LOST_TIME.lt(endTime))).orderBy(DeviceLostRecordEntity.LOST_TIME.desc()).limit(1).get().toObservable();
    }

    public Observable<DeviceLostRecordEntity> getLatestLostRecordBefore(String mac, long startTime) {
        // The bound is strictly before startTime, so a record at exactly startTime falls in
        // getLostRecordsBetween's range instead.
        return this.database.select(DeviceLostRecordEntity.class).where(DeviceLostRecordEntity.MAC_ADDRESS.eq(mac).and(DeviceLostRecordEntity.LOST_TIME.lt(startTime)))
                .orderBy(DeviceLostRecordEntity.LOST_TIME.desc()).limit(1).get().toObservable();
    }

    public Observable<DeviceLostRecordEntity> updateLostRecord(DeviceLostRecordEntity update) {
        return this.database.update(update).toObservable();
    }

    public Observable<SafetyZoneEntity> saveSafetyZone(SafetyZoneEntity entity){
        return this.database.upsert(entity).toObservable();
    }

    public Single<Void> deleteSafetyZone(SafetyZone mEntity) {
        return this.database.delete(mEntity);
    }

    public Observable<SafetyZoneEntity> getSafetyZonesByType(SafetyZone.SafetyZoneType type) {
        return this.database.select(SafetyZoneEntity.class).where(SafetyZoneEntity.TYPE.eq(type)).get().toObservable();
    }

    public Observable<AdvertisementEntity> saveAdvertisement(String brand, String url){
        // Uses insert rather than upsert, so each call adds a new row even for a brand that
        // already has one.
        AdvertisementEntity advertisement = new AdvertisementEntity()
                .setBrand(brand).setUrl(url);
        return this.database.insert(advertisement).toObservable();
    }

    public Single<Integer> countAdvertisements(){
        return database.count(AdvertisementEntity.class).get().toSingle();
    }

    public Observable<WifiConnectCountEntity> getWifiConnectCountByMac(WifiConnectCountEntity wifiConnectCount) {
        // Matches on the MAC address of the given entity and emits every row with that address.
        return this.database.select(WifiConnectCountEntity.class).where(WifiConnectCountEntity.MAC_ADDRESS.eq(wifiConnectCount.getMacAddress())).get().toObservable();
    }

    public Observable<TravelGoodsHistoryEntity> saveTravelGoods(TravelGoodsHistoryEntity entity) {
        return this.database.upsert(entity).toObservable();
    }

    public Observable<DataUsageEntity> saveDataUsage(DataUsageEntity dataUsage) {
        return this.database.upsert(dataUsage).toObservable();
    }
    public Single<Integer> countDataUsageById(int id) {
        return this.database.count(DataUsageEntity.class).where(DataUsageEntity.ID.eq(id)).get().toSingle();
    }

    public Single<Integer> deleteDataUsageById(int id) {
        // Emits the number of rows deleted, which is 0 when no row has that id.
        return this.database.delete(DataUsageEntity.class).where(DataUsageEntity.ID.eq(id)).get().toSingle();
    }

    /**
     * Uses the same sign handling and distance formula as getAirportsNearby, but emits the
     * matching airport entity itself. limit 1 allows at most one, and the stream completes empty
     * when none is in range.
     */
    public Observable<AirportEntity> getAirportsNearbyEntities(double latitude, double longitude) {
        String latitudeSign = latitude >= 0 ? "-" : "+";
        latitudeSign += String.valueOf(Math.abs(latitude));
        String longitudeSign = longitude >= 0 ? "-" : "+";
        longitudeSign += String.valueOf(Math.abs(longitude));
        // Same distance filter, bounded by each airport's size column
        String queryString2 = String.format("SELECT * FROM Airport WHERE \n" +
                        "abs(latitude%s)*111190 < size AND\n" +
                        "abs(longitude%s)*111190*\n" +
                        "(1-(latitude*latitude*0.000152308709719811+latitude*latitude*latitude*latitude*0.00000000386632384275227))\n" +
                        " < size limit 1;"
                , latitudeSign, longitudeSign);
        return this.database.raw(AirportEntity.class, queryString2).toObservable();
    }

    public Observable<AirportRecordEntity> saveAirportRecord(AirportRecordEntity object){
        // Upsert inserts a new airport record or updates the one already stored for that entity.
        return this.database.upsert(object).toObservable();
    }

}
