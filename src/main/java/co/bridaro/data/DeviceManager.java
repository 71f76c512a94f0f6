/*
 * Coordinates the app's tracker devices across local storage, the remote service and the beacon
 * layer, exposing EntityRepository queries, RGuardianService calls and preference reads as Rx
 * observables. Usage events are built by sendUsageEvent or sendUsageEventForDevice from location,
 * the matching Wi-Fi safety zone and device state, saved locally, then sent in batches by
 * uploadUsageEvents once at least ten rows are stored. Lost-device handling saves a lost record at
 * the phone's location and, when told to report now, sends it through reportProductLost with lock
 * status, alert mode, zone type and cached RSSI. Login and registration calls pass their requests
 * through attachAuthInfo to add language, country and city. An SOS reminder shows an ongoing
 * notification and sends three SOS messages a minute apart. Shared mutable state is the RSSI
 * cache, the last-locate time behind isLocationStale, the SOS subscription and the lazily resolved
 * BeaconDeviceManager.
 */
package co.bridaro.data;

import android.app.Notification;
import android.app.PendingIntent;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.RemoteViews;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.alert.AlertNotifier;
import co.bridaro.alert.NotificationBuilderFactory;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.beacon.BeaconFeature;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.data.store.DevicePreferences;
import co.bridaro.data.store.EntityRepository;
import co.bridaro.data.remote.AdvertisementData;
import co.bridaro.data.remote.AlipayRequest;
import co.bridaro.data.remote.AlipayResponse;
import co.bridaro.data.remote.AuthRequest;
import co.bridaro.data.remote.DataInfoResponseData;
import co.bridaro.data.remote.DataUsagesRequest;
import co.bridaro.data.remote.DeregistrationListRequest;
import co.bridaro.data.remote.KakaoLoginRequest;
import co.bridaro.data.remote.LocateRequest;
import co.bridaro.data.remote.LocateResponse;
import co.bridaro.data.remote.LoginRequest;
import co.bridaro.data.remote.LoginResponseData;
import co.bridaro.data.remote.LogoutRequest;
import co.bridaro.data.remote.NewFirmwareResponseData;
import co.bridaro.data.remote.Product;
import co.bridaro.data.remote.ProductRegisterResponseData;
import co.bridaro.data.remote.ProductReportRequest;
import co.bridaro.data.remote.ProductVerifyRequest;
import co.bridaro.data.remote.PushService;
import co.bridaro.data.remote.RGuardianService;
import co.bridaro.data.remote.RGuardianThirdService;
import co.bridaro.data.remote.RegisterRequest;
import co.bridaro.data.remote.RemoteResponse;
import co.bridaro.data.remote.RssiDetail;
import co.bridaro.data.remote.SOSRequest;
import co.bridaro.data.remote.SafetyZoneRequest;
import co.bridaro.data.remote.SocialLoginRequest;
import co.bridaro.data.remote.UsageLocation;
import co.bridaro.data.remote.UserUpdateRequest;
import co.bridaro.data.remote.WechatLoginRequest;
import co.bridaro.model.AdvertisementEntity;
import co.bridaro.model.AirportRecord;
import co.bridaro.model.AirportRecordEntity;
import co.bridaro.model.DataUsageEntity;
import co.bridaro.model.DataUsageProductEntity;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;
import co.bridaro.model.DeviceGattCharacteristicEntity;
import co.bridaro.model.DeviceLostRecord;
import co.bridaro.model.DeviceLostRecordEntity;
import co.bridaro.model.DeviceScanResult;
import co.bridaro.model.Function;
import co.bridaro.model.LocationType;
import co.bridaro.model.ReportType;
import co.bridaro.model.SafetyZone;
import co.bridaro.model.SafetyZoneEntity;
import co.bridaro.model.TravelGood;
import co.bridaro.model.TravelGoodsHistoryEntity;
import co.bridaro.model.UsageEvent;
import co.bridaro.model.WifiConnectCountEntity;
import co.bridaro.model.deviceFunction.FunctionType;
import co.bridaro.model.deviceFunction.UiType;
import co.bridaro.social.model.WechatOauth;
import co.bridaro.social.model.WechatUserInfo;
import co.bridaro.login.model.SocialUser;
import co.bridaro.login.model.User;
import co.bridaro.login.model.WechatUser;
import co.bridaro.network.GlobalErrorHandler;
import co.bridaro.injection.qualifier.ApplicationContext;
import co.bridaro.user.auth.UserPreferences;
import co.bridaro.util.AppUtils;
import co.bridaro.util.GeoUtils;
import co.bridaro.util.LocationProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.neovisionaries.i18n.CountryCode;

import io.requery.meta.Attribute;
import io.requery.query.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * One instance is shared by everything the injecting component hands it to, so the RSSI cache, SOS
 * subscription and locate timestamp below act as app-wide state.
 */
@Singleton
public class DeviceManager {

    /**
     * Result holder for getAirportStats: totalCount is the number of recent airport records and
     * matchCount those whose airport id equals the one asked about. As an inner, non-static class
     * it can only be created through a DeviceManager instance.
     */
    public class AirportStats {
        public int totalCount;
        public int matchCount;
    }

    /**
     * Filled lazily by getBeaconDeviceManager; stays null until the first call that needs alert
     * mode, zone type or an airport check.
     */
    private BeaconDeviceManager deviceSettings;
    /**
     * Set by recordLocateTime and read by isLocationStale; the initial 0 makes every event count
     * as stale until the first locate is recorded.
     */
    private long lastLocateTime = 0;
    private boolean serviceEnabled = false;

    /**
     * Latest RSSI detail per device address, written by putRssi and read by reportProductLost. A
     * later put for the same address replaces the earlier one, and an address never put yields
     * null. The concurrent map allows scan callbacks and report pipelines to touch it from
     * different threads.
     */
    private ConcurrentMap<String, RssiDetail> rssiDetails = new ConcurrentHashMap<>();
    private DevicePreferences lockStore;
    private WifiManager wifiManager;
    private TelephonyManager telephonyManager;
    private UserPreferences userSession;
    /**
     * Holds the running SOS interval; startSosReminder checks it so a second loop is not started,
     * and the loop unsubscribes it after its third send.
     */
    private Subscription sosSubscription;
    private Context context;
    private RGuardianService guardianService;
    private Scheduler sessionHolder;
    private RGuardianThirdService thirdPartyService;
    private AppPreferences preferences;
    private EntityRepository deviceStore;

    @Inject
    public DeviceManager(RGuardianService guardianService, RGuardianThirdService thirdPartyService,
                         Scheduler sessionHolder, EntityRepository deviceStore,
                         AppPreferences preferences, DevicePreferences lockStore,
                         @ApplicationContext Context context, UserPreferences userSession) {
        this.guardianService = guardianService;
        this.thirdPartyService = thirdPartyService;
        this.sessionHolder = sessionHolder;
        this.deviceStore = deviceStore;
        this.preferences = preferences;
        this.lockStore = lockStore;
        this.context = context;
        this.userSession = userSession;
        // System services are looked up once here; attachAuthInfo reads the SIM country from
        // telephonyManager, and the Wi-Fi checks for usage events and safety zones read
        // wifiManager.
        this.telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }


    /**
     * Resolves the beacon manager from the application component on first use and caches it, so
     * later calls return the same instance. reportProductLost and the airport check inside the
     * usage-event pipelines go through here.
     */
    private BeaconDeviceManager getBeaconDeviceManager() {
        if (deviceSettings == null) {
            deviceSettings = AntilossApplication.from(context).getAppComponent().beaconDeviceManager();
        }
        return deviceSettings;
    }

