/*
 * Shows a device's lost location on an AMap map and lets the user browse earlier lost records by
 * day and hour. onCreate sets up the map, then initData reads the device from the intent and
 * loadLostRecord fetches the latest stored record. When that load completes, the stored record is
 * shown directly; if the locate flag is set, the server is first asked for GPRS positions through
 * loadGprsLostRecords, and the time picker opens afterwards. The month, day and hour wheels drive
 * loadLostRecordAtSelectedTime, and most paths end in updateLostMarker, which draws whatever the
 * shared lostRecord field holds. Most Rx subscriptions are kept in fields so that a new request
 * cancels the previous one and onDestroy cancels them all.
 */
package co.bridaro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.util.AppUtils;
import co.bridaro.util.GeoUtils;
import co.bridaro.util.ProgressHelper;
import co.bridaro.util.LocationProvider;
import co.bridaro.data.DeviceManager;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceLostRecord;
import co.bridaro.model.LocationType;

import com.aigestudio.wheelpicker.WheelPicker;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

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

public class AMapActivity extends BaseActivity {

    /**
     * Intent extra keys written by createIntent and read back by initData.
     */
    private static final String EXTRA_DEVICE = "Device";
    private static final String EXTRA_LOCATE_FUNCTION = "is_locate_function";

    @BindView(R.id.activity_amap_mapview)
    public MapView mMapView;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.lost_record_button)
    ImageButton btnLostRecords;

    @BindView(R.id.wheel_picker_month)
    WheelPicker wheelPickerMonth;
    @BindView(R.id.wheel_picker_hour)
    WheelPicker wheelPickerHour;
    @BindView(R.id.wheel_picker_day)
    WheelPicker wheelPickerDay;

    private AMap aMap;
    private Marker lostMarker;
    private Device device;
    private DeviceManager repository;

    private BitmapDescriptor markerIcon;

    private Subscription locateSubscription;
    private Subscription timerSubscription;
    private Subscription rangeSubscription;
    private Subscription lostRecordSubscription;
    private Subscription locationSubscription;
    /**
     * Read from the intent in initData. When true, finishing the latest-record load queries the
     * server for GPRS positions; when false, the stored record is shown directly. It is also
     * passed on when switching to the other map screen.
     */
    private boolean locateFunction;
    /**
     * The record currently drawn on the map, replaced by onActivityResult, loadLostRecord and the
     * range query. Null means no marker, and the camera moves to the current location instead.
     */
    private DeviceLostRecord lostRecord;
    /**
     * Set true in onResume and cleared only just before the lost-record screen is opened, so that
     * onPause can tell that departure apart from any other.
     */
    private boolean isActive;
    /**
     * Seven days built by setTimePickerVisible, where index i matches day-wheel position i.
     * loadLostRecordAtSelectedTime reads the year of the selected day from here.
     */
    private List<Date> dates = new ArrayList<>();

    private static final int LOST_RECORD_REQUEST_CODE = 1001;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The shown record is replaced only on a successful return from the lost-record screen
        // that carries a record extra; cancelling keeps the current marker.
        if (resultCode == RESULT_OK
                && requestCode == LOST_RECORD_REQUEST_CODE) {
            if (data != null && data.hasExtra(getString(R.string.lost_record))) {
                lostRecord = data.getParcelableExtra(getString(R.string.lost_record));
                updateLostMarker();
            }
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_amap);
        ButterKnife.bind(this);

        // The map view receives each lifecycle call of the activity, starting here, before its map
        // is read on the next lines.
        mMapView.onCreate(savedInstanceState);
        repository = AntilossApplication.from(this).getAppComponent().deviceManager();

        aMap = mMapView.getMap();
        // Zoom is limited to levels 4 through 20; the level 18 used for every camera move in this
        // class falls inside that range.
        aMap.setMinZoomLevel(4);
        aMap.setMaxZoomLevel(20);

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setCompassEnabled(true);

        // One icon is shared by every lost marker and recycled in onDestroy.
        markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_amap_location);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(1000);
        myLocationStyle.myLocationType(6);
        // Customized circle drawn around the location pop-up.
        myLocationStyle.radiusFillColor(Color.argb(30, 92, 172, 238));
        aMap.setMyLocationStyle(myLocationStyle);
        // The built-in location button is hidden; onLocationClick, bound to the layout's own
        // button, takes its place.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);

        // Set true to display the location pop-up while false to hide
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);

        // initData may finish the activity when the intent carries no device.
        initData();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The shared marker icon is released only after the map view that used it has been
        // destroyed.
        markerIcon.recycle();
        if (locateSubscription != null && !locateSubscription.isUnsubscribed()) {
            locateSubscription.unsubscribe();
        }
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        AppUtils.unsubscribeQuietly(rangeSubscription);
        AppUtils.unsubscribeQuietly(lostRecordSubscription);
        AppUtils.unsubscribeQuietly(locationSubscription);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @OnClick(R.id.activity_amap_btn_location)
    public void onLocationClick() {
        // Cancels any earlier location request so that repeated taps do not queue several camera
        // moves.
        AppUtils.unsubscribeQuietly(locationSubscription);
        locationSubscription = LocationProvider.getLocation(this)
                .map(location -> new LatLng(location.getLatitude(), location.getLongitude()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(latLng -> aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18)),
                        Timber::e);
    }

    @OnClick(R.id.btn_gmap)
    public void onGoogleMapClick() {
        startActivity(GoogleMapLineActivity.newIntent(this, device, locateFunction));
        // This screen closes instead of staying underneath the other map screen.
        finish();
    }

    @Override protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // Leaving for anything other than the lost-record screen closes this activity.
        // onLostRecordClick clears isActive first so that path survives, and onResume sets the
        // flag back to true on return.
        if (isActive) {
            finish();
        }
    }

    @Override protected void onResume() {
        isActive = true;
        super.onResume();
        mMapView.onResume();
    }

    /**
     * Builds the intent that initData reads. The device must be non-null, or the activity finishes
     * as soon as it starts.
     */
    public static Intent createIntent(Context context, Device device, boolean isLocateFunction) {
        Intent intent = new Intent(context, AMapActivity.class);
        intent.putExtra(EXTRA_DEVICE, device);
        intent.putExtra(EXTRA_LOCATE_FUNCTION, isLocateFunction);
        return intent;
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_DEVICE)) {
            device = intent.getParcelableExtra(EXTRA_DEVICE);
        }

        // Without a device there is no address to query, so the screen closes; the return also
        // keeps the refresh timer from starting.
        if (device == null) {
            finish();
            return;
        }

        locateFunction = intent.getBooleanExtra(EXTRA_LOCATE_FUNCTION, false);
        loadLostRecord();

        // While locating, reload the lost record every three minutes.
        if (locateFunction) {
            // The first tick arrives three minutes after start, because the initial load has
            // already run just above; onDestroy cancels the timer.
            timerSubscription = Observable.interval(3, TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            x -> loadLostRecord(),
                            Timber::e
                    );
        }
    }

    @OnClick(R.id.lost_record_button)
    public void onLostRecordClick() {
        Intent intent = LostRecordActivity.newEmptyIntent(this);
        // With no record to show, a snackbar appears instead and nothing is launched.
        if (lostRecord != null) {
            // Stops a running GPRS query so that its callbacks, which remove the marker and open
            // the time picker, do not fire while the other screen is shown.
            if (locateSubscription != null && !locateSubscription.isUnsubscribed()) {
                locateSubscription.unsubscribe();
            }
            intent.putExtra(getString(R.string.lost_record), lostRecord);
            // Cleared so the onPause that follows does not finish this activity.
            isActive = false;
            startActivityForResult(intent, LOST_RECORD_REQUEST_CODE);
        } else {
            Snackbar.make(findViewById(android.R.id.content),
                    getResources().getString(R.string.error_no_lost_history),
                    Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * With false, hides the wheels, shows the record button and redraws the marker for the current
     * lostRecord. With true, rebuilds the wheels for the last seven days and immediately queries
     * the selected hour.
     */
    private void setTimePickerVisible(boolean isVisible) {
        if (!isVisible) {
            llSelectTime.setVisibility(View.GONE);
            btnLostRecords.setVisibility(View.VISIBLE);
            updateLostMarker();
            return;
        } else {
            llSelectTime.setVisibility(View.VISIBLE);
            btnLostRecords.setVisibility(View.GONE);
        }
        final List<Integer> months = new ArrayList<>();
        final List<Integer> days = new ArrayList<>();
        final List<Integer> hours = new ArrayList<>();
        final List<Integer> allHours = new ArrayList<>();
        // The last seven days, ending today.
        dates.clear();
        Calendar calendar = Calendar.getInstance();
        // Steps back seven days, then forward one day per loop, so the list runs from six days ago
        // through today, each entry at the current time of day. For example, on the 10th at 14:25
        // it holds the 4th through the 10th, each at 14:25.
        calendar.add(Calendar.DATE, -7);
        for (int i = 0; i < 7; i++) {
            calendar.add(Calendar.DATE, 1);
            dates.add(calendar.getTime());
        }
        // The month wheel holds a single entry, today's month; Date months are 0-based, so 1 is
        // added. The day listener later replaces it with the month of whichever day is selected.
        months.add(dates.get(dates.size() - 1).getMonth() + 1);
        wheelPickerMonth.setData(months);
        for (Date date : dates) {
            days.add(date.getDate());
        }
        wheelPickerDay.setData(days);
        // Today, the last entry, starts selected.
        wheelPickerDay.setSelectedItemPosition(days.size() - 1);

        for (int i = 0; i < 24; i++) {
            allHours.add(i);
        }
        // Today only offers the hours up to the current one.
        List<Integer> lastDayHours = new ArrayList<>();
        // Today offers hours 0 through the current hour only; at 14:25 that is 0 through 14, which
        // is 15 entries.
        for (int i = 0; i <= dates.get(dates.size() - 1).getHours(); i++) {
            lastDayHours.add(i);
        }
        hours.addAll(lastDayHours);
        wheelPickerHour.setData(hours);
        wheelPickerHour.setSelectedItemPosition(hours.size() - 1);
        // Any hour change reloads the record for the new selection.
        wheelPickerHour.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                loadLostRecordAtSelectedTime();
            }
        });

        wheelPickerDay.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                List<Integer> months = new ArrayList<>();
                months.add(dates.get(position).getMonth() + 1);
                wheelPickerMonth.setData(months);
                // The last position is today, so it gets the shortened hour list; any earlier day
                // gets all 24 hours.
                if (position == dates.size() - 1) {
                    wheelPickerHour.setData(lastDayHours);
                } else {
                    wheelPickerHour.setData(allHours);
                }
                loadLostRecordAtSelectedTime();
            }
        });

        // The first query covers today at the current hour, the wheels' initial selection.
        loadLostRecordAtSelectedTime();
    }

    /**
     * Builds a start time from the selected day's year plus the month, day and hour shown on the
     * wheels, queries one hour from there, and shows the first record found or clears the marker.
     */
    private void loadLostRecordAtSelectedTime() {
        Calendar calendarDay = Calendar.getInstance();
        calendarDay.setTime(dates.get(wheelPickerDay.getCurrentItemPosition()));
        int year = calendarDay.get(Calendar.YEAR);
        // The wheel shows 1-based months while Calendar counts from 0, so 1 is subtracted.
        int month = (Integer) wheelPickerMonth.getData().get(wheelPickerMonth.getCurrentItemPosition()) - 1;
        int selectedDay = (Integer) wheelPickerDay.getData().get(wheelPickerDay.getCurrentItemPosition());
        int hour = (Integer) wheelPickerHour.getData().get(wheelPickerHour.getCurrentItemPosition());
        Calendar startDate = Calendar.getInstance();
        // Clearing drops the current time, so the minutes, seconds and milliseconds of the start
        // are not carried over from now.
        startDate.clear();
        startDate.set(Calendar.YEAR, year);
        startDate.set(Calendar.MONTH, month);
        startDate.set(Calendar.DAY_OF_MONTH, selectedDay);
        startDate.set(Calendar.HOUR, hour);

        // Search one hour from the selected time.
        Calendar endDate = Calendar.getInstance();

        // The range is the start plus 3,600,000 ms; a 14:00 start gives a 15:00 end.
        endDate.setTimeInMillis(startDate.getTimeInMillis() + 60 * 60 * 1000);

        // Cancels the previous range query so that, when the wheels are scrolled quickly, an older
        // result cannot overwrite a newer one.
        AppUtils.unsubscribeQuietly(rangeSubscription);
        rangeSubscription = repository.getLostRecordInRange(device.getAddress(),
                startDate.getTimeInMillis(),
                endDate.getTimeInMillis())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lostRecords -> {
                    // Only the first record in the range is used. An empty range shows a message
                    // and clears lostRecord, so updateLostMarker moves the camera to the current
                    // location.
                    if (lostRecords.size() > 0) {
                        lostRecord = lostRecords.get(0);
                    } else {
                        Snackbar.make(mMapView.getRootView(),
                                getResources().getString(R.string.map_no_lost_record_in_this_time),
                                Snackbar.LENGTH_SHORT)
                                .show();
                        lostRecord = null;
                    }
                    updateLostMarker();
                }, Timber::e);

    }

    /**
     * Fetches the latest stored record for the device's address. Each emitted record overwrites
     * lostRecord, and the work that follows runs only on completion.
     */
    private void loadLostRecord() {
        AppUtils.unsubscribeQuietly(lostRecordSubscription);
        lostRecordSubscription = repository.getLatestLostRecord(device.getAddress())
                .doOnError(Timber::e)
                .onErrorResumeNext(Observable.empty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (DeviceLostRecord r) -> lostRecord = r,
                        e -> {
                        },
                        () -> {
                            // Without the locate flag, the stored record is shown; with it, the
                            // server is asked for newer GPRS positions first.
                            if (!locateFunction) {
                                setTimePickerVisible(false);
                            } else {
                                loadGprsLostRecords();
                            }
                        });
    }

    private void loadGprsLostRecords() {
        // With no known record there is no start time for the server query, so the time picker
        // opens straight away.
        if (lostRecord == null) {
            setTimePickerVisible(true);
            return;
        }

        // The server query starts from the time of the last known loss.
        long lastLostTime = lostRecord.getLostTime();

        final ProgressHelper loadingDialog = new ProgressHelper(this);
        loadingDialog.showMessage(getResources().getString(R.string.map_getting_gprs));

        // Only one GPRS query runs at a time; it is also cancelled by onLostRecordClick and
        // onDestroy.
        AppUtils.unsubscribeQuietly(locateSubscription);
        locateSubscription =
                repository.locateDevice(
                        repository.getToken(),
                        lastLostTime,
                        device.getAddress(),
                        device.getImsi()
                )
                        .flatMap(response -> Observable.from(response.data.lostRecords))
                        .flatMap(gprsLostRecordDto -> {
                            // WGS84 positions are converted to the map's coordinates in place,
                            // before the plausibility check and the report below use them.
                            if (gprsLostRecordDto.lostLocation.locationType == LocationType.WGS84) {
                                LatLng latLng = GeoUtils.convertGpsToAMap(this,
                                        gprsLostRecordDto.lostLocation.latitude,
                                        gprsLostRecordDto.lostLocation.longitude);
                                gprsLostRecordDto.lostLocation.latitude = latLng.latitude;
                                gprsLostRecordDto.lostLocation.longitude = latLng.longitude;
                            }
                            // Each server record is checked against the stored entries for the
                            // record's MAC address, and entries failing
                            // GeoUtils.isVelocityPlausible are dropped. Surviving ones lead to a
                            // device lookup and a location report. A failure in that inner chain
                            // yields null instead of ending the whole query.
                            return repository.findLostRecordByAddress(lostRecord.getMacAddress())
                                    .filter(deviceLostRecordEntity ->
                                            GeoUtils.isVelocityPlausible(deviceLostRecordEntity,
                                                    new LatLng(
                                                            gprsLostRecordDto.lostLocation.latitude,
                                                            gprsLostRecordDto.lostLocation.longitude),
                                                    gprsLostRecordDto.lostTime
                                            ))
                                    .flatMap(deviceLostRecordEntity -> repository.findDevice(
                                            lostRecord.getMacAddress())
                                            .flatMap(device -> {
                                                // A connected device keeps its current battery
                                                // level; otherwise the server's battery value is
                                                // stored before the report is made.
                                                if (device.getConnectionState()
                                                        != Device.ConnectionState.CONNECTED) {
                                                    return repository.updateDevice(device
                                                            .setBatteryLevel(
                                                                    gprsLostRecordDto.battery));
                                                } else {
                                                    return Observable.just(device);
                                                }
                                            })
                                            .flatMap(device -> repository.reportLostLocation(device, gprsLostRecordDto))
                                            .onErrorResumeNext(Observable.just(null)));
                        })
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnUnsubscribe(loadingDialog::dismiss)
                        .subscribe(
                                deviceRecordChangeSet -> {
                                    // toList emits once, after every server record has been
                                    // processed, and the old marker is removed; completion then
                                    // opens the time picker, which queries and draws again.
                                    if (lostMarker != null) {
                                        lostMarker.remove();
                                    }
                                },
                                e -> {
                                    // On failure the loading dialog is closed and the time picker
                                    // still opens, so the screen remains usable.
                                    Timber.e(
                                            "load GPRS lost records on Error:" + e.getMessage());
                                    loadingDialog.dismiss();
                                    setTimePickerVisible(true);
                                },
                                () -> {
                                    loadingDialog.dismiss();
                                    setTimePickerVisible(true);
                                }
                        );
    }

    /**
     * Replaces the old marker with one at lostRecord's position and zooms to level 18. With no
     * record, the camera moves to the device's current position instead.
     */
    private void updateLostMarker() {
        // The isRemoved check is needed because loadGprsLostRecords removes the marker without
        // clearing this field.
        if (lostMarker != null && !lostMarker.isRemoved()) {
            lostMarker.remove();
        }

        if (lostRecord != null) {
            LatLng lostLocation = new LatLng(
                    lostRecord.getLatitude().doubleValue(),
                    lostRecord.getLongitude().doubleValue()
            );
            lostMarker = aMap.addMarker(new MarkerOptions().position(lostLocation)
                    .icon(markerIcon));
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(lostLocation, 18));
        } else {
            LocationProvider.getLocation(this)
                    .map(location -> new LatLng(location.getLatitude(),
                            location.getLongitude()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(latLng -> aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18)),
                            Timber::e);
        }
    }
}
