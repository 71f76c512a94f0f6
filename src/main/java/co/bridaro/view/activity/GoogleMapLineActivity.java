/*
 * Shows a device's recorded lost locations on a Google map in one of two modes, chosen by an
 * intent extra. In locate mode it reads the latest stored lost record and asks the repository to
 * locate the device from that record's time. It stores the results that pass a velocity check,
 * then draws all filtered stored records as markers, accuracy circles and one line, and repeats
 * this every three minutes. In history mode it shows only the latest record, and the lost-record
 * button opens a list whose chosen record is shown on return. A time mode, toggled in locate mode,
 * shows the first record in an hour picked from the last seven days. Every drawing step uses the
 * googleMap field set in onMapReady, so nothing is drawn before the map is ready.
 */
package co.bridaro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import co.bridaro.util.ProgressHelper;
import co.bridaro.util.GeoUtils;
import co.bridaro.util.LocationProvider;
import co.bridaro.util.AppUtils;
import co.bridaro.util.DialogHelper;
import co.bridaro.data.AppConstants;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.remote.LocateResponse;
import co.bridaro.data.remote.UsageLocation;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceLostRecordEntity;
import co.bridaro.model.LocationType;
import co.bridaro.model.LostRecordFiltered;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.CustomCap;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;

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

public class GoogleMapLineActivity extends BaseActivity implements OnMapReadyCallback {
    private static final String EXTRA_DEVICE = "Device";
    private static final String EXTRA_IS_LOCATE_FUNCTION = "is_locate_function";
    /**
     * Matched in onActivityResult to recognise the result of the lost-record list.
     */
    private static final int REQUEST_CODE_LOST_RECORD = 1001;

    @BindView(R.id.lost_record_button)
    ImageButton btnLostRecords;

    @BindView(R.id.activity_google_map_btn_change_mode)
    ImageButton btnModeChange;

    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;

    @BindView(R.id.wheel_picker_day)
    WheelPicker wheelPickerDay;

    @BindView(R.id.wheel_picker_hour)
    WheelPicker wheelPickerHour;

    @BindView(R.id.wheel_picker_month)
    WheelPicker wheelPickerMonth;

    private Device device;
    private DeviceLostRecordEntity lostRecord;
    /**
     * Set true in every onResume and cleared only just before the lost-record list is opened, so
     * leaving this screen any other way finishes it in onPause.
     */
    private boolean finishOnPause;
    private boolean isLocateFunction;
    private GoogleMap googleMap;
    private BitmapDescriptor arrowIcon;
    private DeviceManager dataRepository;
    /**
     * The three subscriptions are kept so onDestroy can cancel them; gprsSubscription and
     * latestRecordSubscription are also cancelled before each new request.
     */
    private Subscription gprsSubscription;
    private Subscription locateSubscription;
    private Subscription latestRecordSubscription;
    /**
     * Created in onCreate; the locale picks month-day or day-month order.
     */
    private SimpleDateFormat timeFormat;
    /**
     * Flipped by the mode button; loadLostRecords reads it to choose between drawing the line and
     * reloading the time pickers.
     */
    private boolean isTimeMode = false;
    /**
     * The seven days offered by the day picker; index i here matches day picker position i, which
     * is how the year and month of a picked day are recovered.
     */
    private List<Date> dates = new ArrayList<>();
    private boolean isLocateTipShown = false;

