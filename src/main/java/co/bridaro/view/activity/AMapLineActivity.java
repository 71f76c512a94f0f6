/*
 * Shows a device's lost-location history on an AMap map. The map can show the newest stored
 * record, a filtered track of records joined by a polyline, or the record from one hour picked on
 * wheel pickers. In locate mode, refreshRecords reads the newest stored record and hands it to
 * loadGprsRecords. That method asks the server for positions, converts WGS84 ones, keeps plausible
 * ones, reports them, and ends in loadFilteredRecords, which redraws the map; a three-minute timer
 * repeats this. Outside locate mode only the newest stored record is shown, or the one returned by
 * LostRecordActivity. Most requests keep their Subscription in a field so a newer request or
 * onDestroy can cancel it.
 */
package co.bridaro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.util.DialogHelper;
import co.bridaro.util.ActivityHelper;
import co.bridaro.util.AppUtils;
import co.bridaro.util.GeoUtils;
import co.bridaro.util.LocationProvider;
import co.bridaro.util.ProgressHelper;
import co.bridaro.data.MapColors;
import co.bridaro.data.DeviceManager;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;
import co.bridaro.model.DeviceLostRecordEntity;
import co.bridaro.model.LocationType;
import co.bridaro.model.LostRecordFiltered;

import com.aigestudio.wheelpicker.WheelPicker;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;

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

public class AMapLineActivity extends BaseActivity {

    /**
     * Intent extra keys shared by newIntent and onCreate.
     */
    private static final String EXTRA_DEVICE = "Device";
    private static final String EXTRA_IS_LOCATE_FUNCTION = "is_locate_function";
    /**
     * Matched in onActivityResult to pick out the result of LostRecordActivity.
     */
    private static final int REQUEST_CODE_LOST_RECORD = 1001;

