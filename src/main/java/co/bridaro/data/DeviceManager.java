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

import g.a.b1.a_2;
import g.a.d1.n0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import l.e0;

import o.g_2;
import o.j_2;
import o.k_2;
import o.o_2;

@Singleton
public class DeviceManager {

    /**
     * Filled only by getAirportStats. Both counts start at zero.
     */
    public class AirportStats {
        public int totalCount;
        public int matchCount;
    }

    private BeaconDeviceManager deviceSettings;
    /**
     * Zero until recordLocateTime runs, so isLocationStale reports stale from startup.
     */
    private long lastLocateTime = 0;
    private boolean serviceEnabled = false;

    /**
     * Keyed by device address. It is written by putRssi and read when a lost report is built.
     */
    private ConcurrentMap<String, RssiDetail> rssiDetails = new ConcurrentHashMap<>();
    private DevicePreferences lockStore;
    private WifiManager wifiManager;
    private TelephonyManager telephonyManager;
    private UserPreferences userSession;
    private o_2 sosSubscription;
    private Context context;
    private RGuardianService guardianService;
    private j_2 sessionHolder;
    private RGuardianThirdService thirdPartyService;
    private AppPreferences preferences;
    private EntityRepository deviceStore;

    @Inject
    public DeviceManager(RGuardianService guardianService, RGuardianThirdService thirdPartyService,
                         j_2 sessionHolder, EntityRepository deviceStore,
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
        this.telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }


    /**
     * Resolved from the app component on first use and then kept in deviceSettings.
     */
    private BeaconDeviceManager getBeaconDeviceManager() {
        if (deviceSettings == null) {
            deviceSettings = AntilossApplication.from(context).getAppComponent().getBeaconDeviceManager();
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
     * Stores whether the SIM country ISO code is "cn". Any exception, including a null country
     * code from the SIM, stores false.
     */
    public void checkChinaSim() {

        boolean isChineseSim = false;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String CountryCode = telephonyManager.getSimCountryIso();


            // country code is CN for China.
            isChineseSim = CountryCode.equals("cn");
        } catch (Exception e) {
            e.printStackTrace();
            isChineseSim = false;
        }

        preferences.setChinaSim(isChineseSim);

    }


    public void recordLocateTime() {
        lastLocateTime = System.currentTimeMillis();
    }

    /**
     * Starts an ongoing SOS notification and a repeating send of the SOS message. It returns early
     * while a live subscription exists, so a second call neither reposts the notification nor
     * starts a second sender.
     */
    public void startSosReminder() {
        if (sosSubscription != null && !sosSubscription.isUnsubscribed()) return;

        NotificationCompat.Builder builder = NotificationBuilderFactory.createBuilder(context, NotificationBuilderFactory.BuilderMode.NORMAL);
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
        // Vibration and default sound are set on the built Notification fields rather than through
        // the builder.
        notification.vibrate = AppConstants.VIBRATION_PATTERN;
        notification.defaults |= Notification.DEFAULT_SOUND;

        // The custom view repeats the builder's title and text. Change both places together, or
        // the collapsed and expanded notifications will disagree.
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.custom_notification);
        contentView.setTextViewText(R.id.custom_notification_title, context.getResources().getString(R.string.sos_ing));
        contentView.setTextViewText(R.id.custom_notification_content, context.getResources().getString(R.string.sos_stop_reminder));
        contentView.setImageViewResource(R.id.custom_notification_icon, R.drawable.ic_noti_sos);
        notification.contentView = contentView;

        final NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // The notification is posted only when alert notifications are enabled. The SOS sends
        // below still run when it is not shown.
        if (AlertNotifier.isNotificationEnabled()) {
            // Id 9 is the SOS notification id. stopSosReminder and the teardown lambda cancel the
            // same id, so all three must stay in step.
            manager.notify(9, notification);
        }

        if (sosSubscription == null || sosSubscription.isUnsubscribed()) {
            // The arguments 0 and 60 are in seconds, going by the TimeUnit passed with them.
            sosSubscription = g_2.c(0, 1 * 60, TimeUnit.SECONDS)
                    .d(o.x.c_2.f())
                    .a(o.x.c_2.f())
                    .f(() -> manager.cancel(9))
                    .b(count -> {
                        // A logged-out user ends the reminder without sending, since the message
                        // needs the user name and a session token.
                        if (userSession.isLoggedIn()) {
                            sendSos(userSession.getUserName() + " " + context.getResources().getString(R.string.sos_signal));
                        } else {
                            AppUtils.unsubscribeQuietly(sosSubscription);
                        }
                        // Once the callback sees a count above 1, the subscription is dropped, so
                        // the reminder stops after that send.
                        if (count > 1) {
                            AppUtils.unsubscribeQuietly(sosSubscription);
                        }
                    }, error -> p.a.c_2.b("Stop sos on error: " + error.getMessage()));
        }
    }