    /**
     * Clears the map and draws every filtered record as a marker, with its confidence as opacity,
     * and an accuracy circle, then one geodesic line through the points in list order, and fits
     * the camera to all of them.
     */
    private void showLostRecords(List<LostRecordFiltered> lostRecords) {
        googleMap.clear();
        // The early return matters because LatLngBounds.Builder.build throws when no point was
        // included; an empty list centres on the phone instead.
        if(lostRecords.size() == 0) {
            moveToMyLocation();
            return;
        }
        List<LatLng> locsInLine = new ArrayList<>();
        LatLngBounds.Builder builder = LatLngBounds.builder();

        for (LostRecordFiltered lostRecord : lostRecords) {
            LatLng loc = new LatLng(lostRecord.getLatitude(), lostRecord.getLongitude());
            locsInLine.add(loc);
            MarkerOptions mkOption = new MarkerOptions()
                    .position(loc)
                    .icon(BitmapDescriptorFactory.defaultMarker())
                    .alpha(Double.valueOf(lostRecord.getConfidence()).floatValue());

            mkOption.title(getResources().getString(R.string.lost_time_text));
            // The snippet shows only the end time unless a start time is set; a nonzero start
            // gives "start" + time_to text + "end".
            String timeRange = timeFormat.format(lostRecord.getEndTime());
            if (lostRecord.getStartTime() != 0) {
                timeRange = timeFormat.format(lostRecord.getStartTime()) + getResources().getString(R.string.time_to) + timeFormat.format(lostRecord.getEndTime());
            }
            mkOption.snippet(timeRange);
            googleMap.addMarker(mkOption);

            // The circle radius is in metres and is 0.65 of the reported accuracy: an accuracy of
            // 100 draws a 65 m circle.
            CircleOptions circleOptions = new CircleOptions()
                    .radius(lostRecord.getAccuracy() * 0.65)
                    .center(loc)
                    .strokeWidth(1)
                    .strokeColor(AppConstants.GREY_COLOR)
                    .fillColor(AppConstants.DEFAULT_BACKGROUND_COLOR);
            googleMap.addCircle(circleOptions);
            builder.include(loc);
        }

        // The end cap draws arrowIcon, loaded in onMapReady, at the last point; 16 is the
        // reference width for scaling that bitmap and matches the line width.
        PolylineOptions polylineOptions = new PolylineOptions()
                .addAll(locsInLine).width(16)
                .geodesic(true)
                .startCap(new RoundCap())
                .endCap(new CustomCap(arrowIcon, 16))
                .jointType(JointType.ROUND)
                .color(Color.parseColor("#1296db"));
        // Add polyline
        googleMap.addPolyline(polylineOptions);

        // Padding of 100 px keeps edge markers off the screen border.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    /**
     * Reads every stored record for the device, gathers them into one list, filters it through
     * GeoUtils.filterLostRecords and handles it on the main thread; any error centres the map on
     * the phone.
     */
    private void loadLostRecords() {
        dataRepository.getLostRecord(device.getAddress())
                .toList()
                .map(records -> GeoUtils.filterLostRecords(records))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(records -> {
                    // In time mode the line is not drawn; initTimePickers(false) resets the
                    // pickers to the latest day and hour and loads that hour.
                    if(isTimeMode) {
                        initTimePickers(false);
                    } else {
                        showLostRecords(records);
                    }
                }, error -> moveToMyLocation());

    }

    /**
     * Move google map to location of the phone
     */
    private void moveToMyLocation() {
        // Null locations are dropped, so a missing fix leaves the camera where it is; zoom 18 is
        // the same street-level zoom showLostRecord uses.
        LocationProvider.getLocation(this)
                .filter(location -> location != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location ->
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 18)),
                        Timber::e);
    }

    /**
     * Runs once from onMapReady, on every three-minute tick in locate mode and after each mode
     * toggle; the mode stored in isLocateFunction picks the branch.
     */
    private void refreshMap() {
        try {
            if (googleMap == null) {
                Timber.e("onMapReady : googleMap is null");
                return;
            }

            // setMyLocationEnabled needs a location permission, so without coarse location the
            // method stops before touching the map.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Timber.e("onMapReady : You have to accept to enjoy all app's services!");
                return;
            }
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            googleMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                @Override
                public boolean onMyLocationButtonClick() {
                    moveToMyLocation();
                    // Returning false lets the map also do its default move to the blue dot after
                    // moveToMyLocation starts.
                    return false;
                }
            });
            //GPRS Location
            if (isLocateFunction) {

                btnLostRecords.setVisibility(View.GONE);
                // Reset first so that, if the lookup emits nothing, the completion handler passes
                // null and falls back to the phone location; if it emits several records, the last
                // one wins.
                lostRecord = null;

                // Cancels a lookup still running from an earlier tick so two GPRS loads are not
                // started for one refresh.
                AppUtils.unsubscribeQuietly(latestRecordSubscription);
                latestRecordSubscription = dataRepository.getLatestLostRecord(device.getAddress())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(latestLostRecord -> {
                            lostRecord = latestLostRecord;
                        }, Timber::e, () -> {
                            // The GPRS load starts on completion, not on each item, so it runs
                            // once per lookup with the final value of lostRecord.
                            loadGprsLostRecord(lostRecord);
                        });

            } else { //Lost history Records
                btnLostRecords.setVisibility(View.VISIBLE);
                llSelectTime.setVisibility(View.GONE);
                btnModeChange.setVisibility(View.GONE);

                // defaultIfEmpty(null) makes sure showLostRecord is still called with no record,
                // which then shows the tip and centres on the phone.
                dataRepository.getLatestLostRecord(device.getAddress())
                        .defaultIfEmpty((DeviceLostRecordEntity)null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(latestLostRecord -> {
                            showLostRecord(latestLostRecord);
                        }, Timber::e);
            }
        } catch (Exception e) {
            // Any exception from map setup is logged and also shown in a long snackbar with its
            // message.
            Timber.e(e, "onMapReady: %s", e.getMessage());
            Snackbar.make(findViewById(android.R.id.content), "exception thrown when getting location :" + e.getMessage(), Snackbar.LENGTH_LONG).show(); //inform user as well
        }
    }

    /**
     * Load records in selected hour. Load the first record only
     */
    private void loadSelectedTimeRecords() {
        // Makes the panel visible again in case it was hidden.
        if(llSelectTime.getVisibility() == View.GONE) {
            llSelectTime.setVisibility(View.VISIBLE);
        }
        Calendar cal = Calendar.getInstance();
        // The month and day pickers hold bare numbers, so the year is taken from the dates entry
        // at the day picker's position.
        cal.setTime(dates.get(wheelPickerDay.getCurrentItemPosition()));
        int year = cal.get(Calendar.YEAR);
        // Picker data are Integers stored as Object, hence the casts.
        int month = (int)wheelPickerMonth.getData().get(wheelPickerMonth.getCurrentItemPosition());
        int day = (int)wheelPickerDay.getData().get(wheelPickerDay.getCurrentItemPosition());
        int hour = (int)wheelPickerHour.getData().get(wheelPickerHour.getCurrentItemPosition());

        Calendar calStart = Calendar.getInstance();
        calStart.clear();
        calStart.set(Calendar.YEAR, year);
        // Calendar.MONTH is zero-based while the picker shows 1 to 12: month 3, day 14, hour 9
        // gives a start of 09:00 on 14 March, with every other field zeroed by clear().
        calStart.set(Calendar.MONTH, month - 1);
        calStart.set(Calendar.DAY_OF_MONTH, day);
        calStart.set(Calendar.HOUR, hour);
        Calendar calEnd = Calendar.getInstance();
        // The window is exactly one hour: end = start + 3,600,000 ms.
        calEnd.setTimeInMillis(calStart.getTimeInMillis() + 3600 * 1000);

        dataRepository.getLostRecordInRange(device.getAddress(), calStart.getTimeInMillis(), calEnd.getTimeInMillis())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(records -> {
                    // Only the first record of the hour is shown; an empty hour shows a snackbar
                    // and falls back through showLostRecord(null).
                    if(records.size() > 0) {
                        showLostRecord(records.get(0));
                    } else {
                        Snackbar.make(llSelectTime, getResources().getString(R.string.map_no_lost_record_in_this_time), Snackbar.LENGTH_SHORT).show();
                        showLostRecord(null);
                    }
                }, Timber::e);
    }

    /**
     * Shows the close dialog at most once per activity instance and only in locate mode; the
     * dialog's callback does nothing.
     */
    private void showLocateTipOnce() {
        if(isLocateFunction && !isLocateTipShown) {
            isLocateTipShown = true;
            runOnUiThread(() -> {
                DialogHelper.showCloseDialog(this, () -> {
                });

            });
        }
    }

    @OnClick(R.id.btn_amap)
    public void onAMapClick() {
        if(device == null) {
            if (getIntent().hasExtra(EXTRA_DEVICE)) {
                device = getIntent().getParcelableExtra(EXTRA_DEVICE);
            }
            isLocateFunction = getIntent().getBooleanExtra(EXTRA_IS_LOCATE_FUNCTION, false);
        }
        Intent intent = WebMapActivity.createIntent(this, device, isLocateFunction);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results from the lost-record list are handled; the chosen record travels under
        // the key from the lost_record string resource.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_LOST_RECORD:
                    if (data != null && data.hasExtra(getString(R.string.lost_record))) {
                        showLostRecord((DeviceLostRecordEntity) data.getParcelableExtra(getString(R.string.lost_record)));
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_map_line);
        ButterKnife.bind(this);

        // The shared DeviceManager serves every read, lookup and report on this screen.
        dataRepository = AntilossApplication.from(this).getAppComponent().deviceManager();

        timeFormat = new SimpleDateFormat(AppUtils.isChineseLocale(this)? "MM-dd HH:mm": "dd-MM HH:mm");

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        // Drawing waits for onMapReady; no map work happens in onCreate.
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling these stops the GPRS load, the three-minute refresh and the latest-record
        // lookup from calling back into a destroyed activity.
        if (gprsSubscription != null && !gprsSubscription.isUnsubscribed()) {
            gprsSubscription.unsubscribe();
        }
        if(locateSubscription != null && !locateSubscription.isUnsubscribed()) {
            locateSubscription.unsubscribe();
        }
        AppUtils.unsubscribeQuietly(latestRecordSubscription);
        super.onDestroy();
    }

    @OnClick(R.id.lost_record_button)
    public void onLostRecordClick() {
        // Opens the list only when at least one stored record exists for the device; otherwise a
        // snackbar reports there is no history.
        dataRepository.findLostRecordByAddress(device.getAddress())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceLostRecordEntities -> {
                    if(deviceLostRecordEntities.size() > 0) {
                        // Cleared so the onPause that follows does not finish this screen while
                        // the list is open for a result.
                        finishOnPause = false;
                        startActivityForResult(LostRecordActivity.newIntent(GoogleMapLineActivity.this, device.getAddress()), REQUEST_CODE_LOST_RECORD);
                    } else {
                        Snackbar.make(findViewById(android.R.id.content), getResources().getString(R.string.error_no_lost_history), Snackbar.LENGTH_LONG).show();
                    }
                }, Timber::e);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            // Initialization failure is only printed; the BitmapDescriptorFactory call after it
            // depends on the maps library being ready.
            MapsInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        arrowIcon = BitmapDescriptorFactory.fromResource(R.drawable.google_map_arrow);

        this.googleMap = googleMap;
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_DEVICE)) {
            device = intent.getParcelableExtra(EXTRA_DEVICE);
        }
        // Without a device there is nothing to show, so the screen closes before any drawing.
        if (device == null) {
            finish();
            return;
        }
        isLocateFunction = intent.getBooleanExtra(EXTRA_IS_LOCATE_FUNCTION, false);
        // The mode toggle is offered only in locate mode.
        btnModeChange.setVisibility(isLocateFunction? View.VISIBLE: View.GONE);
        refreshMap();
        if(isLocateFunction) {
            // interval first emits after three minutes, so the direct refreshMap call above covers
            // the first draw.
            locateSubscription = Observable.interval(3, TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> refreshMap(), Timber::e);
        }
    }

    @OnClick(R.id.activity_google_map_btn_change_mode)
    public void onModeChangeClick() {
        googleMap.clear();
        isTimeMode = !isTimeMode;
        btnModeChange.setBackgroundResource(isTimeMode? R.drawable.ic_status_change_gray: R.drawable.ic_status_change_black);
        llSelectTime.setVisibility(isTimeMode? View.VISIBLE : View.GONE);
        if(isTimeMode) {
            initTimePickers(true);
        }
        refreshMap();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause means that leaving the screen, apart from opening the lost-record
        // list, closes it.
        if (finishOnPause) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        // Set before super.onResume so that returning from the lost-record list arms the flag
        // again.
        finishOnPause = true;
        super.onResume();
    }

    public static Intent newIntent(Context context, Device device, boolean isLocateFunction) {
        Intent intent = new Intent(context, GoogleMapLineActivity.class);
        intent.putExtra(EXTRA_DEVICE, device);
        intent.putExtra(EXTRA_IS_LOCATE_FUNCTION, isLocateFunction);
        return intent;
    }

    /**
     * With no latest record it shows the tip and centres on the phone. Otherwise it shows a
     * cancelable progress dialog while the repository locates the device from the record's lost
     * time. It keeps WGS84 results, converts their coordinates, reports each plausible one, and
     * finally redraws from storage.
     */
    private void loadGprsLostRecord(DeviceLostRecordEntity lostRecord) {
        if (lostRecord == null) {
            showLocateTipOnce();
            moveToMyLocation();
        } else {
            // The lost time of the latest stored record is passed as the starting point of the
            // remote lookup.
            long lostTime = lostRecord.getLostTime();

            final ProgressHelper progressHelper = new ProgressHelper(this);
            progressHelper.showCancelableMessage(getResources().getString(R.string.map_getting_gprs), true);

            AppUtils.unsubscribeQuietly(gprsSubscription);
            gprsSubscription = dataRepository.locateDeviceWithListener(dataRepository.getToken(), lostTime, device.getAddress(), device.getImsi(), errorCode -> {
                // For error code 40013 the listener shows the error_40013 message; it posts to the
                // UI thread because the listener may be called from a background thread.
                if (errorCode == 40013) {
                    runOnUiThread(() -> {
                        DialogHelper.showPositiveDialog(this,
                                getResources().getString(R.string.error_40013),
                                getResources().getString(R.string.normal_ok),
                                true,
                                isConfirm -> {

                                });
                    });
                }
            })
                    .flatMap(locateResponse -> Observable.from(((LocateResponse) locateResponse.data).lostRecords)) // Flatten the response list
                    .filter(lostRecord1 -> lostRecord1.lostLocation.locationType == LocationType.WGS84)
                    .flatMap(lostRecord2 -> {
                        UsageLocation loc = lostRecord2.lostLocation;
                        if (loc.locationType == LocationType.WGS84) {
                            // Latitude and longitude are overwritten in place, so the velocity
                            // check and the report below both use the converted coordinates.
                            com.amap.api.maps.model.LatLng latLng = GeoUtils.convertGpsToAMap(this, loc.latitude, lostRecord2.lostLocation.longitude);
                            lostRecord2.lostLocation.latitude = latLng.latitude;
                            lostRecord2.lostLocation.longitude = latLng.longitude;
                        }
                        return Observable.just(lostRecord2);
                    })
                    .flatMap(lostRecord3 -> dataRepository.findLostRecordByAddress(lostRecord.getMacAddress())
                            .filter(lastRecord -> GeoUtils.isVelocityPlausible(lastRecord, new com.amap.api.maps.model.LatLng(lostRecord3.lostLocation.latitude, lostRecord3.lostLocation.longitude), lostRecord3.lostTime))
                            .flatMap(lastRecord -> dataRepository.findDevice(lostRecord.getMacAddress())
                                    .flatMap(device -> {
                                        // The battery level from the remote record is stored only
                                        // while the device is not connected; a connected device is
                                        // reported as it stands.
                                        if (device.getConnectionState() != Device.ConnectionState.CONNECTED) {
                                            return dataRepository.updateDeviceAndCache(device.setBatteryLevel(lostRecord3.battery));
                                        } else {
                                            return Observable.just(device);
                                        }
                                    })
                                    .flatMap(device -> dataRepository.reportLostLocation(device, lostRecord3))
                                    .onErrorResumeNext(Observable.just((DeviceLostRecordEntity) null))))
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnUnsubscribe(progressHelper::dismiss)
                    .subscribe(deviceLostRecordEntities -> {
                    }, e -> {
                        Timber.e("load GPRS lost records on Error:" + e.getMessage());
                        progressHelper.dismiss();
                        // Even after an error, the map is redrawn from whatever is already stored.
                        loadLostRecords();
                    }, () -> {
                        progressHelper.dismiss();
                        loadLostRecords();
                    });
            // Cancelling the dialog unsubscribes, which dismisses it through doOnUnsubscribe and
            // skips the redraw.
            progressHelper.setOnCancelListener(dialog -> AppUtils.unsubscribeQuietly(gprsSubscription));
        }
    }

    /**
     * Clears the map and shows one record as a marker with its lost time and an accuracy circle,
     * zoomed to 18; null shows the tip and centres on the phone.
     */
    private void showLostRecord(DeviceLostRecordEntity lostRecord) {
        googleMap.clear();
        if (lostRecord == null) {
            showLocateTipOnce();
            moveToMyLocation();
            return;
        }

        LatLng loc = new LatLng(lostRecord.getLatitude(), lostRecord.getLongitude());
        MarkerOptions mkOption = new MarkerOptions()
                .position(loc)
                .icon(BitmapDescriptorFactory.defaultMarker());

        mkOption.title(getResources().getString(R.string.lost_time_text));
        mkOption.snippet(timeFormat.format(lostRecord.getLostTime()));
        googleMap.addMarker(mkOption);

        CircleOptions circleOptions = new CircleOptions()
                .radius(lostRecord.getAccuracy().floatValue() * 0.8)
                .center(loc)
                .strokeWidth(1)
                .strokeColor(AppConstants.GREY_COLOR)
                .fillColor(AppConstants.DEFAULT_BACKGROUND_COLOR);
        googleMap.addCircle(circleOptions);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 18));
    }

    /**
     * Fills the pickers with the last seven days, ending now, and sets listeners that reload the
     * selected hour; skipLoad false also loads the latest hour at once.
     */
    private void initTimePickers(boolean skipLoad) {
        List<Integer> months = new ArrayList<>();
        List<Integer> days = new ArrayList<>();
        List<Integer> hours = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        // Starts seven days back so the loop's first step gives six days ago and its last gives
        // now: on the 10th the days are 4 to 10.
        cal.add(Calendar.DATE, -7);

        dates.clear();
        for(int i = 0; i < 7; i ++) {
            cal.add(Calendar.DATE, 1);
            dates.add(cal.getTime());
        }
        // Date.getMonth is zero-based, hence the +1; the month picker only ever holds the month of
        // the selected day.
        months.add(dates.get(dates.size() - 1).getMonth() + 1);
        wheelPickerMonth.setData(months);

        for(Date date: dates) {
            days.add(date.getDate());
        }
        wheelPickerDay.setData(days);
        // Selects the last entry, which is today.
        wheelPickerDay.setSelectedItemPosition(days.size() - 1);

        //init allHours
        List<Integer> allHours = new ArrayList<>();
        for(int i = 0; i < 24; i ++) {
            allHours.add(i);
        }

        //init lastDayHours
        final List<Integer> lastDayHours = new ArrayList<>();
        // Today offers hours 0 up to the current hour inclusive: at 14:20 that is 0 to 14, fifteen
        // entries, so no future hour can be picked.
        for(int i = 0; i <= dates.get(dates.size() - 1).getHours(); i ++) {
            lastDayHours.add(i);
        }

        hours.addAll(lastDayHours);
        wheelPickerHour.setData(hours);
        // Selects the current hour.
        wheelPickerHour.setSelectedItemPosition(hours.size() - 1);

        wheelPickerHour.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                loadSelectedTimeRecords();
            }
        });

        wheelPickerDay.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                List months = new ArrayList();
                months.add(dates.get(position).getMonth() + 1);
                wheelPickerMonth.setData(months);
                // Only the last day, today, uses the shortened hour list; earlier days offer 0 to
                // 23.
                if(position == dates.size() - 1) {
                    wheelPickerHour.setData(lastDayHours);
                } else {
                    wheelPickerHour.setData(allHours);
                }
                loadSelectedTimeRecords();

            }
        });
        if(!skipLoad) {
            loadSelectedTimeRecords();
        }
    }
}
