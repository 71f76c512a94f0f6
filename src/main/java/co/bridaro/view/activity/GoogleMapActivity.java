/*
 * Shows a tracked device's last lost location on a Google map and lets the user browse stored lost
 * records hour by hour over the past week. onCreate asks for the map. onMapReady reads the device
 * from the intent, finishes without one, and calls locateDevice, which loads the latest stored
 * record into lostRecord. In plain mode that record is drawn at once. In locate mode server
 * records are fetched and saved first, then the day/hour wheels open, and each wheel change
 * queries one hour of records and redraws the marker. lostRecord, lostMarker and googleMap are
 * shared by all these steps, and locate mode repeats the locate every three minutes.
 */
package co.bridaro.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.util.AppUtils;
import co.bridaro.util.ProgressHelper;
import co.bridaro.util.GeoUtils;
import co.bridaro.util.LocationProvider;
import co.bridaro.data.DeviceManager;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceLostRecord;
import co.bridaro.model.LocationType;
import co.bridaro.model.ReportType;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class GoogleMapActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Intent extra keys written by createIntent and read back in onMapReady and onAMapClick.
     */
    private static final String EXTRA_DEVICE = "Device";
    private static final String EXTRA_IS_LOCATE_FUNCTION = "is_locate_function";
    /**
     * Request code that lets onActivityResult pick out the result of the lost record screen.
     */
    private static final int REQUEST_LOST_RECORD = 1001;

    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;

    @BindView(R.id.lost_record_button)
    ImageButton btnLostRecords;

    @BindView(R.id.wheel_picker_month)
    WheelPicker wheelPickerMonth;

    @BindView(R.id.wheel_picker_day)
    WheelPicker wheelPickerDay;

    @BindView(R.id.wheel_picker_hour)
    WheelPicker wheelPickerHour;

    /**
     * Set in onMapReady; refreshMarker uses blue for BLE reports and red for every other report
     * type.
     */
    BitmapDescriptor redIcon, blueIcon;

    /**
     * Seven dates whose indexes match the day wheel's positions; queryLostRecordsInSelectedTime
     * reads the date at the day wheel's current position to get the year.
     */
    List<Date> days = new ArrayList<>();

    private DeviceManager deviceRepository;
    private Marker lostMarker;
    private GoogleMap googleMap;

    /**
     * isResumed is set in onResume and cleared before the lost record screen opens, so onPause
     * only finishes the activity when the user leaves in some other way.
     */
    private boolean isResumed, isLocateFunction;
    private LatLng lostLatLng;
    private DeviceLostRecord lostRecord;
    private Device device;
    /**
     * Kept so a new load can cancel the old one and onDestroy can cancel all of them.
     */
    private Subscription lostRecordSubscription, timerSubscription, latestRecordSubscription;

    public static Intent createIntent(Context context, Device device, boolean isLocateFunction) {
        Intent intent = new Intent(context, GoogleMapActivity.class);
        intent.putExtra(EXTRA_DEVICE, device);
        intent.putExtra(EXTRA_IS_LOCATE_FUNCTION, isLocateFunction);
        return intent;
    }

    /**
     * Hiding the wheels shows the lost record button and redraws the marker for the current
     * lostRecord. Showing them hides the button, rebuilds the month, day and hour wheels for the
     * past week, sets their listeners and runs the first query.
     */
    private void setTimeSelectionVisible(boolean visible) {
        if (!visible) {
            llSelectTime.setVisibility(View.GONE);
            btnLostRecords.setVisibility(View.VISIBLE);
            refreshMarker();
            return;
        }
        llSelectTime.setVisibility(View.VISIBLE);
        btnLostRecords.setVisibility(View.GONE);

        final List<Object> monthList = new ArrayList<>();
        final List<Object> dayList = new ArrayList<>();
        final List<Object> hourList = new ArrayList<>();

        // The last seven days, ending today
        days.clear();
        // Going back seven days and adding one before each add gives today minus six up to today,
        // at the current time of day; on the 10th this yields the 4th through the 10th.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        for (int i = 0; i < 7; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            days.add(calendar.getTime());
        }
        // The month wheel holds one entry, the month of today; Date.getMonth is zero-based, so
        // March (2) shows as 3.
        monthList.add(days.get(days.size() - 1).getMonth() + 1);
        wheelPickerMonth.setData(monthList);

        for (Date day : days) {
            // getDate is the day of the month, so the labels line up with the dates in days.
            dayList.add(day.getDate());
        }
        wheelPickerDay.setData(dayList);
        // Starts on today, the last entry.
        wheelPickerDay.setSelectedItemPosition(dayList.size() - 1);

        // Full 0 to 23 list, used when an earlier day is picked.
        final List<Object> allHours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            allHours.add(i);
        }

        final List<Object> hours = new ArrayList<>();
        // For today only hours up to the current one are offered; at 14:xx this gives 0 to 14,
        // fifteen entries, and the last is selected.
        for (int i = 0; i <= days.get(days.size() - 1).getHours(); i++) {
            hours.add(i);
        }
        hourList.addAll(hours);
        wheelPickerHour.setData(hourList);
        wheelPickerHour.setSelectedItemPosition(hourList.size() - 1);

        // Any hour change reloads that hour's records.
        wheelPickerHour.setOnItemSelectedListener((picker, data, position) -> {
            queryLostRecordsInSelectedTime();
        });

        // The month entry is rebuilt from the chosen date, so a week that spans two months shows
        // the right month. The hour wheel is limited to the elapsed hours only when today is
        // picked.
        wheelPickerDay.setOnItemSelectedListener((picker, data, position) -> {
            final List<Object> monthList1 = new ArrayList<>();
            monthList1.add(days.get(position).getMonth() + 1);
            wheelPickerMonth.setData(monthList1);

            if (position == days.size() - 1) {
                wheelPickerHour.setData(hours);
            } else {
                wheelPickerHour.setData(allHours);
            }
            queryLostRecordsInSelectedTime();
        });

        // Initial query for today at the current hour.
        queryLostRecordsInSelectedTime();
    }

    /**
     * Without a local lost record there is no start time, so the server fetch is skipped and the
     * wheels open directly. Otherwise it asks the server for records since that record's lost
     * time, shows a progress message, and opens the wheels when the request ends, whether it
     * succeeds or fails.
     */
    private void loadGprsLostRecords() {
        if (lostRecord == null) {
            setTimeSelectionVisible(true);
            return;
        }
        long beginTimestamp = lostRecord.getLostTime();
        ProgressHelper progressHelper = new ProgressHelper(this);
        progressHelper.showMessage(getResources().getString(R.string.map_getting_gprs));

        // Cancels an earlier fetch before its field is replaced.
        AppUtils.unsubscribeQuietly(lostRecordSubscription);
        lostRecordSubscription = deviceRepository.locateDevice(deviceRepository.getToken(),
                beginTimestamp, device.getAddress(), device.getImsi())
                .flatMap(response -> Observable.from(response.data.lostRecords))
                .flatMap(locateRecord -> {
                    // Only WGS84 fixes are converted by GeoUtils.convertGpsToAMap, and the result
                    // is written back into the record; other location types pass through
                    // unchanged.
                    if (locateRecord.lostLocation.locationType == LocationType.WGS84) {
                        com.amap.api.maps.model.LatLng latLngInChina = GeoUtils.convertGpsToAMap(this,
                                locateRecord.lostLocation.latitude,
                                locateRecord.lostLocation.longitude);
                        locateRecord.lostLocation.latitude = latLngInChina.latitude;
                        locateRecord.lostLocation.longitude = latLngInChina.longitude;
                    }
                    // A server record continues only if the stored record for this address passes
                    // GeoUtils.isVelocityPlausible against the new position and time. Failures
                    // while finding, updating or reporting the device turn into a null item, so
                    // one bad record does not end the list. Errors from the server call or the
                    // stored record lookup still reach the error handler.
                    return deviceRepository.findLostRecordByAddress(lostRecord.getMacAddress())
                            .filter(lostRecordEntity -> GeoUtils.isVelocityPlausible(lostRecordEntity,
                                    new com.amap.api.maps.model.LatLng(
                                            locateRecord.lostLocation.latitude, locateRecord.lostLocation.longitude),
                                    locateRecord.lostTime))
                            .flatMap(lostRecordEntity -> deviceRepository.findDevice(lostRecord.getMacAddress())
                                    .flatMap(deviceEntity -> {
                                        // The record's battery level is saved only when the device
                                        // is not CONNECTED; a connected device entity is passed on
                                        // unchanged.
                                        if (deviceEntity.getConnectionState() != Device.ConnectionState.CONNECTED) {
                                            return deviceRepository.updateDeviceAndCache(deviceEntity
                                                    .setBatteryLevel(locateRecord.battery));
                                        }
                                        return Observable.just(deviceEntity);
                                    })
                                    .flatMap(deviceEntity -> deviceRepository.reportLostLocation(deviceEntity, locateRecord))
                                    .onErrorResumeNext(Observable.just(null)));
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(progressHelper::dismiss)
                .subscribe(deviceLostRecordEntities -> {
                            // The old marker is removed here; the completion handler then opens
                            // the wheels, whose query draws the new one.
                            if (lostMarker != null) {
                                lostMarker.remove();
                            }
                        },
                        throwable -> {
                            // On failure the wheels still open, so the user can browse stored
                            // records.
                            Timber.e("load GPRS lost records on Error:" + throwable.getMessage());
                            progressHelper.dismiss();
                            setTimeSelectionVisible(true);
                        },
                        () -> {
                            progressHelper.dismiss();

                            setTimeSelectionVisible(true);
                        }
                );
    }

    /**
     * Does nothing but log unless the map is ready and coarse location is granted. It stores the
     * last record emitted by getLatestLostRecord, keeping the previous lostRecord if none is
     * emitted. On completion it either shows the marker (plain mode) or starts the server fetch
     * (locate mode). An error ends the stream silently, so neither branch runs.
     */
    private void locateDevice() {
        try {
            if (googleMap != null) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(true);
                    googleMap.getUiSettings().setMapToolbarEnabled(false);

                    latestRecordSubscription = deviceRepository.getLatestLostRecord(device.getAddress())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(lostRecord2 -> {
                                lostRecord = lostRecord2;
                            }, e -> {

                            }, () -> {
                                if (!isLocateFunction) {
                                    setTimeSelectionVisible(false);
                                } else {
                                    loadGprsLostRecords();
                                }
                            });
                } else {
                    Timber.e("onMapReady : You have to accept to enjoy all app's services!");
                }
            } else {
                Timber.e("onMapReady : googleMap is null");
            }
        } catch (Exception e) {
            Timber.e(e, "onMapReady: %s", e.getMessage());
            Snackbar.make(findViewById(android.R.id.content), "exception thrown when getting location :" + e.getMessage(), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a one-hour window from the wheels' current values and loads the stored records inside
     * it. The year comes from the chosen date, because the month wheel holds only a month number.
     */
    private void queryLostRecordsInSelectedTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(days.get(wheelPickerDay.getCurrentItemPosition()));

        int year = calendar.get(Calendar.YEAR);
        int month = (int) wheelPickerMonth.getData().get(wheelPickerMonth.getCurrentItemPosition());
        int day = (int) wheelPickerDay.getData().get(wheelPickerDay.getCurrentItemPosition());
        int hour = (int) wheelPickerHour.getData().get(wheelPickerHour.getCurrentItemPosition());

        Calendar startCal = Calendar.getInstance();
        // clear() zeroes the minutes, seconds and milliseconds, so the window starts on the hour;
        // day 10, month 3, hour 9 gives 09:00 to 10:00 on March 10.
        startCal.clear();
        startCal.set(Calendar.YEAR, year);
        startCal.set(Calendar.MONTH, month - 1);
        startCal.set(Calendar.DAY_OF_MONTH, day);
        startCal.set(Calendar.HOUR, hour);

        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(startCal.getTimeInMillis() + TimeUnit.HOURS.toMillis(1));
        deviceRepository.getLostRecordInRange(device.getAddress(), startCal.getTimeInMillis(), endCal.getTimeInMillis())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceLostRecordEntities -> {
                    // The first record in the window is shown. With none, lostRecord is cleared,
                    // so refreshMarker centres on the phone's own position instead.
                    if (deviceLostRecordEntities.size() > 0) {
                        lostRecord = deviceLostRecordEntities.get(0);
                    } else {
                        Snackbar.make(llSelectTime.getRootView(), getResources().getString(R.string.map_no_lost_record_in_this_time), Snackbar.LENGTH_SHORT).show();
                        lostRecord = null;
                    }
                    refreshMarker();
                }, Timber::e);

    }

    /**
     * Replaces any existing marker. With a record, it places a titled marker at its coordinates
     * and animates to zoom 18. Without one, it animates to the phone's current location and drops
     * null locations. googleMap must already be set.
     */
    public void refreshMarker() {
        if (lostMarker != null) {
            lostMarker.remove();
        }
        if (lostRecord != null) {
            // Add a marker at the lost record location
            lostLatLng = new LatLng(lostRecord.getLatitude(), lostRecord.getLongitude());
            MarkerOptions marker =
                    new MarkerOptions().position(lostLatLng)
                            .title(getString(R.string.lost_time, new SimpleDateFormat("dd MMM yyyy hh:mma").format(lostRecord.getLostTime())))
                            .icon(lostRecord.getReportType() == ReportType.ble ? blueIcon : redIcon);


            lostMarker = googleMap.addMarker(marker);
            // Zoom to the lost location
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(lostLatLng, 18);
            googleMap.animateCamera(cameraUpdate);
        } else {
            LocationProvider.getLocation(this)
                    .filter(location -> location != null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(location -> {
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 18));
                    }, Timber::e);
        }
    }

    /**
     * Passes the same device and mode on to WebMapActivity and closes this screen. device is only
     * assigned in onMapReady, so if the map is not ready yet the intent extras are read here
     * instead.
     */
    @OnClick(R.id.btn_amap)
    public void onAMapClick() {
        if (device == null) {
            if (getIntent().hasExtra(EXTRA_DEVICE)) {
                device = getIntent().getParcelableExtra(EXTRA_DEVICE);
            }
            isLocateFunction = getIntent().getBooleanExtra(EXTRA_IS_LOCATE_FUNCTION, false);
        }
        startActivity(WebMapActivity.createIntent(this, device, isLocateFunction));
        finish();
    }

    /**
     * Only an OK result from the lost record screen with data is used, and the marker is redrawn
     * only when a record came back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_LOST_RECORD && data != null) {
            lostRecord = data.getParcelableExtra(getString(R.string.lost_record));
            if (lostRecord != null) {
                refreshMarker();
            }
        }
    }

    /**
     * Binds the views, takes the DeviceManager from the application component and asks for the
     * map; all loading waits for onMapReady.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_google_map);
        ButterKnife.bind(this);

        deviceRepository = AntilossApplication.from(this).getAppComponent().deviceManager();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }


    @Override
    protected void onDestroy() {
        // Stops a running latest record load, GPRS load and the three-minute relocate once the
        // screen is gone.
        AppUtils.unsubscribeQuietly(latestRecordSubscription);
        if (lostRecordSubscription != null && !lostRecordSubscription.isUnsubscribed()) {
            lostRecordSubscription.unsubscribe();
        }
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Needs a current lostRecord and shows an error snackbar otherwise. It cancels any running
     * server fetch and clears isResumed, so the pause caused by the new screen does not finish
     * this one. The chosen record comes back through onActivityResult.
     */
    @OnClick(R.id.lost_record_button)
    public void onLostRecordClick() {
        Intent iLostRecord = LostRecordActivity.newEmptyIntent(this);
        if (lostRecord != null) {

            if (lostRecordSubscription != null && !lostRecordSubscription.isUnsubscribed()) {
                lostRecordSubscription.unsubscribe();
            }

            iLostRecord.putExtra(getString(R.string.lost_record), lostRecord);
            isResumed = false;
            startActivityForResult(iLostRecord, REQUEST_LOST_RECORD);
        } else {
            Snackbar.make(findViewById(android.R.id.content), getResources().getString(R.string.error_no_lost_history), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Map initialization errors are only printed; the icons are built afterwards because
     * BitmapDescriptorFactory needs an initialized map library.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        try {
            MapsInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        redIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_red);
        blueIcon = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE);
        this.googleMap = googleMap;

        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_DEVICE)) {
            device = intent.getParcelableExtra(EXTRA_DEVICE);
        }
        // Without a device nothing can be located, so the screen closes.
        if (device == null) {
            finish();
            return;
        }

        isLocateFunction = intent.getBooleanExtra(EXTRA_IS_LOCATE_FUNCTION, false);
        locateDevice();

        // Observable.interval keeps firing every three minutes, not just once, until onDestroy
        // cancels timerSubscription.
        if (isLocateFunction) {
            // Locate the device again after three minutes
            timerSubscription = Observable.interval(3L, TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        locateDevice();
                    }, Timber::e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the map closes it, unless the lost record screen was opened from here
        if (isResumed) {
            finish();
        }
    }

    /**
     * Set before super so onPause sees it on any later pause, including after returning from the
     * lost record screen.
     */
    @Override
    protected void onResume() {
        isResumed = true;
        super.onResume();

    }

    /**
     * Only calls super; the map work is tied to onMapReady.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