    /**
     * Cancels notification 9 even when no reminder is running, so it is safe to call repeatedly.
     */
    public void stopSosReminder() {
        if (sosSubscription != null && !sosSubscription.isUnsubscribed()) {
            sosSubscription.unsubscribe();
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.cancel(9);
    }

    public k_2<Integer> countByAddress(String address) {
        return deviceStore.countByAddress(address);
    }

    public k_2<Integer> countAll() {
        return deviceStore.countAll();
    }

    public k_2<Integer> countById(int id) {
        return deviceStore.countById(id);
    }


    public g_2<e0> testConnection() {
        return guardianService.testAPI();
    }


    /**
     * Marks each unreported lost record as a BLE report. Failures are only logged.
     */
    public void reportBleLostRecord() {
        deviceStore
                .getUnreportedLostRecords()
                .m(ble -> {
                    ble.setReportType(ReportType.ble);
                    return deviceStore.updateLostRecord(ble);
                })
                .b(result -> {

                }, error -> {
                    p.a.c_2.b("updateDeviceLostRecord on error : " + error.toString());
                });
    }

    /**
     * Does nothing when logged out. Otherwise all stored zones go up in one request, and errors
     * are only logged.
     */
    public void uploadSafetyZones() {
        if (!userSession.isLoggedIn()) return;
        getSafetyZones()
                .T()
                .m(list -> guardianService.uploadSafetyZone(getToken(), new SafetyZoneRequest(context, list)))
                .b(new GlobalErrorHandler(context))
                .b(
                        result -> {
                            p.a.c_2.c("saveSafetyZones success");
                        }, error -> {
                            p.a.c_2.b("saveSafetyZones error %s", error);
                        });
    }

    /**
     * Uploads stored usages only when at least ten are waiting and the user is logged in. Items
     * are captured before the request so that exactly the uploaded rows are deleted afterwards.
     * Rows saved after the read stay for the next upload.
     */
    public void uploadUsageEvents() {

        final List<DataUsageEntity> items = new ArrayList<>();

        if (!userSession.isLoggedIn()) return;

        deviceStore.getDataUsages()
                .T()
                .k(list -> list.size() >= 10)
                .m(list -> {
                    // This list is filled from the same read that builds the request, so the ids
                    // deleted below always match the ids sent.
                    items.addAll(list);
                    return g_2.h(new DataUsagesRequest(context, list));
                })
                .m(request -> guardianService.dataUsage(getToken(), request))
                .m(response -> g_2.f(items))
                .m(item -> deviceStore.deleteDataUsage(item.getId()).g())
                .b(result -> {
                }, error -> {
                    p.a.c_2.b("Failed to uploadUsageEvents on error:" + error.getMessage());
                }, () -> {
                    p.a.c_2.b("Succeed to uploadUsageEvents!");
                });
    }

    /**
     * Re-reads the device by address after the update, so the beacon manager gets the stored row
     * rather than the caller's partial shadow.
     */
    public g_2<DeviceEntity> updateDeviceFields(DeviceEntity shadow, a_2<?, ?>... updateFields) {
        return deviceStore.updateDeviceFields(shadow, updateFields)
                .m(s -> deviceStore.findDevice(shadow.getAddress()))
                .c(d -> {
                    AntilossApplication.from(context)
                            .getAppComponent()
                            .getBeaconDeviceManager()
                            .updateDevice(d);
                });
    }

    public EntityRepository getDeviceStore() {
        return deviceStore;
    }

    public g_2<DeviceEntity> getDeviceList() {
        return deviceStore.getDevices();
    }


    /**
     * Returns the device whose address matches the saved current address, otherwise the first
     * stored device, and null when there are none. A null saved address matches nothing, so the
     * first device is used.
     */
    public g_2<DeviceEntity> getCurrentDevice() {
        final String address = preferences.getCurrentDeviceAddress();
        return getDeviceList()
                .T()
                .m(list -> {
                    for (DeviceEntity device : list) {
                        if (device.getAddress().equals(address)) {
                            return g_2.h(device);
                        }
                    }
                    if (list.size() > 0) {
                        return g_2.h(list.get(0));
                    }

                    return g_2.h(null);
                });
    }

    public ArrayList<TravelGood> getTravelGoods() {
        return parseTravelGoods(preferences.getTravelGoods());
    }

    public void saveTravelGoods(List<TravelGood> list) {
        preferences.setTravelGoods(serializeTravelGoods(list));
    }

    /**
     * Gson returns null for null or empty JSON, which becomes an empty list here. Malformed JSON
     * is not caught here.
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

    public String serializeTravelGoods(List<TravelGood> travelGoods) {
        Gson gson = new Gson();
        return gson.toJson(travelGoods);
    }

    public g_2<TravelGoodsHistoryEntity> getTravelGoodsHistory() {
        return deviceStore.getTravelGoodsHistory();
    }

    public g_2<TravelGoodsHistoryEntity> queryTravelGoodsHistory() {
        return deviceStore.queryTravelGoodsHistory();
    }

    public g_2<TravelGoodsHistoryEntity> fetchTravelGoodsHistory() {
        return deviceStore.fetchTravelGoodsHistory();
    }

    public AppPreferences getPreferences() {
        return preferences;
    }

    public j_2 getSessionHolder() {
        return sessionHolder;
    }

    public boolean isFirstRun() {
        return preferences.isFirstRun();
    }

    public boolean isGuideShown() {
        return preferences.isGuideShown();
    }

    public g_2<DeviceEntity> loadDevices() {
        return deviceStore.loadDevices();
    }

    public g_2<List<Integer>> getIdList() {
        return deviceStore.getIdList();
    }


    public g_2<DeviceEntity> findDeviceById(int physicalId) {
        return deviceStore.findDeviceById(physicalId);
    }

    public g_2<DeviceEntity> findDevice(String address) {
        return deviceStore.findDevice(address);
    }

    public g_2<DeviceLostRecordEntity> getLostRecord(final String macAddress) {
        return deviceStore.getLostRecord(macAddress);
    }

    public g_2<DeviceLostRecordEntity> getLatestLostRecord(final String macAddress) {
        return deviceStore.getLatestLostRecord(macAddress);
    }


    public String getToken() {
        return userSession.getSession();
    }

    public g_2<RemoteResponse<String>> renewSession(String oldSession) {
        return guardianService.renew(oldSession)
                .b(new GlobalErrorHandler(context));
    }

    /**
     * Sends every stored device address plus the comma-separated external addresses. For example,
     * "aa,bb" adds two entries, and an empty or null string adds none. Duplicates are not removed.
     */
    public g_2<RemoteResponse<String>> logout(String session) {
        return getDeviceList()
                .T()
                .m(list -> {
                    List<String> macAddresses = new ArrayList<>();
                    for (DeviceEntity device : list) {
                        macAddresses.add(device.getAddress());
                    }
                    String externalMacAddressesString = preferences.getExternalMacAddresses();
                    String[] externalMacAddresses = null;
                    if (!TextUtils.isEmpty(externalMacAddressesString)) {
                        externalMacAddresses = externalMacAddressesString.split(",");
                    }

                    if (externalMacAddresses != null) {
                        for (String mac : externalMacAddresses) {
                            macAddresses.add(mac);
                        }
                    }

                    return guardianService.logout(session, new LogoutRequest(macAddresses))
                            .b(new GlobalErrorHandler(context))
                            .c(s -> {
                                // Preferences are cleared only in the callback on a server
                                // response, after the external addresses have already been read.
                                preferences.clear();
                            });
                });
    }


    public void sendSos(String message) {

        LocationProvider.getLocation(context)
                .k(l -> l != null)
                .b(location -> {
                    g_2.h(preferences.getSosEmail())
                            .k(email -> !TextUtils.isEmpty(email))
                            .m(email -> {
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
                            .b(new GlobalErrorHandler(context))
                            .b(result -> {
                                p.a.c_2.a("Sos success!");
                            }, error -> {
                                p.a.c_2.b("Sos failed!");
                            });

                }, (o.s.b_2<Throwable>) p.a.c_2::b);


    }

    /**
     * Each connected device with the locate function gets a local lost record only. isNow is
     * false, so nothing is reported to the server here.
     */
    public void checkLostDevices() {

        getConnectedLocateDevice()
                .b(lostDevice -> {
                    reportLostDevice(lostDevice, false);
                }, (o.s.b_2<Throwable>) p.a.c_2::b);

    }


    public void reportLostDeviceNow(@NonNull DeviceEntity lostDevice) {
        reportLostDevice(lostDevice, true);
    }

    /**
     * Unregistered devices are skipped entirely. For registered ones, a lost record is always
     * saved when a location is available, but the server is told only when isNow is true.
     */
    public void reportLostDevice(@NonNull DeviceEntity lostDevice, final boolean isNow) {

        if (!lostDevice.isRegistered()) {
            return;
        }

        LocationProvider.getLocation(context)
                .k(l -> l != null)
                .m(androidLocation -> deviceStore.createLostRecord(lostDevice, androidLocation))
                .b((o.s.b_2<Throwable>) error -> p.a.c_2.b(error, "Create new lost record failure"))
                .c(lostRecord -> {
                    p.a.c_2.c("Create new lost record success");
                })
                .k(ignored -> isNow)
                .m(lostRecord ->
                        reportProductLost(getToken(), lostDevice, lostRecord, lostDevice.getBatteryLevel())
                )
                .b(remoteResponse -> p.a.c_2.c("New lost record: %s", remoteResponse), (Throwable error) -> p.a.c_2.b(error, "reportProductLost failure"));

    }

    public g_2<TravelGoodsHistoryEntity> saveTravelGoodsHistory(final TravelGoodsHistoryEntity entity) {
        return deviceStore.saveTravelGoodsHistory(entity);
    }

    public g_2<TravelGoodsHistoryEntity> getTravelGoodsById(final int id) {
        return deviceStore.getTravelGoodsById(id);
    }

    public n0<DeviceEntity> observeDeviceTable() {
        return deviceStore.observeDeviceTable();
    }

    public g_2<TravelGoodsHistoryEntity> observeTravelGoodsHistory() {
        return deviceStore.observeTravelGoodsHistory();
    }

    public g_2<g.a.g1.c_2<DeviceEntity>> observeDevices() {
        return deviceStore.observeDevices();
    }

    public g_2<g.a.g1.c_2<DeviceEntity>> observeDeviceChanges(DeviceEntity deviceEntity) {
        return deviceStore.observeDevice(deviceEntity);
    }

    public g_2<g.a.g1.c_2<DeviceLostRecordEntity>> observeLostRecords(final String macAddress) {
        return deviceStore.observeLostRecords(macAddress);
    }


    public Boolean getLoginFlag() {
        return preferences.getLoginFlag();
    }

    public void setPushPreference(boolean enablePush) {
        preferences.setPushPreference(enablePush);
    }

    public g_2<RemoteResponse<String>> deregisterProducts(String session, List<String> macAddresses) {
        return guardianService.deregisterProductList(session, new DeregistrationListRequest(macAddresses))
                .b(new GlobalErrorHandler(context));
    }


    /**
     * The local MAC entry is removed only in the callback on a server response.
     */
    public g_2<RemoteResponse<String>> deregisterProduct(String session, String macAddress) {
        return guardianService.deregisterProduct(session, macAddress)
                .b(new GlobalErrorHandler(context))
                .c(r -> {
                    preferences.removeMacAddress(macAddress);
                });
    }

    public g_2<RemoteResponse<ProductRegisterResponseData>> verifyProduct(String token, ProductVerifyRequest request) {
        return guardianService.productVerify(token, request)
                .b(new GlobalErrorHandler(context));
    }

    public g_2<RemoteResponse<ProductRegisterResponseData>> registerProduct(String token, Device device) {
        return guardianService.registerProduct(token, new Product(device))
                .b(new GlobalErrorHandler(context));
    }

    public g_2<RemoteResponse<ProductRegisterResponseData>> registerLegacyProduct(String token, Device device) {
        return guardianService.registerLegacyProduct(token, new Product(device))
                .b(new GlobalErrorHandler(context));
    }


    public g_2<RemoteResponse<String>> registerUser(final String phone, @Nullable final String complexCode, @Nullable User.UserType dialCode, final boolean pushSettings) {

        return guardianService
                .register((RegisterRequest) attachAuthInfo(new RegisterRequest(phone, complexCode, dialCode, pushSettings)))
                .b(new GlobalErrorHandler(context));
    }


    /**
     * Fills language, SIM-derived country and city into the request and returns the same object.
     * This is why callers can cast the result back to their own request type.
     */
    private AuthRequest attachAuthInfo(AuthRequest payload) {
        String simCode = telephonyManager.getSimCountryIso();
        String current = AppUtils.getLocaleTag();
        payload.setLanguage(current);
        payload.setCountry(e.j.a.a_2.getByCode(simCode, false));
        Address location = GeoUtils.reverseGeocodeLastLocation(context);
        // An empty string is used when reverse geocoding the last location gives no address.
        payload.setCity(location != null ? location.getLocality() : "");
        return payload;
    }


    public g_2<RemoteResponse<LoginResponseData>> loginUser(@NonNull final User user, @NonNull final String password) {
        return guardianService
                .login((LoginRequest) attachAuthInfo(new LoginRequest(context, user, password)))
                .b(new GlobalErrorHandler(context));
    }

    public g_2<User> loginWithWechat(@NonNull final WechatUser wechatUser, @Nullable final String complexCode, @Nullable User.UserType dialCode) {
        return guardianService
                .wechatLogin((WechatLoginRequest) attachAuthInfo(new WechatLoginRequest(context, wechatUser, complexCode, dialCode)))
                .s(response -> {
                    User user = new User();
                    user.type = User.UserType.wechat;
                    user.name = response.data.name;
                    user.id = response.data.id;
                    user.session = response.data.session;
                    preferences.setPushEnabled(response.data.enablePush);
                    return user;
                })
                .b(new GlobalErrorHandler(context));
    }

    public g_2<WechatUserInfo> getWechatUserInfo(String accessToken, String openId) {
        return thirdPartyService.getWechatUserInfo(accessToken, openId);
    }

    public g_2<WechatOauth> requestWechatOauth(String code) {
        return thirdPartyService.doWechatOauth(AppConstants.getWechatAppId(), AppConstants.getWechatAppSecret(), code, "authorization_code");
    }


    /**
     * The email is taken from the social user only when it is non-empty. Every social login also
     * saves the push setting from the response.
     */
    public g_2<User> loginWithGoogle(@NonNull final SocialUser user, @Nullable final String complexCode, @Nullable User.UserType dialCode) {
        return guardianService
                .googleLogin((SocialLoginRequest) attachAuthInfo(new SocialLoginRequest(context, user, User.UserType.google, complexCode, dialCode)))
                .s(response -> {
                    User newUser = new User();
                    newUser.type = User.UserType.google;
                    newUser.name = response.data.name;
                    newUser.id = response.data.id;
                    newUser.session = response.data.session;
                    if (!TextUtils.isEmpty(user.email)) {
                        newUser.email = user.email;
                    }
                    preferences.setPushEnabled(response.data.enablePush);
                    return newUser;
                })
                .b(new GlobalErrorHandler(context));
    }

    public g_2<User> loginWithFacebook(@NonNull final SocialUser user, @Nullable final String complexCode, @Nullable User.UserType dialCode) {
        return guardianService
                .facebookLogin((SocialLoginRequest) attachAuthInfo(new SocialLoginRequest(context, user, User.UserType.facebook, complexCode, dialCode)))
                .s(response -> {
                    User newUser = new User();
                    newUser.type = User.UserType.facebook;
                    newUser.name = response.data.name;
                    newUser.id = response.data.id;
                    newUser.session = response.data.session;
                    preferences.setPushEnabled(response.data.enablePush);
                    return newUser;
                })
                .b(new GlobalErrorHandler(context));
    }


    public g_2<User> loginWithKakao(@Nullable final String accessToken, @Nullable final String refreshToken, @Nullable final User.UserType dialCode) {
        return guardianService.kakaoLogin((KakaoLoginRequest) attachAuthInfo(new KakaoLoginRequest(context, accessToken, refreshToken, dialCode)))
                .s(kakaoLoginResponse -> {
                    User newUser = new User();
                    newUser.type = User.UserType.kakao;
                    newUser.name = kakaoLoginResponse.data.name;
                    newUser.id = kakaoLoginResponse.data.id;
                    newUser.session = kakaoLoginResponse.data.session;
                    preferences.setPushEnabled(kakaoLoginResponse.data.enablePush);
                    return newUser;
                }).b(new GlobalErrorHandler(context));
    }

    public g_2<RemoteResponse<Boolean>> updatePushSetting(String session, boolean enable) {
        UserUpdateRequest request = new UserUpdateRequest();
        request.pushService = new PushService(this.context);
        request.enablePush = enable;
        return guardianService.userUpdate(session, request).b(new GlobalErrorHandler(this.context));
    }

    /**
     * The accuracy is narrowed from double to float, and the record is tagged as a gprs report.
     */
    public g_2<DeviceLostRecordEntity> reportLostLocation(@NonNull DeviceEntity entity, LocateResponse.Item item) {
        return deviceStore.addLostRecord(
                entity,
                item.lostLocation.latitude,
                item.lostLocation.longitude,
                new Double(item.lostLocation.accuracy).floatValue(),
                ReportType.gprs,
                item.lostTime);
    }

    /**
     * Builds the lost report from two lock flags, the resolved alert mode and the scene mode. Both
     * switches run on enums, so a null state or zone type throws NullPointerException.
     */
    public g_2<RemoteResponse<String>> reportProductLost(String session, DeviceEntity device, DeviceLostRecord saved, int batteryLevel) {

        ProductReportRequest.LockStatus locked = ProductReportRequest.LockStatus.lock;

        boolean keyStatus1 = lockStore.isFirstLockLocked(saved.getMacAddress());
        boolean keyStatus2 = lockStore.isSecondLockLocked(saved.getMacAddress());

        // The four flag combinations map one to one: both locked gives lock, first only gives
        // lock1_unlock2, second only gives unlock1_lock2, and neither gives unlock.
        if (keyStatus1 && keyStatus2) {
            locked = ProductReportRequest.LockStatus.lock;

        } else if (keyStatus1 && !keyStatus2) {
            locked = ProductReportRequest.LockStatus.lock1_unlock2;

        } else if (!keyStatus1 && keyStatus2) {
            locked = ProductReportRequest.LockStatus.unlock1_lock2;

        } else if (!keyStatus1 && !keyStatus2) {
            locked = ProductReportRequest.LockStatus.unlock;
        }

        // Stays null when the alert state matches none of the four cases, and is sent as null.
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

        // Stays null for any scene mode outside the four listed.
        ProductReportRequest.DeviceStatus deviceStatus = null;
        BeaconFeature.SceneMode zoneType = getBeaconDeviceManager().resolveZoneType(device);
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
                .b(new GlobalErrorHandler(context));
    }


    public RssiDetail getRssi(final String address) {
        return rssiDetails.get(address);
    }

    public void putRssi(String address, RssiDetail detail) {
        rssiDetails.put(address, detail);
    }

    /**
     * After the server answers, the local device is marked with the imsi and saved through
     * updateDeviceAndCache. The caller still receives the original server response.
     */
    public g_2<RemoteResponse<LocateResponse>> locateDevice(String session, long upperTime, String macAddress, String imsi) {
        LocateRequest payload = new LocateRequest();
        payload.latestReportTime = upperTime;
        payload.macAddress = macAddress;
        payload.imsi = imsi;
        return guardianService.locate(session, payload)
                .m(r ->
                        findDevice(macAddress)
                                .s(foundDevice -> {
                                    //mark tracker as having imsi
                                    return updateDeviceAndCache(foundDevice.setImsiActivated(imsi));
                                })
                                .s(ignored -> r)
                )
                .b(new GlobalErrorHandler(context));
    }

    /**
     * Same as locateDevice, but server error codes are passed to the given callback.
     */
    public g_2<RemoteResponse<LocateResponse>> locateDeviceWithListener(String session, long upperTime, String macAddress, String imsi, GlobalErrorHandler.ErrorCodeCallback callback) {
        LocateRequest payload = new LocateRequest();
        payload.latestReportTime = upperTime;
        payload.macAddress = macAddress;
        payload.imsi = imsi;
        return guardianService.locate(session, payload)
                .m(r ->
                        findDevice(macAddress)
                                .s(foundDevice -> {
                                    //mark tracker as having imsi
                                    return updateDeviceAndCache(foundDevice.setImsiActivated(imsi));
                                })
                                .s(ignored -> r)
                )
                .b(new GlobalErrorHandler(context, callback));
    }

    public g_2<AlipayResponse> createAlipayPayment(String subject, String body, String totalAmount) {
        AlipayRequest request = new AlipayRequest(subject, body, totalAmount);
        return guardianService.creatPaymentAlipay(getToken(), request)
                .s(response -> response.data);
    }

    public g_2<String> checkAlipay(String orderId) {
        return guardianService.checkAlipay(getToken(), orderId)
                .s(response -> response.data);
    }

    /**
     * slider1 and slider2 use the portrait list. Any other type, including null, uses the default
     * list.
     */
    public g_2<AdvertisementData> getAdvertisements(@Nullable UiType uiType, String brandName) {
        if (uiType != null && (uiType == UiType.slider1 || uiType == UiType.slider2)) {
            return guardianService.getListOfAdvertisementPortrait(brandName)
                    .m(response -> g_2.f(response.data.advertisements));
        }
        return guardianService.getListOfAdvertisement(brandName)
                .m(response -> g_2.f(response.data.advertisements));
    }

    public g_2<DeviceLostRecordEntity> findLostRecordByAddress(String address) {
        return deviceStore.findLostRecordByAddress(address);
    }

    public g_2<DeviceGattCharacteristicEntity> addGattCharacteristics(BluetoothGattService gattService, DeviceEntity device) {
        return deviceStore.addGattCharacteristics(gattService, device);
    }

    /**
     * After a delete, the remaining zones are uploaded again and beacon settings are refreshed.
     */
    public g_2<Void> removeSafetyZone(SafetyZone safetyZone) {
        return deviceStore
                .deleteSafetyZone(safetyZone)
                .g()
                .c(v -> {
                    uploadSafetyZones();
                    //update device settings
                    AntilossApplication.from(context).getAppComponent()
                            .getBeaconDeviceManager()
                            .updateSettings();
                });
    }

    public g_2<DeviceEntity> getDeviceByAddress(String address) {
        return deviceStore.getDeviceByAddress(address);
    }

    public g_2<Void> deleteDevice(DeviceEntity deviceEntity) {
        return removeDevice(deviceEntity);
    }

    /**
     * Only the zone type matters here. saveSafetyZone overwrites the SSID and MAC with the current
     * connection again.
     */
    public g_2<SafetyZoneEntity> saveCurrentWifi() {
        if (!AppUtils.isWifiConnected(wifiManager.getConnectionInfo())) {
            return g_2.b(new Throwable("wifi invalid!"));
        }

        String ssid = wifiManager.getConnectionInfo().getSSID().replace("\"", "");
        String mac = wifiManager.getConnectionInfo().getBSSID();

        SafetyZoneEntity entity = new SafetyZoneEntity();
        entity.setType(SafetyZone.SafetyZoneType.other);
        entity.setSsid(ssid);
        entity.setMacAddress(mac);

        return saveSafetyZone(entity);
    }

    public g_2<DataInfoResponseData> getDataInfo(String imsi) {
        return guardianService.dataInfo(getToken(), imsi)
                .s(result -> result.data);
    }

    public g_2<Void> removeDevice(DeviceEntity device) {
        return deviceStore.deleteDevice(device);
    }

    public g_2<DeviceEntity> insertDevice(DeviceEntity device) {
        return deviceStore.insertDevice(device);
    }

    public g_2<DeviceEntity> addScannedDevice(DeviceScanResult result) {
        return deviceStore.addScannedDevice(result);
    }

    public g_2<AdvertisementEntity> loadAdvertisement(String uiType, String brandName) {
        return deviceStore.getAdvertisement(uiType, brandName);
    }

    public void incrementDeviceCount(String macAddress) {
        deviceStore
                .findCounter(macAddress)
                .m(device -> deviceStore.saveCounter(device.setCount(device.getCount() + 1)))
                .b(device -> {
                }, (o.s.b_2<Throwable>) p.a.c_2::b);
    }

    /**
     * The new count is the first stored match plus one, or 1 when there is none. For example, a
     * stored 4 is saved as 5.
     */
    public g_2<WifiConnectCountEntity> incrementWifiConnectCount(WifiConnectCountEntity entity) {
        return deviceStore.findWifiConnectCounts(entity)
                .T()
                .m(list -> {
                    if (list.size() > 0) {
                        entity.setCount(list.get(0).getCount() + 1);
                    } else {
                        entity.setCount(1);
                    }
                    return deviceStore.saveWifiConnectCount(entity);
                });
    }

    /**
     * Emits each device that is connected and has the locate function. Other devices are filtered
     * out.
     */
    public g_2<DeviceEntity> getConnectedLocateDevice() {
        return getDeviceList()
                .k(device -> {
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

    public g_2<SafetyZoneEntity> getSafetyZones() {
        return deviceStore.getSafetyZones();
    }

    public g_2<SafetyZoneEntity> getDeviceListWithSafetyZones() {
        return deviceStore.getDeviceListWithSafetyZones();
    }

    public g_2<g.a.g1.c_2<SafetyZoneEntity>> getActiveSafetyZones() {
        return deviceStore.observeSafetyZones();
    }

    public k_2<Void> saveLostRecord(DeviceLostRecord record) {
        return deviceStore.saveLostRecord(record);
    }

    /**
     * Only the address is set on the entity passed on. Connection state, battery and step count
     * are whatever a new DeviceEntity holds.
     */
    public void recordUsageEventForDevice(UsageEvent usageEvent, String macAddress) {
        DeviceEntity entity = new DeviceEntity();
        entity.setAddress(macAddress);
        sendUsageEventForDevice(usageEvent, entity);
    }

    /**
     * Records nothing when there are no stored devices. Errors are dropped silently.
     */
    public void recordUsageEvent(UsageEvent usageEvent) {
        getDeviceList()
                .T()
                .k(l -> l.size() > 0)
                .b((List<DeviceEntity> l) -> {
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
     * Builds one usage record with one product entry per address given, and saves it only after
     * every address has been handled. Location, safety zone and product fields are all filled into
     * the same shared usage object before it is stored.
     */
    private void sendUsageEvent(final UsageEvent usageEvent, String... macAddresses) {
        final DataUsageEntity usage = new DataUsageEntity();
        usage.setUsageEvent(usageEvent);
        usage.setUsageTime(System.currentTimeMillis());

        LocationProvider.getLocation(context)
                .s(location -> {
                    // save location
                    if (location != null) {
                        usage.setAccuracy(location.getAccuracy());
                        usage.setLatitude(location.getLatitude());
                        usage.setLongitude(location.getLongitude());
                        usage.setLocationType(LocationType.fromLocation(context,
                                location.getLatitude(), location.getLongitude()));

                        // The beacon manager gets a new position only when more than 8 seconds
                        // have passed since recordLocateTime and the event is not one of these
                        // five location or flight events.
                        if (isLocationStale()
                                && usageEvent != UsageEvent.enterAirport
                                && usageEvent != UsageEvent.leaveAirport
                                && usageEvent != UsageEvent.locationChange
                                && usageEvent != UsageEvent.activatedFlightMode
                                && usageEvent != UsageEvent.deniedFlightMode) {

                            getBeaconDeviceManager()
                                    .updateLocation(
                                            location.getLatitude(),
                                            location.getLongitude(),
                                            location.getAccuracy()
                                    )
                                    .b(ignored -> {
                                    }, (o.s.b_2<Throwable>) p.a.c_2::b);
                        }
                    }


                    return AppUtils.isWifiConnected(wifiManager.getConnectionInfo());
                })
                .m(isWifiConnected -> {
                            // save safety zone
                            final String bssid = wifiManager.getConnectionInfo().getBSSID();
                            // A matching safety zone is set only while Wi-Fi is connected. If
                            // several stored zones share the current BSSID, the last one in the
                            // list wins.
                            if (isWifiConnected) {
                                return getSafetyZones()
                                        .T()
                                        .c(list -> {
                                            for (SafetyZoneEntity zone : list) {
                                                if (zone.getMacAddress().equals(bssid)) {
                                                    usage.setSafetyZone(zone.getMacAddress());
                                                }
                                            }
                                        })
                                        .m(list -> {
                                            return g_2.h(usage);
                                        });
                            } else {
                                return g_2.h(usage);
                            }
                        }
                )
                .m(data -> {
                    // The address list is fanned out here, so each address gets its own device
                    // lookup and adds its own product to the shared usage.
                    return g_2.c(macAddresses);
                })
                .m(address -> {
                    return deviceStore.findDevice(address);
                })
                .m(device -> {
                    DeviceEntity d = device;
                    // save product
                    boolean isConnected = false;
                    if (d.getConnectionState() == Device.ConnectionState.CONNECTED) {
                        isConnected = true;
                    }
                    int batteryLevel = d.getBatteryLevel();
                    // A disconnected device reports battery -1, except for deviceLost, which keeps
                    // the last known level so the lost report carries it.
                    if (!isConnected && usageEvent != UsageEvent.deviceLost) {
                        batteryLevel = -1;
                    }

                    DataUsageProductEntity product = new DataUsageProductEntity();
                    product.setBatteryLevel(batteryLevel);
                    product.setStatus(isConnected ? "connected" : "disconnected");
                    product.setMacAddress(d.getAddress());
                    product.setStepCount(d.getStep());
                    product.setDataUsage(usage);

                    // Only this path records app version, firmware and phone model.
                    // sendUsageEventForDevice leaves these fields unset.
                    product.setAppVersion(AppUtils.getAppVersionName(context));
                    product.setFirmwareVersion(d.getFirmware());
                    product.setPhoneModel(Build.MODEL);

                    usage.getProducts().add(product);

                    return g_2.h(usage);
                })
                .b(dataUsageEntity -> {
                }, (Throwable error) -> {
                    p.a.c_2.b("Failed to trigger event (%s) on error: %s", usageEvent.name(), error.getMessage());
                }, () -> {
                    // Saving waits for the completion callback, so a usage with any failed step is
                    // logged and never stored. A stored usage is not sent right away:
                    // uploadUsageEvents waits until ten have built up.
                    deviceStore.saveDataUsage(usage)
                            .b(result -> {
                                uploadUsageEvents();
                            }, (Throwable error) -> {
                                p.a.c_2.b("Failed to trigger event (%s) on error: %s", usageEvent.name(), error.getMessage());
                            }, () -> {
                                p.a.c_2.b("Succeed to trigger event %s", usageEvent.name());
                            });
                });
    }


    /**
     * Same flow as sendUsageEvent for a single given entity, without a device lookup and without
     * the version and model fields.
     */
    public void sendUsageEventForDevice(final UsageEvent usageEvent, DeviceEntity deviceEntity) {
        final DataUsageEntity usage = new DataUsageEntity();
        usage.setUsageEvent(usageEvent);
        usage.setUsageTime(System.currentTimeMillis());

        LocationProvider.getLocation(context)
                .s(location -> {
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
                                    .updateLocation(
                                            location.getLatitude(),
                                            location.getLongitude(),
                                            location.getAccuracy()
                                    )
                                    .b(ignored -> {
                                    }, (o.s.b_2<Throwable>) p.a.c_2::b);
                        }
                    }


                    return AppUtils.isWifiConnected(wifiManager.getConnectionInfo());
                })
                .m(isWifiConnected -> {
                            // save safety zone
                            final String bssid = wifiManager.getConnectionInfo().getBSSID();
                            if (isWifiConnected) {
                                return getSafetyZones()
                                        .T()
                                        .c(list -> {
                                            for (SafetyZoneEntity zone : list) {
                                                if (zone.getMacAddress().equals(bssid)) {
                                                    usage.setSafetyZone(zone.getMacAddress());
                                                }
                                            }
                                        })
                                        .m(list -> {
                                            return g_2.h(usage);
                                        });
                            } else {
                                return g_2.h(usage);
                            }
                        }
                )
                .m(ignore -> {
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

                    return g_2.h(usage);
                })
                .b(dataUsageEntity -> {
                }, (Throwable error) -> {
                    p.a.c_2.b("Failed to trigger event (%s) on error: %s", usageEvent.name(), error.getMessage());
                }, () -> {
                    deviceStore.saveDataUsage(usage)
                            .b(result -> {
                                uploadUsageEvents();
                            }, (Throwable error) -> {
                                p.a.c_2.b("Failed to trigger event (%s) on error: %s", usageEvent.name(), error.getMessage());
                            }, () -> {
                                p.a.c_2.b("Succeed to trigger event %s", usageEvent.name());
                            });
                });
    }

    /**
     * Stale means more than 8000 ms since recordLocateTime. For example, recorded at 100000 and
     * checked at 108001 is stale, while 108000 is not. Before any call, lastLocateTime is 0, so
     * this is always true.
     */
    public boolean isLocationStale() {
        return System.currentTimeMillis() - lastLocateTime > 1000 * 8;
    }

    public boolean hasLocateFunction(DeviceEntity device) {
        for (Function function : device.getFuntions()) {
            if (function.getFunctionType() == FunctionType.locate) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns the first lost record in the time range. When the range is empty, a new one is
     * created at startTime.
     */
    public g_2<DeviceLostRecordEntity> getLostRecordInRange(String macAddress, long startTime, long endTime) {
        return deviceStore
                .findLostRecordsInRange(macAddress, startTime, endTime)
                .T()
                .m(list -> {
                    if (list.size() == 0) {
                        return deviceStore.createLostRecordAt(macAddress, startTime);
                    }
                    return g_2.h(list.get(0));
                });
    }

    public g_2<Boolean> isLocateSupported(String macAddress) {
        return findDevice(macAddress)
                .s(d -> {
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
     * Saves, re-reads and pushes the stored row to the beacon manager. updateDevice below does not
     * notify the beacon manager.
     */
    public g_2<DeviceEntity> updateDeviceAndCache(DeviceEntity device) {
        return deviceStore.saveDevice(device)
                .m(s -> deviceStore.findDevice(device.getAddress()))
                .c(d -> {
                    AntilossApplication.from(context)
                            .getAppComponent()
                            .getBeaconDeviceManager()
                            .updateDevice(d);
                });
    }

    public g_2<DeviceEntity> updateDevice(DeviceEntity device) {
        return deviceStore.updateDevice(device);
    }

    public g_2<e0> downloadFirmware(String url) {
        return thirdPartyService.downloadFirmware(url)
                .b(new GlobalErrorHandler(context));
    }

    public g_2<RemoteResponse<NewFirmwareResponseData>> getFirmwareInfo(String session, String macAddress) {
        return guardianService.getNewFirmwareInfo(session, macAddress)
                .b(new GlobalErrorHandler(context));
    }

    /**
     * A null MAC on the entity, or no Wi-Fi connection, fails at once. Otherwise the MAC and SSID
     * are replaced with those of the current connection, whatever the caller set.
     */
    public g_2<SafetyZoneEntity> saveSafetyZone(SafetyZoneEntity entity) {

        if (entity.getMacAddress() == null || !AppUtils.isWifiConnected(wifiManager.getConnectionInfo())) {
            return g_2.b(new Throwable("No wifi connected!"));
        }

        entity.setMacAddress(wifiManager.getConnectionInfo().getBSSID());
        // getSSID wraps UTF-8 names in double quotes, which are stripped before storing.
        entity.setSsid(wifiManager.getConnectionInfo().getSSID().replace("\"", ""));

        return LocationProvider.getLocation(context)
                .s(location -> {
                    // store the zone's position when a location is known
                    if (location != null) {
                        entity.setLatitude(location.getLatitude());
                        entity.setLongitude(location.getLongitude());
                    }
                    return entity;
                })
                .m(s -> deviceStore.saveSafetyZone(entity))
                .c(s -> {
                    uploadSafetyZones();
                    //update device settings
                    AntilossApplication
                            .from(context)
                            .getAppComponent()
                            .getBeaconDeviceManager()
                            .updateSettings();
                });
    }

    public g_2<Boolean> isConnected(String macAddress) {
        return findDevice(macAddress)
                .m(s -> g_2.h(s.getConnectionState() == Device.ConnectionState.CONNECTED));
    }

    public g_2<Boolean> hasLuggageLock(String macAddress) {
        return findDevice(macAddress)
                .m(s -> {
                    boolean isLocating = false;
                    for (Function f : s.getFuntions()) {
                        if (f.getFunctionType() == FunctionType.luggageLock) {
                            isLocating = true;
                        }
                    }
                    return g_2.h(isLocating);
                });
    }

    public g_2<Boolean> isLocating(String macAddress) {
        return findDevice(macAddress)
                .m(s -> {
                    boolean isLocating = false;
                    for (Function f : s.getFuntions()) {
                        if (f.getFunctionType() == FunctionType.locate) {
                            isLocating = true;
                        }
                    }
                    return g_2.h(isLocating);
                });
    }

    /**
     * The enter time is the moment of this call.
     */
    public g_2<AirportRecordEntity> enterAirport(int airportId) {
        AirportRecordEntity entity = new AirportRecordEntity();
        entity.setAirportId(airportId);
        entity.setEnterTime(System.currentTimeMillis());
        return getDeviceStore().saveAirportRecord(entity);
    }

    /**
     * Counts all airport records and those for the given id. For example, with ids 3, 5 and 3 and
     * a current id of 3, the total is 3 and the match count is 2.
     */
    public g_2<AirportStats> getAirportStats(final int currentAirportId) {
        return getDeviceStore()
                .getAirportRecords()
                .T()
                .m(list -> {
                    AirportStats stats = new AirportStats();
                    for (AirportRecord record : list) {
                        stats.totalCount++;
                        if (record.getAirportId() == currentAirportId) {
                            stats.matchCount++;
                        }
                    }
                    return g_2.h(stats);
                });
    }

    /**
     * Returns the given user unchanged.
     */
    public g_2<SocialUser> wrapLoginType(@NonNull SocialUser socialUser) {
        return g_2.h(socialUser);
    }
}