    @BindView(R.id.activity_amap_mapview)
    public MapView mMapView;
    @BindView(R.id.lost_record_button)
    ImageButton btnLostRecords;
    @BindView(R.id.activity_amap_btn_change_mode)
    ImageButton btnModeChange;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.wheel_picker_month)
    WheelPicker wheelPickerMonth;
    @BindView(R.id.wheel_picker_day)
    WheelPicker wheelPickerDay;
    @BindView(R.id.wheel_picker_hour)
    WheelPicker wheelPickerHour;

    private AMap aMap;
    /**
     * Toggled by onModeChangeClick; when true, loadFilteredRecords rebuilds the pickers instead of
     * drawing the track.
     */
    private boolean timeSelectMode = false;
    private SimpleDateFormat dateFormat;
    private BitmapDescriptor locationIcon;
    private Device device;
    private DeviceManager repository;
    private boolean locateFunction;
    private Subscription locateSubscription;
    private Subscription timerSubscription;
    private Subscription filteredSubscription;
    private Subscription recordSubscription;
    private Subscription rangeSubscription;
    private Subscription locationSubscription;
    /**
     * The seven days ending today, in the same order as the day wheel's positions, so a day
     * position indexes straight into this list.
     */
    private List<Date> dates = new ArrayList<>();
    /**
     * Set in onResume and cleared only before LostRecordActivity is opened, so leaving the screen
     * any other way finishes it.
     */
    private boolean finishOnPause;
    /**
     * Newest stored record collected by refreshRecords in locate mode; it stays null when the
     * query emits nothing.
     */
    private DeviceLostRecordEntity lostRecord;
    /**
     * Keeps the close dialog to a single showing for the life of the activity.
     */
    private boolean errorDialogShown = false;

    /**
     * With no stored record, shows the error dialog and centres on the user instead. Otherwise it
     * asks the server for positions using the record's lost time, address and IMSI. For each
     * returned position it checks every stored record for the same MAC. Each stored record that
     * passes the velocity check updates the device's battery if needed and reports the position. A
     * failure inside one position's chain becomes a null item, so the other positions still run.
     * Success or error ends in loadFilteredRecords.
     */
    private void loadGprsRecords(DeviceLostRecordEntity lostRecord) {
        if (lostRecord == null) {
            showErrorDialog();
            onLocationClick();
            return;
        }
        long lastLostTime = lostRecord.getLostTime();
        ProgressHelper dialog = new ProgressHelper(this);
        dialog.showCancelableMessage(getResources().getString(R.string.map_getting_gprs), true);
        // Cancels an earlier locate request, e.g. one still running when the next timer tick
        // arrives.
        AppUtils.unsubscribeQuietly(locateSubscription);
        locateSubscription = repository.locateDeviceWithListener(repository.getToken(), lastLostTime, device.getAddress(), device.getImsi(), error -> {
            // Only error code 40013 gets a dialog; it is posted with runOnUiThread so it is shown
            // on the main thread whatever thread calls the listener.
            if (error == 40013) {
                runOnUiThread(() -> DialogHelper.showPositiveDialog(
                        AMapLineActivity.this,
                        getResources().getString(R.string.error_40013),
                        getResources().getString(R.string.normal_ok), true, aBoolean -> {
                        }));
            }
        }).flatMap(response -> Observable.from(response.data.lostRecords))
                .flatMap(lostRecordEntity -> {
                    // Converted in place, so the velocity check and the reported record both use
                    // AMap coordinates; other location types are passed on unchanged.
                    if (lostRecordEntity.lostLocation.locationType == LocationType.WGS84) {
                        LatLng mapLocation = GeoUtils.convertGpsToAMap(this, lostRecordEntity.lostLocation.latitude, lostRecordEntity.lostLocation.longitude);
                        lostRecordEntity.lostLocation.latitude = mapLocation.latitude;
                        lostRecordEntity.lostLocation.longitude = mapLocation.longitude;
                    }
                    // A position goes on only from stored records from which reaching it by its
                    // lostTime is plausible; if none passes, this position is not reported.
                    return repository.findLostRecordByAddress(lostRecord.getMacAddress())
                            .filter(deviceLostRecordEntityPrevious ->
                                    GeoUtils.isVelocityPlausible(deviceLostRecordEntityPrevious, new LatLng(
                                            lostRecordEntity.lostLocation.latitude,
                                            lostRecordEntity.lostLocation.longitude), lostRecordEntity.lostTime))
                            .flatMap(deviceLostRecordEntity -> repository.findDevice(lostRecord.getMacAddress())
                                    .flatMap(device -> {
                                        // The battery level from the server record is written only
                                        // for a device that is not connected; a connected device
                                        // is reported as it is.
                                        if (device.getConnectionState() != Device.ConnectionState.CONNECTED) {
                                            DeviceEntity deviceEntity = device.setBatteryLevel(lostRecordEntity.battery);
                                            return repository.updateDeviceAndCache(deviceEntity);
                                        } else
                                            return Observable.just(device);
                                    })
                                    .flatMap(device -> repository.reportLostLocation(device, lostRecordEntity))
                                    .onErrorResumeNext(Observable.just(null)));

                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(dialog::dismiss)
                .subscribe(
                        devices -> {
                        },
                        error -> {
                            // Even on failure the stored records are drawn, so the map is never
                            // left empty by a server error.
                            Timber.e("load GPRS lost records on Error:" + error.getMessage());
                            dialog.dismiss();
                            loadFilteredRecords();
                        },
                        () -> {
                            dialog.dismiss();
                            loadFilteredRecords();
                        });
        // Cancelling the progress dialog unsubscribes, and doOnUnsubscribe then dismisses it.
        dialog.setOnCancelListener(dialog1 -> AppUtils.unsubscribeQuietly(locateSubscription));
    }

    /**
     * Reads every stored record for the device, collapses them with GeoUtils.filterLostRecords and
     * handles the result on the main thread. In time mode it calls initWheelPickers(false), which
     * also queries the selected hour. Otherwise the track is drawn. Any error only centres the map
     * on the user.
     */
    private void loadFilteredRecords() {
        filteredSubscription = repository.getLostRecord(device.getAddress())
                .toList()
                .map(GeoUtils::filterLostRecords)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lostRecords -> {
                    if (timeSelectMode) {
                        initWheelPickers(false);
                    } else
                        showLostRecords(lostRecords);
                }, error -> onLocationClick());
    }

    /**
     * Locate mode hides the lost-record button, and loadGprsRecords runs only when the
     * latest-record query completes. If that query fails, it is only logged and nothing more is
     * loaded. Otherwise the mode button and picker are hidden and just the newest stored record is
     * shown.
     */
    private void refreshRecords() {
        if (locateFunction) {
            btnLostRecords.setVisibility(View.GONE);
            // Reset so a record from an earlier tick is not reused; if the query emits nothing,
            // loadGprsRecords gets null.
            lostRecord = null;
            AppUtils.unsubscribeQuietly(recordSubscription);
            recordSubscription = repository
                    .getLatestLostRecord(device.getAddress())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(deviceLostRecordEntity -> {
                        lostRecord = deviceLostRecordEntity;
                    }, Timber::e, () -> {
                        loadGprsRecords(lostRecord);
                    });
        } else {
            btnLostRecords.setVisibility(View.VISIBLE);
            llSelectTime.setVisibility(View.GONE);
            btnModeChange.setVisibility(View.GONE);
            AppUtils.unsubscribeQuietly(recordSubscription);
            // defaultIfEmpty turns "no record" into a null item, so showLostRecord still runs,
            // clears the map and centres on the user.
            recordSubscription = repository
                    .getLatestLostRecord(device.getAddress())
                    .defaultIfEmpty((DeviceLostRecordEntity) null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(deviceLostRecordEntity -> {
                        showLostRecord(deviceLostRecordEntity);
                    }, Timber::e);
        }
    }

    /**
     * Builds a one-hour window from the three wheels and shows the first stored record inside it.
     * The month wheel holds only a month number, so the year is taken from the date behind the day
     * wheel's position. Example: month 3, day 14, hour 9 gives a window from 09:00 to 10:00 on 14
     * March.
     */
    private void queryTimeRange() {
        if (llSelectTime.getVisibility() == View.GONE) {
            llSelectTime.setVisibility(View.VISIBLE);
        }
        Calendar calendar = Calendar.getInstance();
        // Relies on dates having been filled by initWheelPickers in the same order as the day
        // wheel.
        calendar.setTime(dates.get(wheelPickerDay.getCurrentItemPosition()));
        int year = calendar.get(Calendar.YEAR);
        int month = (Integer) wheelPickerMonth.getData().get(wheelPickerMonth.getCurrentItemPosition());
        int day = (Integer) wheelPickerDay.getData().get(wheelPickerDay.getCurrentItemPosition());
        int hour = (Integer) wheelPickerHour.getData().get(wheelPickerHour.getCurrentItemPosition());

        Calendar startTime = Calendar.getInstance();
        startTime.clear();
        startTime.set(Calendar.YEAR, year);
        // Calendar months start at 0, while the wheel shows 1 to 12.
        startTime.set(Calendar.MONTH, month - 1);
        startTime.set(Calendar.DATE, day);
        startTime.set(Calendar.HOUR, hour);
        Calendar endTime = Calendar.getInstance();
        // 60000 × 60 = 3,600,000 ms, one hour after the start.
        endTime.setTimeInMillis(startTime.getTimeInMillis() + 60000 * 60);

        AppUtils.unsubscribeQuietly(rangeSubscription);
        rangeSubscription = repository
                .getLostRecordInRange(device.getAddress(), startTime.getTimeInMillis(), endTime.getTimeInMillis())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceLostRecordEntities -> {
                    // Only the first record in the window is drawn; with none,
                    // showLostRecord(null) clears the map and centres on the user.
                    if (deviceLostRecordEntities.size() > 0)
                        showLostRecord(deviceLostRecordEntities.get(0));
                    else {
                        Snackbar.make(mMapView.getRootView(), getResources().getString(R.string.map_no_lost_record_in_this_time), Snackbar.LENGTH_SHORT).show();
                        showLostRecord(null);
                    }
                }, Timber::e);
    }


    /**
     * Clears the map before the null check, so even a missing record removes old overlays. A null
     * record leads to the error dialog (in locate mode only) and centres on the user. Otherwise it
     * draws one marker with the lost time as snippet. The circle radius is 0.65 × accuracy, so
     * accuracy 40 gives radius 26, and the camera zooms to level 18.
     */
    private void showLostRecord(DeviceLostRecordEntity lostRecord) {
        aMap.clear();
        if (lostRecord == null) {
            showErrorDialog();
            onLocationClick();
            return;
        }
        LatLng lostLatLng = new LatLng(lostRecord.getLatitude(), lostRecord.getLongitude());
        MarkerOptions markerOption = new MarkerOptions()
                .position(lostLatLng)
                .icon(locationIcon);
        markerOption.title(getResources().getString(R.string.lost_time_text));

        String time = dateFormat.format(lostRecord.getLostTime());
        markerOption.snippet(time);

        aMap.addMarker(markerOption);
        CircleOptions circleOptions = new CircleOptions()
                .radius(lostRecord.getAccuracy().floatValue() * 0.65)
                .center(lostLatLng)
                .strokeWidth(1)
                .strokeColor(MapColors.CIRCLE_STROKE_COLOR)
                .fillColor(MapColors.CIRCLE_FILL_COLOR);
        aMap.addCircle(circleOptions);
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(lostLatLng, 18));
    }

    /**
     * Shows nothing outside locate mode, and at most once per activity because of
     * errorDialogShown. The dialog's close callback does nothing here.
     */
    private void showErrorDialog() {
        if (!locateFunction)
            return;

        if (!errorDialogShown) {
            errorDialogShown = true;
            runOnUiThread(() -> DialogHelper.showCloseDialog(this, () -> {

            }));
        }
    }


    /**
     * An empty list only centres on the user. Each record adds a marker, a circle of radius 0.8 ×
     * accuracy and a point of the bounds. The polyline joins the points in list order, and the
     * camera fits the bounds with 100 pixels of padding.
     */
    private void showLostRecords(List<LostRecordFiltered> lostRecords) {
        aMap.clear();
        if (lostRecords.size() == 0) {
            onLocationClick();
            return;
        }

        List<LatLng> latLngList = new ArrayList<>();
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LostRecordFiltered lostRecord : lostRecords) {
            LatLng lostLatLng = new LatLng(lostRecord.getLatitude(), lostRecord.getLongitude());
            latLngList.add(lostLatLng);
            MarkerOptions markerOption = new MarkerOptions()
                    .position(lostLatLng)
                    .icon(locationIcon)
                    .alpha(Double.valueOf(lostRecord.getConfidence()).floatValue());
            markerOption.title(getResources().getString(R.string.lost_time_text));

            String time = dateFormat.format(lostRecord.getEndTime());
            // A start time of 0 leaves only the end time in the snippet; otherwise the snippet
            // reads "start to end".
            if (lostRecord.getStartTime() != 0) {
                time = dateFormat.format(lostRecord.getStartTime()) +
                        getResources().getString(R.string.time_to) +
                        dateFormat.format(lostRecord.getEndTime());
            }
            markerOption.snippet(time);

            // Raises markers over overlays with a lower z-index.
            markerOption.zIndex(10);
            aMap.addMarker(markerOption);

            //add circle
            CircleOptions circleOptions = new CircleOptions()
                    .radius(lostRecord.getAccuracy() * 0.8)
                    .center(lostLatLng)
                    .strokeWidth(1)
                    .strokeColor(MapColors.CIRCLE_STROKE_COLOR)
                    .fillColor(MapColors.CIRCLE_FILL_COLOR);
            aMap.addCircle(circleOptions);
            builder.include(lostLatLng);
        }
        //add polyline
        PolylineOptions polylineOptions = new PolylineOptions().
                addAll(latLngList).width(32)
                .color(Color.argb(255, 1, 1, 1))
                .useGradient(true)
                .setUseTexture(true).
                        setCustomTexture(BitmapDescriptorFactory.
                                fromResource(R.drawable.map_alr));

        aMap.addPolyline(polylineOptions);
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }


    /**
     * Handles only an OK result of the lost-record request that carries the extra named by
     * R.string.lost_record, and draws that record.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
            if (requestCode == REQUEST_CODE_LOST_RECORD) {
                if (data != null && data.hasExtra(getString(R.string.lost_record))) {
                    DeviceLostRecordEntity lostRecord = data.getParcelableExtra(getString(R.string.lost_record));
                    showLostRecord(lostRecord);
                }
            }
    }

    /**
     * The content view is set and bound before mMapView is used, and the MapView gets onCreate
     * before getMap. The date format puts month or day first to match the device's locale order. A
     * missing device extra finishes the screen at once. In locate mode the mode button shows, and
     * the timer refreshes every three minutes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_amap_line);
        ButterKnife.bind(this);

        mMapView.onCreate(savedInstanceState);
        repository = AntilossApplication.from(this).getAppComponent().deviceManager();
        dateFormat = new SimpleDateFormat(ActivityHelper.isMonthBeforeDay(this) ? "MM-dd HH:mm" : "dd-MM HH:mm");
        aMap = mMapView.getMap();
        aMap.setMinZoomLevel(4);
        aMap.setMaxZoomLevel(20);
        aMap.getUiSettings().setCompassEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(1000);
        myLocationStyle.myLocationType(6);
        myLocationStyle.radiusFillColor(Color.argb(30, 92, 172, 238));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);

        aMap.getUiSettings().setZoomControlsEnabled(false);
        locationIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_amap_location);


        // Toggles the info window: a shown window is hidden and the click consumed. Otherwise the
        // window is shown after 300 ms and false is returned, so the map's default click handling
        // still runs.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // marker 对象被点击时回调的接口
            // 返回 true 则表示接口已响应事件，否则返回false
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                    return true;
                }
                new Handler().postDelayed(() -> marker.showInfoWindow(), 300);
                return false;
            }
        });
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_DEVICE)) {
            device = intent.getParcelableExtra(EXTRA_DEVICE);
        }
        if (this.device == null) {
            finish();
            return;
        }
        locateFunction = intent.getBooleanExtra(EXTRA_IS_LOCATE_FUNCTION, false);
        btnModeChange.setVisibility(locateFunction ? View.VISIBLE : View.GONE);

        refreshRecords();
        // interval first fires after three minutes, so the direct refreshRecords call above does
        // the first load.
        if (locateFunction)
            timerSubscription = Observable
                    .interval(3, TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            time -> refreshRecords(),
                            error -> Timber.e(error));
    }


    /**
     * Recycles the marker icon, forwards destroy to the MapView and cancels every stored
     * subscription; the request from onLostRecordClick is not stored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationIcon.recycle();
        mMapView.onDestroy();
        AppUtils.unsubscribeQuietly(locateSubscription);
        AppUtils.unsubscribeQuietly(timerSubscription);
        AppUtils.unsubscribeQuietly(filteredSubscription);
        AppUtils.unsubscribeQuietly(recordSubscription);
        AppUtils.unsubscribeQuietly(rangeSubscription);
        AppUtils.unsubscribeQuietly(locationSubscription);
    }

    /**
     * Opens the Google Maps screen with the same device and mode and finishes this one.
     */
    @OnClick(R.id.btn_gmap)
    public void onGoogleMapClick() {
        startActivity(GoogleMapLineActivity.newIntent(this, device, locateFunction));
        finish();
    }

    /**
     * Also the fallback whenever there is nothing to draw. It cancels an earlier location request
     * and animates to the user's position at zoom 18.
     */
    @OnClick(R.id.activity_amap_btn_location)
    public void onLocationClick() {
        AppUtils.unsubscribeQuietly(locationSubscription);
        locationSubscription = LocationProvider.getLocation(this)
                .map(bdLocation -> new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(latLng ->
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18))
                        , Timber::e);
    }


    /**
     * Opens the record list only if the device has at least one stored record, else shows a
     * snackbar. finishOnPause is cleared so onPause does not finish this screen while the list is
     * open. The chosen record returns through onActivityResult.
     */
    @OnClick(R.id.lost_record_button)
    public void onLostRecordClick() {
        //check for a single one
        repository
                .findLostRecordByAddress(device.getAddress())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceLostRecordEntities -> {
                    if (deviceLostRecordEntities.size() > 0) {
                        finishOnPause = false;
                        startActivityForResult(LostRecordActivity.newIntent(this, device.getAddress()), REQUEST_CODE_LOST_RECORD);
                    } else
                        Snackbar.make(findViewById(android.R.id.content), getResources().getString(R.string.error_no_lost_history), Snackbar.LENGTH_LONG).show();

                }, Timber::e);
    }

    /**
     * Clears the map and flips the mode, its button image and the picker bar. Entering time mode
     * builds the pickers without a query. Then refreshRecords reloads, and its chain ends in
     * loadFilteredRecords, which rebuilds the pickers and queries the hour.
     */
    @OnClick(R.id.activity_amap_btn_change_mode)
    public void onModeChangeClick() {
        aMap.clear();
        timeSelectMode = !timeSelectMode;
        btnModeChange.setBackgroundResource(timeSelectMode ? R.drawable.ic_status_change_gray : R.drawable.ic_status_change_black);
        llSelectTime.setVisibility(timeSelectMode ? View.VISIBLE : View.GONE);
        if (timeSelectMode) {
            initWheelPickers(true);
        }
        refreshRecords();
    }

    /**
     * Finishes the screen on pause unless onLostRecordClick cleared finishOnPause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        if (finishOnPause)
            finish();
    }

    @Override
    protected void onResume() {
        // Set on every resume, so a return from LostRecordActivity rearms finishing on pause.
        finishOnPause = true;
        super.onResume();
        mMapView.onResume();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView save its own state with the activity.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Uses the same extra keys that onCreate reads.
     */
    public static Intent newIntent(Context context, Device device, boolean locateFunction) {
        Intent intent = new Intent(context, AMapLineActivity.class);
        intent.putExtra(EXTRA_DEVICE, device);
        intent.putExtra(EXTRA_IS_LOCATE_FUNCTION, locateFunction);
        return intent;
    }

    /**
     * Fills the wheels for the last seven days up to the current hour. Picking a day replaces the
     * month wheel with that day's month. The hour wheel then offers all 24 hours, or only up to
     * now for today. check true skips the first query; false runs it at once.
     */
    private void initWheelPickers(boolean check) {
        List<Integer> monthList = new ArrayList<>();
        List<Integer> dayList = new ArrayList<>();
        List<Integer> afterNowHourList = new ArrayList<>();

        List<Integer> allHourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            allHourList.add(i);
        }

        dates.clear();
        Calendar calAfter = Calendar.getInstance();
        // Stepping back seven days and then adding one day before each of the seven entries gives
        // today minus 6 through today; if today is the 10th, the days are 4 to 10.
        calAfter.add(Calendar.DATE, -7);
        for (int i = 0; i < 7; i++) {
            calAfter.add(Calendar.DATE, 1);
            dates.add(calAfter.getTime());
        }
        // Only the month of the last date (today) is shown at first; getMonth counts from 0, hence
        // + 1.
        monthList.add(dates.get(dates.size() - 1).getMonth() + 1);
        wheelPickerMonth.setData(monthList);
        for (Date date : dates) {
            dayList.add(date.getDate());
        }
        wheelPickerDay.setData(dayList);
        wheelPickerDay.setSelectedItemPosition(dayList.size() - 1);


        // Hours 0 through the current hour; at 14:35 this gives 0 to 14, fifteen entries, with 14
        // selected.
        for (int i = 0; i <= dates.get(dates.size() - 1).getHours(); i++) {
            afterNowHourList.add(i);
        }
        wheelPickerHour.setData(afterNowHourList);
        wheelPickerHour.setSelectedItemPosition(afterNowHourList.size() - 1);
        wheelPickerHour.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                queryTimeRange();
            }
        });
        wheelPickerDay.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                List<Integer> monthList = new ArrayList<>();
                monthList.add(dates.get(position).getMonth() + 1);
                wheelPickerMonth.setData(monthList);
                // The last position is today, so only hours up to now are offered.
                if (position == dates.size() - 1) {
                    wheelPickerHour.setData(afterNowHourList);
                } else
                    wheelPickerHour.setData(allHourList);

                queryTimeRange();
            }
        });


        if (!check) {
            queryTimeRange();
        }
    }

}