    public boolean isServiceEnabled() {
        return serviceEnabled;
    }

    public void setServiceEnabled(boolean serviceEnabled) {
        this.serviceEnabled = serviceEnabled;
    }

    /**
     * Stores in preferences whether the SIM's ISO country is China. getSimCountryIso reports
     * lowercase codes, which is why the comparison uses lowercase text. Any exception during the
     * lookup or the comparison is printed and leaves the flag false.
     */
    public void checkChinaSim() {

        boolean isChineseSim = false;
        try {
            // This local telephonyManager hides the field of the same name, and the String named
            // CountryCode hides the imported CountryCode class inside this try block.
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String CountryCode = telephonyManager.getSimCountryIso();


            // country code is CN for China.
            isChineseSim = CountryCode.equals("cn");
        } catch (Exception e) {
            e.printStackTrace();
            isChineseSim = false;
        }

        preferences.setInChina(isChineseSim);

    }


    public void recordLocateTime() {
        lastLocateTime = System.currentTimeMillis();
    }

    /**
     * Shows an ongoing SOS notification and starts a loop that sends an SOS message to the saved
     * contact. A call while the loop is still running returns at once, so repeated taps never
     * stack loops or notifications.
     */
    public void startSosReminder() {
        if (sosSubscription != null && !sosSubscription.isUnsubscribed()) return;

        NotificationCompat.Builder builder = NotificationBuilderFactory.create(context, NotificationBuilderFactory.BuilderMode.NORMAL);
        builder
                .setContentTitle(context.getResources().getString(R.string.sos_ing))
                .setContentText(context.getResources().getString(R.string.sos_stop_reminder))
                .setSmallIcon(R.drawable.icon_notification_small_icon)
                .setContentIntent(PendingIntent.getBroadcast(context, 234,
                        new Intent("co.bridaro.antiloss.BroadcastReceiver.ACTION_STOP_SOS"), PendingIntent.FLAG_CANCEL_CURRENT))
                .setAutoCancel(false)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis());


        Notification notification = builder.build();
        // Vibration and default sound are applied to the built Notification object after build(),
        // adding to whatever the builder produced.
        notification.vibrate = AppConstants.VIBRATION_PATTERN;
        notification.defaults |= Notification.DEFAULT_SOUND;

