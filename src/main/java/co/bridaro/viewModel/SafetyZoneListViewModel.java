/*
 * Drives the safety-zone screen. Zones are listed as at most one home zone plus a list of other
 * zones, and the user can add the currently connected Wi-Fi network as either kind, delete zones
 * after a confirmation dialog, and toggle the feature with a switch. Every add or delete writes
 * through the repository, reloads the zones, and then asks the beacon service to recheck the
 * safety zone with the current SSID. A finished load pushes its state into the observable fields
 * through updateViews. The toolbar color follows the beacon service's in-zone state, read shortly
 * after each change.
 */
package co.bridaro.viewModel;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.net.wifi.WifiManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.bridaro.R;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.model.SafetyZone;
import co.bridaro.model.SafetyZoneEntity;
import co.bridaro.adapter.RecyclerItemClickListener;
import co.bridaro.adapter.SafetyZoneAdapter;
import co.bridaro.util.AppUtils;
import co.bridaro.util.DialogHelper;
import co.bridaro.util.LocationProvider;
import co.bridaro.util.ProgressHelper;

import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class SafetyZoneListViewModel extends BaseObservable {

    /**
     * Set to VISIBLE when there are no other zones and INVISIBLE once at least one exists.
     */
    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);
    public ObservableField<String> homeSsid = new ObservableField<>();
    /**
     * Starts INVISIBLE and after each completed load becomes VISIBLE with a home zone, or GONE
     * without one.
     */
    public ObservableInt homeZoneVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableBoolean switchChecked = new ObservableBoolean(false);
    /**
     * Holds a color resource id, not a resolved color value.
     */
    public ObservableInt toolbarColor = new ObservableInt(R.color.activity_tool_bar_color);

    private SafetyZoneAdapter adapter;

    private Activity activity;
    private DeviceManager repository;
    private BeaconDeviceManager beaconService;
    private WifiManager wifiManager;
    private AppPreferences settings;
    private RecyclerView recyclerView;

    /**
     * Created once in setupRecyclerView and handed to the adapter there. After that it is only
     * cleared and refilled in place, never reassigned.
     */
    private List<SafetyZoneEntity> safetyZones;
    /**
     * Null when no home zone was loaded. If the source emits several home zones with different
     * SSIDs, the last one wins.
     */
    private SafetyZoneEntity homeZone;

    public SafetyZoneListViewModel(
        Activity activity,
        DeviceManager repository,
        BeaconDeviceManager beaconDeviceService,
        WifiManager wifiManager,
        AppPreferences settings,
        RecyclerView recyclerView,
        SwitchButton switchButton){

        this.activity = activity;
        this.repository = repository;
        this.beaconService = beaconDeviceService;
        this.wifiManager = wifiManager;
        this.settings = settings;
        this.recyclerView = recyclerView;

        // Tapping a row opens the delete confirmation for the zone at that position.
        this.recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(activity, position -> onDeleteZone(position)));

        switchChecked.set(this.settings.isEnableSafetyZone());

        // Must run before loadSafetyZones, which clears safetyZones and would hit a null list
        // otherwise.
        setupRecyclerView();
        loadSafetyZones();

        // The switch is set before its listener is attached, so this initial value does not
        // trigger onWifiSwitchChanged.
        switchButton.setChecked(this.settings.isEnableSafetyZone());
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                onWifiSwitchChanged(view, isChecked);
            }
        });
    }

    /**
     * Resets the list and home zone, then streams zones from the repository on the IO scheduler
     * and handles them on the main thread. Nulls are dropped, and distinct keeps only the first
     * zone per SSID whatever its type. Stored A(home), A(other), B(other) therefore yield homeZone
     * A and list [B].
     */
    private void loadSafetyZones(){
        safetyZones.clear();
        homeZone = null;

        repository.getSafetyZones()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(safetyZone -> safetyZone != null)
                .distinct(safetyZone -> safetyZone.getSsid())
                .subscribe(safetyZone -> {
                    if (safetyZone.getType().equals(SafetyZone.SafetyZoneType.home)) {
                        homeZone = safetyZone;
                    } else if (safetyZone.getType().equals(SafetyZone.SafetyZoneType.other)) {
                        safetyZones.add(safetyZone);
                    }
                }, err -> {}, ()-> updateViews());
    }

    private void setupRecyclerView(){
        safetyZones = new ArrayList<>();
        adapter = new SafetyZoneAdapter( activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setZones(safetyZones);

    }

    private void updateViews(){
        if (homeZone != null){
            homeSsid.set(homeZone.getSsid());
            homeZoneVisibility.set(View.VISIBLE);
        } else {
            homeZoneVisibility.set(View.GONE);
        }

        // With two other zones this gives INVISIBLE, and with none it gives VISIBLE.
        listVisibility.set(safetyZones.size() > 0 ? View.INVISIBLE :  View.VISIBLE);

        adapter.notifyDataSetChanged();

        updateButtonColor();

    }

    /**
     * Only a successful save refreshes the list and rechecks the zone. A failure is only logged.
     */
    private void saveSafetyZone(SafetyZoneEntity zone){
        repository.saveSafetyZone(zone)
                .subscribe(result->{
                    addZoneToList(zone);
                },err->{
                    Timber.e("upsertSafetyZone Error %s",err);
                });
    }

    public void onAddHomeClick(View view){
        addSafetyZone(SafetyZone.SafetyZoneType.home);
    }

    public void onAddOtherClick(View view){
        addSafetyZone(SafetyZone.SafetyZoneType.other);
    }

    /**
     * The dialog shows the SSID at the tapped position. On confirm the list is searched again for
     * the first zone with that SSID, and because loads keep one zone per SSID, that is the tapped
     * zone.
     */
    private void onDeleteZone(int position){
        Activity context = activity;
        DialogHelper.showTripleChoiceDialog(context,
                context.getResources().getString(R.string.dialog_safety_zone_title),
                safetyZones.get(position).getSsid(),
                context.getResources().getString(R.string.dialog_safety_zone_cancel),
                activity.getResources().getString(R.string.dialog_safety_zone_delete),
                confirmed -> {
                    if (confirmed) {
                        SafetyZoneEntity current = null;
                        for (SafetyZoneEntity zone: safetyZones) {
                            if (zone.getSsid() .equals(safetyZones.get(position).getSsid())){
                                current = zone;
                                break;
                            }
                        }
                        if (current == null) {
                            return;
                        }
                        // After removal the list reloads and the beacon service rechecks using the
                        // stored enable flag and the current SSID.
                        repository.removeSafetyZone(current).subscribe(result->{
                            loadSafetyZones();
                            beaconService.checkSafetyZone(repository.getPreferences().isEnableSafetyZone(),
                                    AppUtils.getWifiSsid(wifiManager.getConnectionInfo()));
                        },
                        err -> {
                            Timber.e("deleteSafetyZone Error %s", err);
                        });
                    }
                });
    }

    public void onDeleteHomeClick(View view){
        // Without a home zone the delete button does nothing.
        if (homeZone == null){
            return;
        }
        Activity context = activity;
        DialogHelper.showTripleChoiceDialog(context,
                context.getResources().getString(R.string.dialog_safety_zone_title),
                homeZone.getSsid(),
                context.getResources().getString(R.string.dialog_safety_zone_cancel),
                activity.getResources().getString(R.string.dialog_safety_zone_delete),
                confirmed -> {
                    if (confirmed) {
                        repository.removeSafetyZone(homeZone).subscribe(result->{
                                    loadSafetyZones();
                                    beaconService.checkSafetyZone(repository.getPreferences().isEnableSafetyZone(),
                                            AppUtils.getWifiSsid(wifiManager.getConnectionInfo()));
                                    },
                                    err -> {
                                        Timber.e("deleteSafetyZone Error %s", err);
                                    });
                    }
                });
    }

    /**
     * loadSafetyZones clears the list at once and refills it from the repository, so the zone
     * appears only if the repository returns it.
     */
    private void addZoneToList(SafetyZoneEntity zone){
        safetyZones.add(zone);
        loadSafetyZones();
        beaconService.checkSafetyZone(repository.getPreferences().isEnableSafetyZone(),
                AppUtils.getWifiSsid(wifiManager.getConnectionInfo()));
    }

    /**
     * Persists the switch state, then rechecks the zone with the new flag and the SSID read now,
     * without waiting for a reload.
     */
    public void onWifiSwitchChanged(View view, boolean isChecked){
        final String ssid = AppUtils.getWifiSsid(wifiManager.getConnectionInfo());
        settings.setEnableSafetyZone(isChecked);
        beaconService.checkSafetyZone(isChecked, ssid);

        updateButtonColor();
    }

    private void updateButtonColor(){
        // The state is read after a 300 ms delay. delay with no scheduler argument runs on
        // RxJava's computation scheduler, so the field is set off the main thread.
        Observable.just(true).delay(300, TimeUnit.MILLISECONDS).subscribe(b -> {
            toolbarColor.set(beaconService.isInSafetyZone() ?
                    R.color.text_button_blue :
                    R.color.white);
        }, (Action1<Throwable>) Timber::e);
    }

    public void onBackClick(View view){
        activity.onBackPressed();
    }

    private void addSafetyZone(SafetyZone.SafetyZoneType type){
        // Without a Wi-Fi connection the add request is dropped silently.
        if (!AppUtils.isWifiConnected( wifiManager.getConnectionInfo())) {
            return;
        }

        // Android reports SSIDs wrapped in double quotes, so "HomeNet" in quotes becomes HomeNet
        // to match stored SSIDs.
        final String ssid = wifiManager.getConnectionInfo().getSSID().replace("\"", "");
        final String bssid = wifiManager.getConnectionInfo().getBSSID();

        repository.getSafetyZones().toList().observeOn(AndroidSchedulers.mainThread()).subscribe(zones -> {
                    for (SafetyZoneEntity z: zones) {
                        // If a zone with this SSID and type already exists, no dialog is shown.
                        if (z.getSsid().equals(ssid) && z.getType() == type){
                            return;
                        }
                    }
                    List<SafetyZoneEntity> replacedHomes = new ArrayList<>();
                    for (SafetyZoneEntity z: zones) {
                        // Only one home zone is kept: adding a home replaces every stored home zone
                        // once the user confirms, just before the new zone is saved.
                        if (z.getType() == SafetyZone.SafetyZoneType.home &&
                                type == SafetyZone.SafetyZoneType.home){
                            // Example: stored A(home) and B(other), connected to B, adding home.
                            // No B(home) exists, so replacedHomes is [A]. On confirm, B(other) and
                            // A are removed, then B(home) is saved.
                            replacedHomes.add(z);
                        }
                    }

                    DialogHelper.showTripleChoiceDialog(activity,
                            activity.getResources().getString(R.string.dialog_safety_zone_title),
                            ssid,
                            activity.getResources().getString(R.string.dialog_safety_zone_cancel),
                            activity.getResources().getString(R.string.dialog_safety_zone_add),
                            confirmed -> {
                                if (confirmed) {
                                    // The progress dialog stays up through locating, removal and
                                    // saving, and every failure branch dismisses it.
                                    ProgressHelper progress = new ProgressHelper(activity);
                                    progress.showMessage(activity.getResources().getString(R.string.safety_zone_adding));
                                    LocationProvider.getLocation(activity).subscribe(location -> {
                                        SafetyZoneEntity zone = new SafetyZoneEntity();
                                        zone.setType(type);
                                        zone.setSsid(ssid);
                                        zone.setMacAddress(bssid);
                                        // Location may be null here
                                        if (location != null) {
                                            zone.setLatitude(location.getLatitude());
                                            zone.setLongitude(location.getLongitude());

                                        }
                                        // Any stored zone with this SSID, of either type, and the
                                        // home zones a new home replaces are
                                        // removed before the new zone is saved in the final
                                        // callback.
                                        repository.getSafetyZones().filter(z->z.getSsid().equals(ssid))
                                                .mergeWith(Observable.from(replacedHomes))
                                                .flatMap(currentZone-> repository.removeSafetyZone(currentZone))
                                                .subscribe(result->{
                                                }, err -> {
                                                    Timber.e("deleteSafetyZone Error %s", err);
                                                    // If any removal fails, the error ends the stream
                                                    // before completion, so the new zone is not saved.
                                                    progress.dismiss();
                                                },()->{
                                                    // onCompleted fires only after every removal has
                                                    // finished, so the save never races the deletes.
                                                    saveSafetyZone(zone);
                                                    progress.dismiss();
                                                });
                                    }, e -> {
                                        Timber.e("Failed to locate!");
                                        progress.dismiss();
                                    });

                                }
                            });
                },
                (Action1<Throwable>) Timber::e);
    }
}