        // The custom layout replaces the standard content view; its title and text repeat the
        // builder's strings alongside a dedicated SOS icon.
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.custom_notification);
        contentView.setTextViewText(R.id.custom_notification_title, context.getResources().getString(R.string.sos_ing));
        contentView.setTextViewText(R.id.custom_notification_content, context.getResources().getString(R.string.sos_stop_reminder));
        contentView.setImageViewResource(R.id.custom_notification_icon, R.drawable.ic_noti_sos);
        notification.contentView = contentView;

        final NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // The notification is posted only when alerts are enabled, but the SOS loop below starts
        // either way.
        if (AlertNotifier.isNotificationEnabled()) {
            manager.notify(9, notification);
        }

        // Ticks come at 0, 60 and 120 seconds with counts 0, 1 and 2; each tick sends one SOS
        // while the user is logged in, and the tick with count 2 unsubscribes after sending, so
        // three messages go out in total. A logged-out user ends the loop at the first tick.
        // Unsubscribing by any path cancels notification 9 through doOnUnsubscribe.
        if (sosSubscription == null || sosSubscription.isUnsubscribed()) {
            sosSubscription = Observable.interval(0, 1 * 60, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnUnsubscribe(() -> manager.cancel(9))
                    .subscribe(count -> {
                        if (userSession.isLoggedIn()) {
                            // The message text is the user name, a space, then the localized SOS
                            // signal string.
                            sendSos(userSession.getUserName() + " " + context.getResources().getString(R.string.sos_signal));
                        } else {
                            AppUtils.unsubscribeQuietly(sosSubscription);
                        }
                        if (count > 1) {
                            AppUtils.unsubscribeQuietly(sosSubscription);
                        }
                    }, error -> Timber.e("Stop sos on error: " + error.getMessage()));
        }
    }

    /**
     * Ends the loop and removes notification 9. The explicit cancel also clears the notification
     * when the loop has already ended or never started, where doOnUnsubscribe would not fire
     * again.
     */
    public void stopSosReminder() {
        if (sosSubscription != null && !sosSubscription.isUnsubscribed()) {
            sosSubscription.unsubscribe();
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.cancel(9);
    }

    /**
     * Thin pass-throughs to the repository counts; each Single emits the number of matching rows.
     */
    public Single<Integer> countByAddress(String address) {
        return deviceStore.countDevicesByAddress(address);
    }

    public Single<Integer> countAll() {
        return deviceStore.countAll();
    }

    public Single<Integer> countById(int id) {
        return deviceStore.countTravelGoodsById(id);
    }


    /**
     * Returns the raw body from the service's test endpoint, with no global error handler
     * attached.
     */
    public Observable<ResponseBody> testConnection() {
        return guardianService.testAPI();
    }


    /**
     * Marks the most recent lost record as a BLE report and saves it back. Runs fire-and-forget:
     * success is ignored and failures are only logged.
     */
    public void reportBleLostRecord() {
        deviceStore
                .getLatestLostRecord()
                .flatMap(ble -> {
                    ble.setReportType(ReportType.ble);
                    return deviceStore.updateLostRecord(ble);
                })
                .subscribe(result -> {

                }, error -> {
                    Timber.e("updateDeviceLostRecord on error : " + error.toString());
                });
    }

    /**
     * Sends the full list of stored safety zones to the server in one request and does nothing
     * when logged out. toList still emits when no zones exist, so an empty list is uploaded in
     * that case, for example after the last zone is removed.
     */
    public void uploadSafetyZones() {
        if (!userSession.isLoggedIn()) return;
        getSafetyZones()
                .toList()
                .flatMap(list -> guardianService.uploadSafetyZone(getToken(), new SafetyZoneRequest(context, list)))
                .doOnError(new GlobalErrorHandler(context))
                .subscribe(
                        result -> {
                            Timber.i("saveSafetyZones success");
                        }, error -> {
                            Timber.e("saveSafetyZones error %s", error);
                        });
    }

    /**
     * Uploads stored usage events in one batch and deletes each uploaded row afterwards. The batch
     * is sent only when at least ten rows are stored: with nine the filter drops the list and
     * nothing is sent or deleted, with twelve all twelve go in one request. Deletion starts only
     * after the server responds, so a failed request keeps the rows for a later attempt.
     */
    public void uploadUsageEvents() {

        // Captures the uploaded rows so the delete step after the request knows which ids to
        // remove; rows stored after this read are not touched.
        final List<DataUsageEntity> items = new ArrayList<>();

        if (!userSession.isLoggedIn()) return;

        deviceStore.getDataUsage()
                .toList()
                .filter(list -> list.size() >= 10)
                .flatMap(list -> {
                    items.addAll(list);
                    return Observable.just(new DataUsagesRequest(context, list));
                })
                .flatMap(request -> guardianService.dataUsage(getToken(), request))
                .flatMap(response -> Observable.from(items))
                .flatMap(item -> deviceStore.deleteDataUsageById(item.getId()).toObservable())
                .subscribe(result -> {
                }, error -> {
                    Timber.e("Failed to uploadUsageEvents on error:" + error.getMessage());
                }, () -> {
                    Timber.e("Succeed to uploadUsageEvents!");
                });
    }

    /**
     * Saves only the listed attributes of shadow, reads the device back by address so the emitted
     * entity reflects the stored row, and hands it to the beacon manager through onDeviceUpdated.
     */
    public Observable<DeviceEntity> updateDeviceFields(DeviceEntity shadow, Attribute<?, ?>... updateFields) {
        return deviceStore.saveDeviceWithOptions(shadow, updateFields)
                .flatMap(s -> deviceStore.getDeviceByMac(shadow.getAddress()))
                .doOnNext(d -> {
                    AntilossApplication.from(context)
                            .getAppComponent()
                            .beaconDeviceManager()
                            .onDeviceUpdated(d);
                });
    }

    public EntityRepository getDeviceStore() {
        return deviceStore;
    }

    public Observable<DeviceEntity> getDeviceList() {
        return deviceStore.getDevices();
    }


    /**
     * Picks the device last operated on, falling back to the first stored device when no address
     * matches, for instance after that device was removed. With no devices at all it emits null,
     * so subscribers must handle a null item.
     */
    public Observable<DeviceEntity> getCurrentDevice() {
        final String address = preferences.getLastOperationDeviceAddress();
        return getDeviceList()
                .toList()
                .flatMap(list -> {
                    for (DeviceEntity device : list) {
                        if (device.getAddress().equals(address)) {
                            return Observable.just(device);
                        }
                    }
                    if (list.size() > 0) {
                        return Observable.just(list.get(0));
                    }

                    return Observable.just(null);
                });
    }

    public ArrayList<TravelGood> getTravelGoods() {
        return parseTravelGoods(preferences.getGoodCustom());
    }

    public void saveTravelGoods(List<TravelGood> list) {
        preferences.setGoodCustom(serializeTravelGoods(list));
    }

    /**
     * Deserializes the custom travel goods JSON kept in preferences. Gson returns null for a null
     * or empty input, which is replaced by an empty list, so callers always receive a list they
     * can add to.
     */
    public ArrayList<TravelGood> parseTravelGoods(String json) {
        Gson gson = new Gson();
        ArrayList<TravelGood> value = gson.fromJson(json, new TypeToken<ArrayList<TravelGood>>() {
        }.getType());

        if (value == null) {
            value = new ArrayList<>();
        }

        return value;
    }

    /**
     * Inverse of parseTravelGoods; saveTravelGoods stores this JSON in preferences and
     * getTravelGoods reads it back.
     */
    public String serializeTravelGoods(List<TravelGood> travelGoods) {
        Gson gson = new Gson();
        return gson.toJson(travelGoods);
    }

    public Observable<TravelGoodsHistoryEntity> getTravelGoodsHistory() {
        return deviceStore.getAllTravelGoodsHistory();
    }

    public Observable<TravelGoodsHistoryEntity> queryTravelGoodsHistory() {
        return deviceStore.getUnfinishedTravelGoodsHistory();
    }

    public Observable<TravelGoodsHistoryEntity> fetchTravelGoodsHistory() {
        return deviceStore.getTravelGoodsHistoryByOrder();
    }

    public AppPreferences getPreferences() {
        return preferences;
    }

    public Scheduler getSessionHolder() {
        return sessionHolder;
    }

    public boolean isFirstRun() {
        return preferences.isFirstLaunch();
    }

    public boolean isGuideShown() {
        return preferences.isPrivacyShowed();
    }

    public Observable<DeviceEntity> loadDevices() {
        return deviceStore.getDevicesOrderedByCreateTime();
    }

    public Observable<List<Integer>> getIdList() {
        return deviceStore.getUnfinishedTravelGoodsIds();
    }


    public Observable<DeviceEntity> findDeviceById(int physicalId) {
        return deviceStore.getDeviceById(physicalId);
    }

    public Observable<DeviceEntity> findDevice(String address) {
        return deviceStore.getDeviceByMac(address);
    }

    public Observable<DeviceLostRecordEntity> getLostRecord(final String macAddress) {
        return deviceStore.getLatestLostRecordByMac(macAddress);
    }

    public Observable<DeviceLostRecordEntity> getLatestLostRecord(final String macAddress) {
        return deviceStore.getDeviceLostRecordByMac(macAddress);
    }


    /**
     * Current session token from the user session; the service calls below that take no session
     * argument pass this value.
     */
    public String getToken() {
        return userSession.getSession();
    }

    public Observable<RemoteResponse<String>> renewSession(String oldSession) {
        return guardianService.renew(oldSession)
                .doOnError(new GlobalErrorHandler(context));
    }

    /**
     * Tells the server to log out with the addresses of all stored devices plus those in the
     * failed-address preference, then clears preferences through clear2. The preference is a
     * comma-separated string: "A,B" adds two entries and an empty value adds none. Duplicates
     * between the two sources are sent as they are.
     */
    public Observable<RemoteResponse<String>> logout(String session) {
        return getDeviceList()
                .toList()
                .flatMap(list -> {
                    List<String> macAddresses = new ArrayList<>();
                    for (DeviceEntity device : list) {
                        macAddresses.add(device.getAddress());
                    }
                    String externalMacAddressesString = preferences.getFailedArcbootAddresses();
                    String[] externalMacAddresses = null;
                    if (!TextUtils.isEmpty(externalMacAddressesString)) {
                        externalMacAddresses = externalMacAddressesString.split(",");
                    }

                    if (externalMacAddresses != null) {
                        for (String mac : externalMacAddresses) {
                            macAddresses.add(mac);
                        }
                    }

                    // clear2 runs in doOnNext, so preferences are cleared only after a successful
                    // response and stay intact if the request errors.
                    return guardianService.logout(session, new LogoutRequest(macAddresses))
                            .doOnError(new GlobalErrorHandler(context))
                            .doOnNext(s -> {
                                preferences.clear2();
                            });
                });
    }


    /**
     * Sends one SOS with the current location to the saved SOS contact. A null location or an
     * empty saved id means no request is made, and the request's recipient list holds exactly that
     * one id.
     */
    public void sendSos(String message) {

        LocationProvider.getLocation(context)
                .filter(l -> l != null)
                .subscribe(location -> {
                    Observable.just(preferences.getSosUserId())
                            .filter(email -> !TextUtils.isEmpty(email))
                            .flatMap(email -> {
                                List<String> family = new ArrayList<>();
                                family.add(email);
                                return guardianService.sos(getToken(), new SOSRequest(family,
                                        message,
                                        new UsageLocation(
                                                context,
                                                location.getLatitude(),
                                                location.getLongitude(),
                                                location.getAccuracy())));

                            })
                            .doOnError(new GlobalErrorHandler(context))
                            .subscribe(result -> {
                                Timber.d("Sos success!");
                            }, error -> {
                                Timber.e("Sos failed!");
                            });

                }, (Action1<Throwable>) Timber::e);


    }

    /**
     * For each connected device with a locate function, saves a local lost record at the current
     * location without reporting it to the server, because isNow is false.
     */
    public void checkLostDevices() {

        getConnectedLocateDevice()
                .subscribe(lostDevice -> {
                    reportLostDevice(lostDevice, false);
                }, (Action1<Throwable>) Timber::e);

    }


    public void reportLostDeviceNow(@NonNull DeviceEntity lostDevice) {
        reportLostDevice(lostDevice, true);
    }

    /**
     * Saves a lost record at the phone's location and, only when isNow is true, reports it to the
     * server with the device's battery level. Unregistered devices are ignored, and a null
     * location stops the chain before anything is saved.
     */
    public void reportLostDevice(@NonNull DeviceEntity lostDevice, final boolean isNow) {

        if (!lostDevice.isRegistered()) {
            return;
        }

        LocationProvider.getLocation(context)
                .filter(l -> l != null)
                .flatMap(androidLocation -> deviceStore.saveLostRecord(lostDevice, androidLocation))
                .doOnError((Action1<Throwable>) error -> Timber.e(error, "Create new lost record failure"))
                .doOnNext(lostRecord -> {
                    Timber.i("Create new lost record success");
                })
                .filter(ignored -> isNow)
                .flatMap(lostRecord ->
                        reportProductLost(getToken(), lostDevice, lostRecord, lostDevice.getBatteryLevel())
                )
                .subscribe(remoteResponse -> Timber.i("New lost record: %s", remoteResponse), (Throwable error) -> Timber.e(error, "reportProductLost failure"));

    }

    /**
     * A removal the user asked for (fromUser, as unbindDevice asks) is recorded as a usage event;
     * the device info screen passes false and records its own after deregistering. Nothing is
     * reported lost.
     */
    public void reportDeviceRemoved(@NonNull DeviceEntity device, boolean fromUser) {
        if (fromUser) {
            sendUsageEventForDevice(UsageEvent.deviceRemoved, device);
        }
    }

    public Observable<TravelGoodsHistoryEntity> saveTravelGoodsHistory(final TravelGoodsHistoryEntity entity) {
        return deviceStore.saveTravelGoods(entity);
    }

    public Observable<TravelGoodsHistoryEntity> getTravelGoodsById(final int id) {
        return deviceStore.getTravelGoodsById(id);
    }

    public Result<DeviceEntity> observeDeviceTable() {
        return deviceStore.getDevicesResult();
    }

    public Observable<TravelGoodsHistoryEntity> observeTravelGoodsHistory() {
        return deviceStore.getFinishedTravelGoods();
    }

    public Observable<io.requery.rx.RxResult<DeviceEntity>> observeDevices() {
        return deviceStore.getDevicesObservableList();
    }

    public Observable<io.requery.rx.RxResult<DeviceEntity>> observeDeviceChanges(DeviceEntity deviceEntity) {
        return deviceStore.getDeviceChangesByAddress(deviceEntity);
    }

    public Observable<io.requery.rx.RxResult<DeviceLostRecordEntity>> observeLostRecords(final String macAddress) {
        return deviceStore.getLostRecordsByMac(macAddress);
    }


    public Boolean getLoginFlag() {
        return userSession.isLoggedIn();
    }

    public void setPushPreference(boolean enablePush) {
        preferences.setPushEnabled(enablePush);
    }

    public Observable<RemoteResponse<String>> deregisterProducts(String session, List<String> macAddresses) {
        return guardianService.deregisterProductList(session, new DeregistrationListRequest(macAddresses))
                .doOnError(new GlobalErrorHandler(context));
    }


    /**
     * On a successful deregistration the address is dropped from the failed-address preference
     * that logout would otherwise add to its request.
     */
    public Observable<RemoteResponse<String>> deregisterProduct(String session, String macAddress) {
        return guardianService.deregisterProduct(session, macAddress)
                .doOnError(new GlobalErrorHandler(context))
                .doOnNext(r -> {
                    preferences.removeFailedArcbootAddress(macAddress);
                });
    }

    public Observable<RemoteResponse<ProductRegisterResponseData>> verifyProduct(String token, ProductVerifyRequest request) {
        return guardianService.productVerify(token, request)
                .doOnError(new GlobalErrorHandler(context));
    }

    public Observable<RemoteResponse<ProductRegisterResponseData>> registerProduct(String token, Device device) {
        return guardianService.registerProduct(token, new Product(device))
                .doOnError(new GlobalErrorHandler(context));
    }

    /**
     * registerProduct and registerLegacyProduct send the same Product built from the device,
     * differing only in the service endpoint.
     */
    public Observable<RemoteResponse<ProductRegisterResponseData>> registerLegacyProduct(String token, Device device) {
        return guardianService.registerLegacyProduct(token, new Product(device))
                .doOnError(new GlobalErrorHandler(context));
    }


    /**
     * The cast holds because attachAuthInfo returns the very instance passed to it.
     */
    public Observable<RemoteResponse<String>> registerUser(final String phone, @Nullable final String complexCode, @Nullable User.UserType dialCode, final boolean pushSettings) {

        return guardianService
                .register((RegisterRequest) attachAuthInfo(new RegisterRequest(phone, complexCode, dialCode, pushSettings)))
                .doOnError(new GlobalErrorHandler(context));
    }


    /**
     * Fills language, country and city on any auth request and returns the same object, so callers
     * cast it back to the subclass they passed in. CountryCode.getByCode with false matches
     * case-insensitively, so a lowercase SIM code such as "kr" still resolves; an unknown code
     * gives a null country. The city comes from reverse geocoding the last known location, or an
     * empty string when there is none.
     */
    private AuthRequest attachAuthInfo(AuthRequest payload) {
        String simCode = telephonyManager.getSimCountryIso();
        String current = AppUtils.getLocaleTag();
        payload.setLanguage(current);
        payload.setCountry(CountryCode.getByCode(simCode, false));
        Address location = GeoUtils.reverseGeocodeLastLocation(context);
        payload.setCity(location != null ? location.getLocality() : "");
        return payload;
    }


    public Observable<RemoteResponse<LoginResponseData>> loginUser(@NonNull final User user, @NonNull final String password) {
        return guardianService
                .login((LoginRequest) attachAuthInfo(new LoginRequest(context, user, password)))
                .doOnError(new GlobalErrorHandler(context));
    }

    /**
     * Maps the server's login data into a local User of wechat type and stores the server's push
     * preference as a side effect before any subscriber sees the user.
     */
    public Observable<User> loginWithWechat(@NonNull final WechatUser wechatUser, @Nullable final String complexCode, @Nullable User.UserType dialCode) {
        return guardianService
                .wechatLogin((WechatLoginRequest) attachAuthInfo(new WechatLoginRequest(context, wechatUser, complexCode, dialCode)))
                .map(response -> {
                    User user = new User();
                    user.type = User.UserType.wechat;
                    user.userName = response.data.name;
                    user.userId = response.data.id;
                    user.session = response.data.session;
                    preferences.setPushEnabled(response.data.enablePush);
                    return user;
                })
                .doOnError(new GlobalErrorHandler(context));
    }

    public Observable<WechatUserInfo> getWechatUserInfo(String accessToken, String openId) {
        return thirdPartyService.getWechatUserInfo(accessToken, openId);
    }

    /**
     * Exchanges an authorization code for an OAuth token at the third-party service with the app's
     * WeChat id and secret; "authorization_code" is the standard OAuth grant type for this
     * exchange.
     */
    public Observable<WechatOauth> requestWechatOauth(String code) {
        return thirdPartyService.doWechatOauth(AppConstants.getWechatAppId(), AppConstants.getWechatAppSecret(), code, "authorization_code");
    }


    /**
     * Same mapping as the other social logins, but also copies the social profile's email onto the
     * user when it is non-empty.
     */
    public Observable<User> loginWithGoogle(@NonNull final SocialUser user, @Nullable final String complexCode, @Nullable User.UserType dialCode) {
        return guardianService
                .googleLogin((SocialLoginRequest) attachAuthInfo(new SocialLoginRequest(context, user, User.UserType.google, complexCode, dialCode)))
                .map(response -> {
                    User newUser = new User();
                    newUser.type = User.UserType.google;
                    newUser.userName = response.data.name;
                    newUser.userId = response.data.id;
                    newUser.session = response.data.session;
                    if (!TextUtils.isEmpty(user.email)) {
                        newUser.email = user.email;
                    }
                    preferences.setPushEnabled(response.data.enablePush);
                    return newUser;
                })
                .doOnError(new GlobalErrorHandler(context));
    }

    public Observable<User> loginWithFacebook(@NonNull final SocialUser user, @Nullable final String complexCode, @Nullable User.UserType dialCode) {
        return guardianService
                .facebookLogin((SocialLoginRequest) attachAuthInfo(new SocialLoginRequest(context, user, User.UserType.facebook, complexCode, dialCode)))
                .map(response -> {
                    User newUser = new User();
                    newUser.type = User.UserType.facebook;
                    newUser.userName = response.data.name;
                    newUser.userId = response.data.id;
                    newUser.session = response.data.session;
                    preferences.setPushEnabled(response.data.enablePush);
                    return newUser;
                })
                .doOnError(new GlobalErrorHandler(context));
    }


    /**
     * Sends the Kakao access and refresh tokens as given, both of which may be null, and maps the
     * response like the other social logins, storing its push preference.
     */
    public Observable<User> loginWithKakao(@Nullable final String accessToken, @Nullable final String refreshToken, @Nullable final User.UserType dialCode) {
        return guardianService.kakaoLogin((KakaoLoginRequest) attachAuthInfo(new KakaoLoginRequest(context, accessToken, refreshToken, dialCode)))
                .map(kakaoLoginResponse -> {
                    User newUser = new User();
                    newUser.type = User.UserType.kakao;
                    newUser.userName = kakaoLoginResponse.data.name;
                    newUser.userId = kakaoLoginResponse.data.id;
                    newUser.session = kakaoLoginResponse.data.session;
                    preferences.setPushEnabled(kakaoLoginResponse.data.enablePush);
                    return newUser;
                }).doOnError(new GlobalErrorHandler(context));
    }

    /**
     * Sends the new push flag together with this device's push service details built from the
     * context.
     */
    public Observable<RemoteResponse<Boolean>> updatePushSetting(String session, boolean enable) {
        UserUpdateRequest request = new UserUpdateRequest();
        request.pushService = new PushService(this.context);
        request.enablePush = enable;
        return guardianService.userUpdate(session, request).doOnError(new GlobalErrorHandler(this.context));
    }

    /**
     * Turns a server locate item into a local lost record marked as a GPRS report, keeping the
     * server's lost time rather than the current time; accuracy is narrowed from double to float
     * for storage.
     */
    public Observable<DeviceLostRecordEntity> reportLostLocation(@NonNull DeviceEntity entity, LocateResponse.Item item) {
        return deviceStore.saveLostRecordAt(
                entity,
                item.lostLocation.latitude,
                item.lostLocation.longitude,
                new Double(item.lostLocation.accuracy).floatValue(),
                ReportType.gprs,
                item.lostTime);
    }

    /**
     * Builds the lost report from three derived states, lock status from two stored lock flags and
     * alert mode and zone type from the beacon manager, plus the cached RSSI for the record's
     * address.
     */
    public Observable<RemoteResponse<String>> reportProductLost(String session, DeviceEntity device, DeviceLostRecord saved, int batteryLevel) {

        ProductReportRequest.LockStatus locked = ProductReportRequest.LockStatus.lock;

        boolean keyStatus1 = lockStore.isLocked(saved.getMacAddress());
        boolean keyStatus2 = lockStore.isLocked2(saved.getMacAddress());

        // The four branches cover every combination of the two flags, so the default set above is
        // always overwritten; first locked and second unlocked, for example, gives lock1_unlock2.
        if (keyStatus1 && keyStatus2) {
            locked = ProductReportRequest.LockStatus.lock;

        } else if (keyStatus1 && !keyStatus2) {
            locked = ProductReportRequest.LockStatus.lock1_unlock2;

        } else if (!keyStatus1 && keyStatus2) {
            locked = ProductReportRequest.LockStatus.unlock1_lock2;

        } else if (!keyStatus1 && !keyStatus2) {
            locked = ProductReportRequest.LockStatus.unlock;
        }

        // Stays null when the resolved state is none of the four handled cases, and that null is
        // passed into the request as is.
        ProductReportRequest.AntilossMode antilossMode = null;
        BeaconFeature.FeatureState state = getBeaconDeviceManager().resolveAlertMode(device);

        switch (state) {
            case DISABLE:
                antilossMode = ProductReportRequest.AntilossMode.off;
                break;
            case VIBRATION_ONLY:
                antilossMode = ProductReportRequest.AntilossMode.vibrate;
                break;
            case PASSIVE:
                antilossMode = ProductReportRequest.AntilossMode.passive;
                break;
            case ENABLE:
                antilossMode = ProductReportRequest.AntilossMode.active;
                break;
                default:
        }

        // Same pattern for zone type: airplane maps to flight, and values outside the four cases
        // leave deviceStatus null.
        ProductReportRequest.DeviceStatus deviceStatus = null;
        BeaconFeature.LocationMode zoneType = getBeaconDeviceManager().resolveZoneType(device);
        switch (zoneType) {
            case normal:
                deviceStatus = ProductReportRequest.DeviceStatus.normal;
                break;
            case airplane:
                deviceStatus = ProductReportRequest.DeviceStatus.flight;
                break;
            case airport:
                deviceStatus = ProductReportRequest.DeviceStatus.airport;
                break;
            case safetyZone:
                deviceStatus = ProductReportRequest.DeviceStatus.safetyZone;
                break;
                default:

        }

        // getRssi yields null when no scan detail was cached for this address, and that value goes
        // into the request unchanged.
        return guardianService
                .reportProductLost(
                        session,
                        new ProductReportRequest(context,
                                saved,
                                batteryLevel,
                                getRssi(saved.getMacAddress()),
                                antilossMode,
                                locked,
                                deviceStatus))
                .doOnError(new GlobalErrorHandler(context));
    }


    public RssiDetail getRssi(final String address) {
        return rssiDetails.get(address);
    }

    public void putRssi(String address, RssiDetail detail) {
        rssiDetails.put(address, detail);
    }

    /**
     * Asks the server for location reports up to upperTime, then marks the local device as IMSI
     * activated with the given imsi and refreshes the beacon manager's copy before emitting the
     * server response unchanged. The response is emitted once for each device the address lookup
     * emits, through map(ignored -> r).
     */
    public Observable<RemoteResponse<LocateResponse>> locateDevice(String session, long upperTime, String macAddress, String imsi) {
        LocateRequest payload = new LocateRequest();
        payload.latestReportTime = upperTime;
        payload.macAddress = macAddress;
        payload.imsi = imsi;
        return guardianService.locate(session, payload)
                .flatMap(r ->
                        findDevice(macAddress)
                                .flatMap(foundDevice -> {
                                    //mark tracker as having imsi
                                    return updateDeviceAndCache(foundDevice.setImsiActivated(imsi));
                                })
                                .map(ignored -> r)
                )
                .doOnError(new GlobalErrorHandler(context));
    }

    /**
     * Same as locateDevice except that errors reach the global handler together with the caller's
     * error-code callback.
     */
    public Observable<RemoteResponse<LocateResponse>> locateDeviceWithListener(String session, long upperTime, String macAddress, String imsi, GlobalErrorHandler.ErrorCodeCallback callback) {
        LocateRequest payload = new LocateRequest();
        payload.latestReportTime = upperTime;
        payload.macAddress = macAddress;
        payload.imsi = imsi;
        return guardianService.locate(session, payload)
                .flatMap(r ->
                        findDevice(macAddress)
                                .flatMap(foundDevice -> {
                                    //mark tracker as having imsi
                                    return updateDeviceAndCache(foundDevice.setImsiActivated(imsi));
                                })
                                .map(ignored -> r)
                )
                .doOnError(new GlobalErrorHandler(context, callback));
    }

    /**
     * Unwraps the response envelope and emits only its data; unlike most service calls here, no
     * global error handler is attached, and checkAlipay below does the same.
     */
    public Observable<AlipayResponse> createAlipayPayment(String subject, String body, String totalAmount) {
        AlipayRequest request = new AlipayRequest(subject, body, totalAmount);
        return guardianService.creatPaymentAlipay(getToken(), request)
                .map(response -> response.data);
    }

    public Observable<String> checkAlipay(String orderId) {
        return guardianService.checkAlipay(getToken(), orderId)
                .map(response -> response.data);
    }

    /**
     * Portrait advertisements are requested for the slider1 and slider2 layouts and the standard
     * list otherwise, including for a null uiType; either way the list is flattened so each
     * advertisement is emitted on its own.
     */
    public Observable<AdvertisementData> getAdvertisements(@Nullable UiType uiType, String brandName) {
        if (uiType != null && (uiType == UiType.slider1 || uiType == UiType.slider2)) {
            return guardianService.getListOfAdvertisementPortrait(brandName)
                    .flatMap(response -> Observable.from(response.data.advertisements));
        }
        return guardianService.getListOfAdvertisement(brandName)
                .flatMap(response -> Observable.from(response.data.advertisements));
    }

    public Observable<DeviceLostRecordEntity> findLostRecordByAddress(String address) {
        return deviceStore.getLatestBleLostRecord(address);
    }

    public Observable<DeviceGattCharacteristicEntity> addGattCharacteristics(BluetoothGattService gattService, DeviceEntity device) {
        return deviceStore.saveGattServices(gattService, device);
    }

    /**
     * After deletion, the full zone list is uploaded again and every device reconnects, so the
     * server and the connected devices both see the reduced set.
     */
    public Observable<Void> removeSafetyZone(SafetyZone safetyZone) {
        return deviceStore
                .deleteSafetyZone(safetyZone)
                .toObservable()
                .doOnNext(v -> {
                    uploadSafetyZones();
                    //update device settings
                    AntilossApplication.from(context).getAppComponent()
                            .beaconDeviceManager()
                            .reconnectAll();
                });
    }

    public Observable<DeviceEntity> getDeviceByAddress(String address) {
        return deviceStore.getDeviceByMac(address);
    }

    public Observable<Void> deleteDevice(DeviceEntity deviceEntity) {
        return removeDevice(deviceEntity);
    }

    /**
     * Creates a safety zone of type other from the current Wi-Fi network. Android reports the SSID
     * wrapped in double quotes, so "\"Home\"" is stored as Home. Without a valid Wi-Fi connection
     * it emits an error instead.
     */
    public Observable<SafetyZoneEntity> saveCurrentWifi() {
        if (!AppUtils.isWifiConnected(wifiManager.getConnectionInfo())) {
            return Observable.error(new Throwable("wifi invalid!"));
        }

        String ssid = wifiManager.getConnectionInfo().getSSID().replace("\"", "");
        String mac = wifiManager.getConnectionInfo().getBSSID();

        SafetyZoneEntity entity = new SafetyZoneEntity();
        entity.setType(SafetyZone.SafetyZoneType.other);
        entity.setSsid(ssid);
        entity.setMacAddress(mac);

        // saveSafetyZone checks the connection again and re-reads BSSID and SSID, so the values
        // set here are replaced by those current at save time.
        return saveSafetyZone(entity);
    }

    public Observable<DataInfoResponseData> getDataInfo(String imsi) {
        return guardianService.dataInfo(getToken(), imsi)
                .map(result -> result.data);
    }

    public Observable<Void> removeDevice(DeviceEntity device) {
        return deviceStore.deleteDevice(device);
    }

    public Observable<DeviceEntity> insertDevice(DeviceEntity device) {
        return deviceStore.updateDevice(device);
    }

    public Observable<DeviceEntity> addScannedDevice(DeviceScanResult result) {
        return deviceStore.createDeviceFromScan(result);
    }

    public Observable<AdvertisementEntity> loadAdvertisement(String uiType, String brandName) {
        return deviceStore.getAdvertisementByBrand(brandName);
    }

    /**
     * Adds one to the count of the safety zone stored under this address and saves it;
     * fire-and-forget with errors logged.
     */
    public void incrementDeviceCount(String macAddress) {
        deviceStore
                .getSafetyZoneByMac(macAddress)
                .flatMap(device -> deviceStore.saveSafetyZone(device.setCount(device.getCount() + 1)))
                .subscribe(device -> {
                }, (Action1<Throwable>) Timber::e);
    }

    /**
     * Sets the entity's count to one more than the stored row for the same network, or to 1 when
     * none exists: a stored count of 4 becomes 5. Only the first matching row is used.
     */
    public Observable<WifiConnectCountEntity> incrementWifiConnectCount(WifiConnectCountEntity entity) {
        return deviceStore.getWifiConnectCountByMac(entity)
                .toList()
                .flatMap(list -> {
                    if (list.size() > 0) {
                        entity.setCount(list.get(0).getCount() + 1);
                    } else {
                        entity.setCount(1);
                    }
                    return deviceStore.saveWifiConnectCount(entity);
                });
    }

    /**
     * Emits stored devices that are currently connected and list a locate function;
     * checkLostDevices reports each of them.
     */
    public Observable<DeviceEntity> getConnectedLocateDevice() {
        return getDeviceList()
                .filter(device -> {
                    if (device.getConnectionState() != Device.ConnectionState.CONNECTED) {
                        return false;
                    }

                    boolean findFunction = false;
                    for (Function function : device.getFuntions()) {
                        if (function.getFunctionType() == FunctionType.locate) {
                            findFunction = true;
                            break;
                        }
                    }

                    return findFunction;
                });


    }

    public Observable<SafetyZoneEntity> getSafetyZones() {
        return deviceStore.getAllSafetyZones();
    }

    public Observable<SafetyZoneEntity> getDeviceListWithSafetyZones() {
        return deviceStore.getSafetyZonesCountList();
    }

    public Observable<io.requery.rx.RxResult<SafetyZoneEntity>> getActiveSafetyZones() {
        return deviceStore.getSafetyZonesList();
    }

    public Single<Void> saveLostRecord(DeviceLostRecord record) {
        return deviceStore.saveLostRecord(record);
    }

    /**
     * Records an event for an address without reading the store: a bare DeviceEntity carrying only
     * the address is passed on, so connection state, battery and steps come from that entity's
     * unset fields.
     */
    public void recordUsageEventForDevice(UsageEvent usageEvent, String macAddress) {
        DeviceEntity entity = new DeviceEntity();
        entity.setAddress(macAddress);
        sendUsageEventForDevice(usageEvent, entity);
    }

    /**
     * Records one event covering every stored device. With no devices the filter drops the list
     * and nothing is recorded; errors are ignored.
     */
    public void recordUsageEvent(UsageEvent usageEvent) {
        getDeviceList()
                .toList()
                .filter(l -> l.size() > 0)
                .subscribe((List<DeviceEntity> l) -> {
                    String[] addresses = new String[l.size()];
                    for (int i = 0; i < l.size(); i++) {
                        addresses[i] = l.get(i).getAddress();
                    }
                    sendUsageEvent(usageEvent, addresses);
                }, (Throwable error) -> {
                });
    }


    public void recordUsageForAddress(final UsageEvent usageEvent, String macAddress) {
        sendUsageEvent(usageEvent, macAddress);
    }

    /**
     * Builds one usage row in steps: the location fields, the matching safety zone when on Wi-Fi,
     * then one product row per address read fresh from the store. The row is saved only in
     * onCompleted, after every product is attached, and a successful save calls uploadUsageEvents,
     * which sends once ten rows are stored. An error anywhere in the chain means nothing is saved.
     */
    private void sendUsageEvent(final UsageEvent usageEvent, String... macAddresses) {
        final DataUsageEntity usage = new DataUsageEntity();
        usage.setUsageEvent(usageEvent);
        usage.setUsageTime(System.currentTimeMillis());

        LocationProvider.getLocation(context)
                .map(location -> {
                    // save location
                    if (location != null) {
                        usage.setAccuracy(location.getAccuracy());
                        usage.setLatitude(location.getLatitude());
                        usage.setLongitude(location.getLongitude());
                        usage.setLocationType(LocationType.fromLocation(context,
                                location.getLatitude(), location.getLongitude()));

                        // When no locate was recorded in the last eight seconds, events other than
                        // the airport, flight-mode and location-change ones also ask the beacon
                        // manager whether the position is at an airport. That check runs on its
                        // own subscription and does not hold up this event.
                        if (isLocationStale()
                                && usageEvent != UsageEvent.enterAirport
                                && usageEvent != UsageEvent.leaveAirport
                                && usageEvent != UsageEvent.locationChange
                                && usageEvent != UsageEvent.activatedFlightMode
                                && usageEvent != UsageEvent.deniedFlightMode) {

                            getBeaconDeviceManager()
                                    .checkAirportLocation(
                                            location.getLatitude(),
                                            location.getLongitude(),
                                            location.getAccuracy()
                                    )
                                    .subscribe(ignored -> {
                                    }, (Action1<Throwable>) Timber::e);
                        }
                    }


                    // The location fields are already written into usage at this point; only the
                    // Wi-Fi state travels on to decide the safety-zone step.
                    return AppUtils.isWifiConnected(wifiManager.getConnectionInfo());
                })
                .flatMap(isWifiConnected -> {
                            // save safety zone
                            final String bssid = wifiManager.getConnectionInfo().getBSSID();
                            if (isWifiConnected) {
                                return getSafetyZones()
                                        .toList()
                                        .doOnNext(list -> {
                                            for (SafetyZoneEntity zone : list) {
                                                // A zone matches when its stored MAC equals the
                                                // connected BSSID; the usage row then records that
                                                // MAC as its safety zone, and with no match the
                                                // field stays unset.
                                                if (zone.getMacAddress().equals(bssid)) {
                                                    usage.setSafetyZone(zone.getMacAddress());
                                                }
                                            }
                                        })
                                        .flatMap(list -> {
                                            return Observable.just(usage);
                                        });
                            } else {
                                return Observable.just(usage);
                            }
                        }
                )
                .flatMap(data -> {
                    // The same usage object is still captured by the later steps, so switching the
                    // stream to addresses here loses nothing; each address adds one product to it.
                    return Observable.from(macAddresses);
                })
                .flatMap(address -> {
                    return deviceStore.getDeviceByMac(address);
                })
                .flatMap(device -> {
                    DeviceEntity d = device;
                    // save product
                    boolean isConnected = false;
                    if (d.getConnectionState() == Device.ConnectionState.CONNECTED) {
                        isConnected = true;
                    }
                    // Battery level is reported only for connected devices or for deviceLost
                    // events, otherwise -1: a disconnected device at 80 gives -1 for most events
                    // but 80 for deviceLost.
                    int batteryLevel = d.getBatteryLevel();
                    if (!isConnected && usageEvent != UsageEvent.deviceLost) {
                        batteryLevel = -1;
                    }

                    DataUsageProductEntity product = new DataUsageProductEntity();
                    product.setBatteryLevel(batteryLevel);
                    product.setStatus(isConnected ? "connected" : "disconnected");
                    product.setMacAddress(d.getAddress());
                    product.setStepCount(d.getStep());
                    product.setDataUsage(usage);

                    // App version, firmware and phone model are filled only on this path;
                    // sendUsageEventForDevice leaves them unset.
                    product.setAppVersion(AppUtils.getAppVersionName(context));
                    product.setFirmwareVersion(d.getFirmware());
                    product.setPhoneModel(Build.MODEL);

                    usage.getProducts().add(product);

                    return Observable.just(usage);
                })
                .subscribe(dataUsageEntity -> {
                }, (Throwable error) -> {
                    Timber.e("Failed to trigger event (%s) on error: %s", usageEvent.name(), error.getMessage());
                }, () -> {
                    // Saving here, after the chain completes, means the stored row already holds
                    // every product added above.
                    deviceStore.saveDataUsage(usage)
                            .subscribe(result -> {
                                uploadUsageEvents();
                            }, (Throwable error) -> {
                                Timber.e("Failed to trigger event (%s) on error: %s", usageEvent.name(), error.getMessage());
                            }, () -> {
                                Timber.e("Succeed to trigger event %s", usageEvent.name());
                            });
                });
    }


    /**
     * Same pipeline as sendUsageEvent for one device entity supplied by the caller and used as is,
     * without a store lookup, so its connection state and battery are whatever the entity holds.
     */
    public void sendUsageEventForDevice(final UsageEvent usageEvent, DeviceEntity deviceEntity) {
        final DataUsageEntity usage = new DataUsageEntity();
        usage.setUsageEvent(usageEvent);
        usage.setUsageTime(System.currentTimeMillis());

        LocationProvider.getLocation(context)
                .map(location -> {
                    // save location
                    if (location != null) {
                        usage.setAccuracy(location.getAccuracy());
                        usage.setLatitude(location.getLatitude());
                        usage.setLongitude(location.getLongitude());
                        usage.setLocationType(LocationType.fromLocation(context,
                                location.getLatitude(), location.getLongitude()));

                        if (isLocationStale()
                                && usageEvent != UsageEvent.enterAirport
                                && usageEvent != UsageEvent.leaveAirport
                                && usageEvent != UsageEvent.locationChange
                                && usageEvent != UsageEvent.activatedFlightMode
                                && usageEvent != UsageEvent.deniedFlightMode) {

                            getBeaconDeviceManager()
                                    .checkAirportLocation(
                                            location.getLatitude(),
                                            location.getLongitude(),
                                            location.getAccuracy()
                                    )
                                    .subscribe(ignored -> {
                                    }, (Action1<Throwable>) Timber::e);
                        }
                    }


                    return AppUtils.isWifiConnected(wifiManager.getConnectionInfo());
                })
                .flatMap(isWifiConnected -> {
                            // save safety zone
                            final String bssid = wifiManager.getConnectionInfo().getBSSID();
                            if (isWifiConnected) {
                                return getSafetyZones()
                                        .toList()
                                        .doOnNext(list -> {
                                            for (SafetyZoneEntity zone : list) {
                                                if (zone.getMacAddress().equals(bssid)) {
                                                    usage.setSafetyZone(zone.getMacAddress());
                                                }
                                            }
                                        })
                                        .flatMap(list -> {
                                            return Observable.just(usage);
                                        });
                            } else {
                                return Observable.just(usage);
                            }
                        }
                )
                .flatMap(ignore -> {
                    DeviceEntity d = deviceEntity;
                    // save product
                    boolean isConnected = false;
                    if (d.getConnectionState() == Device.ConnectionState.CONNECTED) {
                        isConnected = true;
                    }
                    int batteryLevel = d.getBatteryLevel();
                    if (!isConnected && usageEvent != UsageEvent.deviceLost) {
                        batteryLevel = -1;
                    }

                    DataUsageProductEntity product = new DataUsageProductEntity();
                    product.setBatteryLevel(batteryLevel);
                    product.setStatus(isConnected ? "connected" : "disconnected");
                    product.setMacAddress(d.getAddress());
                    product.setStepCount(d.getStep());
                    product.setDataUsage(usage);

                    usage.getProducts().add(product);

                    return Observable.just(usage);
                })
                .subscribe(dataUsageEntity -> {
                }, (Throwable error) -> {
                    Timber.e("Failed to trigger event (%s) on error: %s", usageEvent.name(), error.getMessage());
                }, () -> {
                    deviceStore.saveDataUsage(usage)
                            .subscribe(result -> {
                                uploadUsageEvents();
                            }, (Throwable error) -> {
                                Timber.e("Failed to trigger event (%s) on error: %s", usageEvent.name(), error.getMessage());
                            }, () -> {
                                Timber.e("Succeed to trigger event %s", usageEvent.name());
                            });
                });
    }

    /**
     * True when more than 8000 ms have passed since recordLocateTime: with a locate recorded at
     * time t, an event at t plus 5 s is fresh and one at t plus 9 s is stale.
     */
    public boolean isLocationStale() {
        return System.currentTimeMillis() - lastLocateTime > 1000 * 8;
    }

    /**
     * Stops at the first locate function; isLocateSupported and isLocating run the same check
     * after an Rx lookup by address.
     */
    public boolean hasLocateFunction(DeviceEntity device) {
        for (Function function : device.getFuntions()) {
            if (function.getFunctionType() == FunctionType.locate) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns the first lost record in the time range. When the range is empty, the latest record
     * before startTime is returned instead.
     */
    public Observable<DeviceLostRecordEntity> getLostRecordInRange(String macAddress, long startTime, long endTime) {
        return deviceStore
                .getLostRecordsBetween(macAddress, startTime, endTime)
                .toList()
                .flatMap(list -> {
                    if (list.size() == 0) {
                        return deviceStore.getLatestLostRecordBefore(macAddress, startTime);
                    }
                    // The first element follows the repository's ordering for the range query.
                    return Observable.just(list.get(0));
                });
    }

    public Observable<Boolean> isLocateSupported(String macAddress) {
        return findDevice(macAddress)
                .map(d -> {
                    boolean supported = false;
                    for (Function function : d.getFuntions()) {
                        if (function.getFunctionType() == FunctionType.locate) {
                            supported = true;
                        }
                    }
                    return supported;
                });

    }


    /**
     * Writes the device, reads it back by address so the emitted entity is the stored one, and
     * passes it to onDeviceUpdated so the beacon manager works with current values. locateDevice
     * uses this to persist the IMSI flag.
     */
    public Observable<DeviceEntity> updateDeviceAndCache(DeviceEntity device) {
        return deviceStore.updateDevice(device)
                .flatMap(s -> deviceStore.getDeviceByMac(device.getAddress()))
                .doOnNext(d -> {
                    AntilossApplication.from(context)
                            .getAppComponent()
                            .beaconDeviceManager()
                            .onDeviceUpdated(d);
                });
    }

    /**
     * Writes only to the store; unlike updateDeviceAndCache, the beacon manager is not told.
     */
    public Observable<DeviceEntity> updateDevice(DeviceEntity device) {
        return deviceStore.updateDevice(device);
    }

    public Observable<ResponseBody> downloadFirmware(String url) {
        return thirdPartyService.downloadFirmware(url)
                .doOnError(new GlobalErrorHandler(context));
    }

    public Observable<RemoteResponse<NewFirmwareResponseData>> getFirmwareInfo(String session, String macAddress) {
        return guardianService.getNewFirmwareInfo(session, macAddress)
                .doOnError(new GlobalErrorHandler(context));
    }

    /**
     * Requires a non-null MAC on the entity and a live Wi-Fi connection, else it errors. MAC and
     * SSID are then overwritten from the current connection, the position is added when known, and
     * after saving the full zone list is uploaded and every device reconnects, as in
     * removeSafetyZone.
     */
    public Observable<SafetyZoneEntity> saveSafetyZone(SafetyZoneEntity entity) {

        if (entity.getMacAddress() == null || !AppUtils.isWifiConnected(wifiManager.getConnectionInfo())) {
            return Observable.error(new Throwable("No wifi connected!"));
        }

        entity.setMacAddress(wifiManager.getConnectionInfo().getBSSID());
        entity.setSsid(wifiManager.getConnectionInfo().getSSID().replace("\"", ""));

        return LocationProvider.getLocation(context)
                .map(location -> {
                    // store the zone's position when a location is known
                    if (location != null) {
                        entity.setLatitude(location.getLatitude());
                        entity.setLongitude(location.getLongitude());
                    }
                    return entity;
                })
                .flatMap(s -> deviceStore.saveSafetyZone(entity))
                .doOnNext(s -> {
                    uploadSafetyZones();
                    //update device settings
                    AntilossApplication
                            .from(context)
                            .getAppComponent()
                            .beaconDeviceManager()
                            .reconnectAll();
                });
    }

    public Observable<Boolean> isConnected(String macAddress) {
        return findDevice(macAddress)
                .flatMap(s -> Observable.just(s.getConnectionState() == Device.ConnectionState.CONNECTED));
    }

    /**
     * Emits true when the device lists a luggageLock function; the local flag is named isLocating
     * even though it tracks the lock here.
     */
    public Observable<Boolean> hasLuggageLock(String macAddress) {
        return findDevice(macAddress)
                .flatMap(s -> {
                    boolean isLocating = false;
                    for (Function f : s.getFuntions()) {
                        if (f.getFunctionType() == FunctionType.luggageLock) {
                            isLocating = true;
                        }
                    }
                    return Observable.just(isLocating);
                });
    }

    public Observable<Boolean> isLocating(String macAddress) {
        return findDevice(macAddress)
                .flatMap(s -> {
                    boolean isLocating = false;
                    for (Function f : s.getFuntions()) {
                        if (f.getFunctionType() == FunctionType.locate) {
                            isLocating = true;
                        }
                    }
                    return Observable.just(isLocating);
                });
    }

    /**
     * Saves a visit record with the airport id and the current time as its enter time.
     */
    public Observable<AirportRecordEntity> enterAirport(int airportId) {
        AirportRecordEntity entity = new AirportRecordEntity();
        entity.setAirportId(airportId);
        entity.setEnterTime(System.currentTimeMillis());
        return getDeviceStore().saveAirportRecord(entity);
    }

    /**
     * Counts the recent airport records and how many are for currentAirportId: five records with
     * two for this airport give totalCount 5 and matchCount 2.
     */
    public Observable<AirportStats> getAirportStats(final int currentAirportId) {
        return getDeviceStore()
                .getRecentAirportRecords()
                .toList()
                .flatMap(list -> {
                    AirportStats stats = new AirportStats();
                    for (AirportRecord record : list) {
                        stats.totalCount++;
                        if (record.getAirportId() == currentAirportId) {
                            stats.matchCount++;
                        }
                    }
                    return Observable.just(stats);
                });
    }

    /**
     * Emits the given user unchanged as a one-item observable.
     */
    public Observable<SocialUser> wrapLoginType(@NonNull SocialUser socialUser) {
        return Observable.just(socialUser);
    }
}
