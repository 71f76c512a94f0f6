/*
 * Shows the current device's brand art, battery level, anti-loss switch and up to three function
 * buttons, and sends lock, unlock and anti-loss commands for it. refreshDevice loads the device
 * off the main thread, keeps it in the device field and redraws the views for its brand. The click
 * handlers read lock state from DevicePreferences and send commands through BeaconDeviceManager.
 * Unlocking a locked lock first goes through a choice dialog, then either a fingerprint prompt or
 * the password screen, whose result comes back through onActivityResult. Three broadcast receivers
 * are registered in onCreateView and unregistered in onDestroyView; they update the battery text
 * and the connection dialog, and refresh the device after an unlock. Two static timestamps
 * rate-limit commands across every instance of the fragment.
 */
package co.bridaro.view.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.data.AppConstants;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.store.DevicePreferences;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;
import co.bridaro.model.UsageEvent;
import co.bridaro.util.AppUtils;
import co.bridaro.util.DensityUtils;
import co.bridaro.util.DialogHelper;
import co.bridaro.util.ProgressHelper;
import co.bridaro.view.activity.ActivateActivity;
import co.bridaro.view.activity.GoogleMapLineActivity;
import co.bridaro.view.activity.MatchPasswordActivity;
import co.bridaro.view.activity.SelectBrandActivity;
import co.bridaro.view.activity.WebMapActivity;
import co.bridaro.view.activity.WeightAdjustActivity;

import com.suke.widget.SwitchButton;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class MyBridaroFragment extends InjectableFragment {
    /**
     * Ties the password screen launch to its result; onActivityResult acts only on this code
     * together with RESULT_OK.
     */
    private static final int REQUEST_CODE_PASSWORD = 1000;

    @BindView(R.id.bg_brand)
    ImageView ivBrand;
    @BindView(R.id.tv_battery)
    TextView tvBattery;
    @BindView(R.id.sw_distance)
    SwitchButton swDistance;
    @BindView(R.id.ll_function_1)
    LinearLayout llFunction1;
    @BindView(R.id.ll_function_2)
    LinearLayout llFunction2;
    @BindView(R.id.ll_function_3)
    LinearLayout llFunction3;
    @BindView(R.id.iv_function_1)
    ImageView ivFunction1;
    @BindView(R.id.iv_function_2)
    ImageView ivFunction2;
    @BindView(R.id.iv_function_3)
    ImageView ivFunction3;
    @BindView(R.id.tv_function_1)
    TextView tvFunction1;
    @BindView(R.id.tv_function_2)
    TextView tvFunction2;
    @BindView(R.id.tv_function_3)
    TextView tvFunction3;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * The receivers are created with the fragment, but they are registered per view in
     * onCreateView and unregistered in onDestroyView.
     */
    private BatteryReceiver batteryReceiver = new BatteryReceiver();
    /**
     * Null until refreshDevice delivers the first entity; the receivers, the unlock receiver and
     * onActivityResult all check for null before using it.
     */
    private DeviceEntity device;
    /**
     * Connection state as of the last refresh or reload; DeviceConnectReceiver compares each
     * broadcast against it to decide whether to reload the device.
     */
    private boolean connected = false;
    private DeviceConnectReceiver connectReceiver = new DeviceConnectReceiver();
    /**
     * Created on the first disconnected report and reused after that; updateConnectionDialog shows
     * and dismisses the same instance.
     */
    private AlertDialog connectionDialog;
    /**
     * Starts true, so the first disconnected report differs from it and causes the dialog to be
     * shown.
     */
    private boolean lastConnected = true;
    private ProgressHelper progressDialog;
    private DeviceManager deviceRepository;
    private BeaconDeviceManager lockManager;
    private DevicePreferences lockStateStore;

    /**
     * Set in onResume and never cleared, so setUserVisibleHint refreshes only once the fragment
     * has been resumed at least once.
     */
    private boolean resumed = false;
    // Which RUNNER lock (front or back) the password screen was opened for
    private boolean frontSelected = true;
    // A confirmed password result that arrived before refreshDevice had loaded the device
    private boolean pendingPasswordResult = false;

    /**
     * Static, so it is shared by all instances; it is stamped whenever a command goes to an UP
     * device, locking included. onFunction2Click shows a wait dialog for 10000 ms after that.
     */
    public static long lastUpUnlockTime;
    /**
     * Static debounce for lock commands. For example, a command at t=0 stamps 0; a tap at t=800
     * returns because 800 < 1200, and a tap at t=1300 goes through.
     */
    public static long lastCommandTime;

    /**
     * On an unlock broadcast for the current device's address, closes any progress message left by
     * a lock command and reloads the device so the lock icons match the new state.
     */
    private BroadcastReceiver unlockReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("co.bridaro.antiloss.BroadcastReceiver.unlock")) {
                if (device != null &&
                        device.getAddress().equals(intent.getStringExtra("macAddress"))) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    refreshDevice();
                }
            }
        }
    };

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public MyBridaroFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_my_bridaro, container, false);
        // Views must be bound before refreshDevice or any click handler touches the fields.
        ButterKnife.bind(this, view);

        // The three collaborators come from the application's component; each one is looked up
        // through its own AntilossApplication.from call.
        deviceRepository = AntilossApplication.from(getContext())
                .getAppComponent()
                .deviceManager();

        lockManager = AntilossApplication.from(getContext())
                .getAppComponent()
                .beaconDeviceManager();
        lockStateStore = AntilossApplication.from(getContext())
                .getAppComponent()
                .devicePreferences();

        // batteryReceiver and connectReceiver listen for the same action but read different
        // extras.
        getContext().registerReceiver(batteryReceiver,
                new IntentFilter("co.bridaro.antiloss.BroadcastReceiver.device_connect_status_changed"));
        getContext().registerReceiver(connectReceiver,
                new IntentFilter("co.bridaro.antiloss.BroadcastReceiver.device_connect_status_changed"));
        getContext().registerReceiver(unlockReceiver,
                new IntentFilter("co.bridaro.antiloss.BroadcastReceiver.unlock"));
        progressDialog = new ProgressHelper(getContext());
        // Restores which RUNNER lock the password screen was opened for, so a result that arrives
        // after recreation toggles the right lock.
        if (savedInstanceState != null) {
            frontSelected = savedInstanceState.getBoolean("frontSelected", true);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that frontSelected survives recreation while the password screen is open.
        outState.putBoolean("frontSelected", frontSelected);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the three registrations made in onCreateView.
        AppUtils.unregisterReceiverSafely(getContext(), connectReceiver);
        AppUtils.unregisterReceiverSafely(getContext(), batteryReceiver);
        AppUtils.unregisterReceiverSafely(getContext(), unlockReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PASSWORD) {
                if (device == null) {
                    pendingPasswordResult = true;
                    return;
                }
                if (Device.Brand.isBrand(device.getName(), Device.Brand.RUNNER)) {
                    boolean curLock = lockStateStore.isLocked(device.getAddress());
                    boolean curLock2 = lockStateStore.isLocked2(device.getAddress());
                    if (frontSelected) {
                        lastCommandTime = System.currentTimeMillis();
                        // A currently locked lock is about to open, so the message says unlocking;
                        // otherwise it says locking.
                        progressDialog.showMessage(curLock ?
                                getResources().getString(R.string.unlocking) :
                                getResources().getString(R.string.locking));
                        lockManager.setLockAndUnlock(device.getAddress(),
                                !curLock, curLock2);
                    } else {
                        lastCommandTime = System.currentTimeMillis();
                        progressDialog.showMessage(curLock2 ?
                                getResources().getString(R.string.unlocking) :
                                getResources().getString(R.string.locking));
                        lockManager.setLockAndUnlock(device.getAddress(),
                                curLock, !curLock2);
                    }
                } else {
                    // Brands other than RUNNER have one lock, which setLock flips; UP devices also
                    // start the 10000 ms wait window.
                    lastCommandTime = System.currentTimeMillis();
                    if (Device.Brand.isUP(device)) {
                        lastUpUnlockTime = System.currentTimeMillis();
                    }
                    boolean curLock = lockStateStore.isLocked(device.getAddress());
                    progressDialog.showMessage(curLock ?
                            getResources().getString(R.string.unlocking) :
                            getResources().getString(R.string.locking));
                    lockManager.setLock(device.getAddress(),
                            !curLock);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        refreshDevice();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && resumed) {
            refreshDevice();
        }
    }

    /**
     * Loads the current device on the io scheduler and applies it on the main thread. A null
     * result changes nothing, so llRoot stays hidden until a device exists. After the
     * brand-specific layout, it updates the battery, the switch, the connection state and the
     * dialog, and then replays any parked password result.
     */
    private void refreshDevice() {
        deviceRepository.getCurrentDevice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceEntity -> {
                    if (deviceEntity == null) return;
                    // The content root is revealed on the first non-null device.
                    if (llRoot.getVisibility() != View.VISIBLE) {
                        llRoot.setVisibility(View.VISIBLE);
                    }
                    device = deviceEntity;
                    boolean locked = lockStateStore.isLocked(device.getAddress());
                    boolean locked2 = lockStateStore.isLocked2(device.getAddress());
                    // UP and INFINITE show weight, a front lock and a location button; the URBAN
                    // and JOURNEY variants show only the middle lock button; RUNNER shows weight,
                    // a front lock and a back lock. A brand without a case here leaves the views
                    // as the previous device set them.
                    switch (Device.Brand.nameOf(device.getName())) {
                        case UP:
                            ivBrand.setImageResource(R.drawable.bg_device_up);
                            llFunction1.setVisibility(View.VISIBLE);
                            ivFunction1.setImageResource(R.drawable.icon_scale_weight);
                            tvFunction1.setText(getResources().getString(R.string.weight));
                            llFunction2.setVisibility(View.VISIBLE);
                            // icon_scale_lock is shown while locked and icon_scale_lock2 while
                            // unlocked; every case below follows the same mapping.
                            ivFunction2.setImageResource(locked ?
                                    R.drawable.icon_scale_lock : R.drawable.icon_scale_lock2);
                            tvFunction2.setText(getResources().getString(R.string.front));
                            llFunction3.setVisibility(View.VISIBLE);
                            ivFunction3.setImageResource(R.drawable.icon_scale_location);
                            tvFunction3.setText(getResources().getString(R.string.location));
                            // The location icon gets 8 dp of padding on each side, converted to
                            // pixels for this context.
                            int upPadding = DensityUtils.dpToPx(getContext(), 8.0F);
                            ivFunction3.setPadding(upPadding, upPadding, upPadding, upPadding);
                            break;
                        case INFINITE:
                            ivBrand.setImageResource(R.drawable.bg_device_infinite);

                            llFunction1.setVisibility(View.VISIBLE);
                            ivFunction1.setImageResource(R.drawable.icon_scale_weight);
                            tvFunction1.setText(getResources().getString(R.string.weight));
                            llFunction2.setVisibility(View.VISIBLE);
                            ivFunction2.setImageResource(locked ?
                                    R.drawable.icon_scale_lock : R.drawable.icon_scale_lock2);
                            tvFunction2.setText(getResources().getString(R.string.front));
                            llFunction3.setVisibility(View.VISIBLE);
                            ivFunction3.setImageResource(R.drawable.icon_scale_location);
                            tvFunction3.setText(getResources().getString(R.string.location));
                            int infinitePadding = DensityUtils.dpToPx(getContext(), 8.0F);
                            ivFunction3.setPadding(infinitePadding, infinitePadding, infinitePadding, infinitePadding);
                            break;
                        case URBAN:
                            ivBrand.setImageResource(R.drawable.bg_device_urban);

                            llFunction1.setVisibility(View.GONE);
                            llFunction2.setVisibility(View.VISIBLE);
                            ivFunction2.setImageResource(locked ?
                                    R.drawable.icon_scale_lock : R.drawable.icon_scale_lock2);
                            // The label names the action a tap would take: unlock when locked,
                            // lock when unlocked.
                            tvFunction2.setText(locked ?
                                    getResources().getString(R.string.unlock) :
                                    getResources().getString(R.string.lock));
                            llFunction3.setVisibility(View.GONE);

                            break;
                        case URBANPLUS:
                            ivBrand.setImageResource(R.drawable.bg_device_urban_plus);

                            llFunction1.setVisibility(View.GONE);
                            llFunction2.setVisibility(View.VISIBLE);
                            ivFunction2.setImageResource(locked ?
                                    R.drawable.icon_scale_lock : R.drawable.icon_scale_lock2);
                            tvFunction2.setText(locked ?
                                    getResources().getString(R.string.unlock) :
                                    getResources().getString(R.string.lock));
                            llFunction3.setVisibility(View.GONE);

                            break;
                        case JOURNEY:
                            ivBrand.setImageResource(R.drawable.bg_device_journey);

                            llFunction1.setVisibility(View.GONE);
                            llFunction2.setVisibility(View.VISIBLE);
                            ivFunction2.setImageResource(locked ?
                                    R.drawable.icon_scale_lock : R.drawable.icon_scale_lock2);
                            tvFunction2.setText(locked ?
                                    getResources().getString(R.string.unlock) :
                                    getResources().getString(R.string.lock));
                            llFunction3.setVisibility(View.GONE);

                            break;
                        case JOURNEYPLUS:
                            ivBrand.setImageResource(R.drawable.bg_device_journey_plus);

                            llFunction1.setVisibility(View.GONE);
                            llFunction2.setVisibility(View.VISIBLE);
                            ivFunction2.setImageResource(locked ?
                                    R.drawable.icon_scale_lock : R.drawable.icon_scale_lock2);
                            tvFunction2.setText(locked ?
                                    getResources().getString(R.string.unlock) :
                                    getResources().getString(R.string.lock));
                            llFunction3.setVisibility(View.GONE);

                            break;
                        case RUNNER:
                            ivBrand.setImageResource(R.drawable.bg_device_runner);

                            llFunction1.setVisibility(View.VISIBLE);
                            ivFunction1.setImageResource(R.drawable.icon_scale_weight);
                            tvFunction1.setText(getResources().getString(R.string.weight));

                            llFunction2.setVisibility(View.VISIBLE);
                            ivFunction2.setImageResource(locked ?
                                    R.drawable.icon_scale_lock : R.drawable.icon_scale_lock2);
                            tvFunction2.setText(getResources().getString(R.string.front));

                            llFunction3.setVisibility(View.VISIBLE);
                            // The third button is the back lock here, so its icon follows locked2
                            // instead of locked.
                            ivFunction3.setImageResource(locked2 ?
                                    R.drawable.icon_scale_lock : R.drawable.icon_scale_lock2);
                            tvFunction3.setText(getResources().getString(R.string.back));
                            // Clears the padding an UP or INFINITE device may have set on this
                            // same view before the device changed.
                            ivFunction3.setPadding(0, 0, 0, 0);
                            break;
                    }
                    tvBattery.setText(AppUtils.getBatteryPercent(device) + "%");
                    // The switch is set from the entity first, and then a new
                    // MyBridaroSwitchListener holding this fragment is attached.
                    swDistance.setChecked(device.isAntilostEnabled());
                    swDistance.setOnCheckedChangeListener(new MyBridaroSwitchListener(this));
                    // The cached state is recomputed so DeviceConnectReceiver's comparison starts
                    // from the freshly loaded entity.
                    connected = this.device.getConnectionState() == Device.ConnectionState.CONNECTED;
                    updateConnectionDialog(connected);
                    // The flag is cleared before the replay, and device is non-null by now, so
                    // onActivityResult sends the command instead of parking it again.
                    if (pendingPasswordResult) {
                        pendingPasswordResult = false;
                        onActivityResult(REQUEST_CODE_PASSWORD, Activity.RESULT_OK, null);
                    }
                }, throwable -> {
                    // Errors are only logged; the views keep whatever they last showed.
                    Timber.e(throwable);
                });
    }

    @OnClick(R.id.btn_change_device)
    public void onChangeDeviceClick(View v) {
        startActivity(new Intent(getContext(), SelectBrandActivity.class));
        // The transition is applied after startActivity so it affects the screen just launched.
        AppUtils.applyPopUpTransition(getActivity());
    }

    @OnClick(R.id.iv_function_1)
    public void onFunction1Click() {
        if (!ensureConnected(device)) return;
        Intent weightIntent = WeightAdjustActivity.createIntent(getContext(), device);
        startActivity(weightIntent);
        AppUtils.applyPopUpTransition(getActivity());
    }

    @OnClick(R.id.iv_function_2)
    public void onFunction2Click() {
        if (!ensureConnected(device)) return;
        // Example: an UP command at t=0 makes a tap at t=5000 show the dialog; a tap at t=10001
        // goes on to the 1200 ms check.
        if (Device.Brand.isUP(device) && System.currentTimeMillis() - lastUpUnlockTime < 10000) {
            DialogHelper.showPositiveDialog(getContext(),
                    "The lock may be unlocking, please check and try later",
                    "Ok",
                    true,
                    confirmed -> {
                    });
            return;
        }
        if (System.currentTimeMillis() - lastCommandTime < 1200) {
            return;
        }
        if (Device.Brand.isBrand(device.getName(), Device.Brand.RUNNER)) {
            // Both states are captured now; the fingerprint callback sends these captured values
            // even if the stored state changes while the dialog is open.
            boolean curLock = lockStateStore.isLocked(device.getAddress());
            boolean curLock2 = lockStateStore.isLocked2(device.getAddress());
            if (!curLock) {
                lastCommandTime = System.currentTimeMillis();
                progressDialog.showMessage("Locking...");
                // Locks the front lock and passes the back lock's current state unchanged.
                lockManager.setLockAndUnlock(device.getAddress(),
                        !curLock, curLock2);
            } else {
                DialogHelper.showIndexChoiceDialog(getContext(), choice -> {
                    if (choice == 0) {
                        DialogHelper.showFingerprintDialog(getContext(), () -> {
                            lastCommandTime = System.currentTimeMillis();
                            progressDialog.showMessage("Unlocking...");
                            lockManager.setLockAndUnlock(device.getAddress(),
                                    !curLock, curLock2);
                        });
                    } else {
                        // Marks the front lock so onActivityResult flips that one when the
                        // password is confirmed.
                        frontSelected = true;
                        startActivityForResult(new Intent(getContext(), MatchPasswordActivity.class), REQUEST_CODE_PASSWORD);
                    }
                });
            }
        } else {
            boolean curLock = lockStateStore.isLocked(device.getAddress());
            if (!curLock) {
                lastCommandTime = System.currentTimeMillis();
                if (Device.Brand.isUP(device)) {
                    lastUpUnlockTime = System.currentTimeMillis();
                }
                progressDialog.showMessage("Locking...");
                lockManager.setLock(device.getAddress(), !curLock);
            } else {
                DialogHelper.showIndexChoiceDialog(getContext(), choice -> {
                    if (choice == 0) {
                        DialogHelper.showFingerprintDialog(getContext(), () -> {
                            lastCommandTime = System.currentTimeMillis();
                            if (Device.Brand.isUP(device)) {
                                lastUpUnlockTime = System.currentTimeMillis();
                            }
                            progressDialog.showMessage("Unlocking...");
                            lockManager.setLock(device.getAddress(), !curLock);
                        });
                    } else {
                        // frontSelected is not set here because onActivityResult ignores it for
                        // brands other than RUNNER.
                        startActivityForResult(new Intent(getContext(), MatchPasswordActivity.class), REQUEST_CODE_PASSWORD);
                    }
                });
            }
        }
    }

    @OnClick(R.id.iv_function_3)
    public void onFunction3Click() {
        switch (Device.Brand.nameOf(device.getName())) {
            case RUNNER:
                if (!ensureConnected(device)) return;
                if (System.currentTimeMillis() - lastCommandTime < 1200) {
                    return;
                }
                boolean curLock = lockStateStore.isLocked(device.getAddress());
                boolean curLock2 = lockStateStore.isLocked2(device.getAddress());
                if (!curLock2) {
                // Locks the back lock and passes the front lock's state unchanged.
                lastCommandTime = System.currentTimeMillis();
                    progressDialog.showMessage("Locking...");
                    lockManager.setLockAndUnlock(device.getAddress(),
                            curLock, !curLock2);
                } else {
                    DialogHelper.showIndexChoiceDialog(getContext(), choice -> {
                        if (choice == 0) {
                            DialogHelper.showFingerprintDialog(getContext(), () -> {
                                lastCommandTime = System.currentTimeMillis();
                                progressDialog.showMessage("Unlocking...");
                                lockManager.setLockAndUnlock(device.getAddress(),
                                        curLock, !curLock2);
                            });
                        } else {
                            frontSelected = false;
                            startActivityForResult(new Intent(getContext(), MatchPasswordActivity.class), REQUEST_CODE_PASSWORD);
                        }
                    });
                }
                break;
            case UP:
            case INFINITE:
                if (device.getConnectionState() == Device.ConnectionState.CONNECTED) {
                    // The web map is used when the feature check passes or Play Services is
                    // unavailable; otherwise the Google map screen is used.
                    if(AppConstants.isFeatureEnabled(getContext()) || !AppUtils.isGooglePlayServicesAvailable2(getContext())) {
                        Intent intent = WebMapActivity.createIntent(getContext(), device, true);
                        getContext().startActivity(intent);
                    }else{
                        Intent intent = GoogleMapLineActivity.newIntent(getContext(), device, true);
                        getContext().startActivity(intent);
                    }
                } else {
                    Intent intent = ActivateActivity.createIntent(getContext(), device);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Does nothing once the activity is gone or finishing. Traced: the first disconnected report
     * creates the dialog; lastConnected is still true, so it changes to false and the dialog is
     * shown. A later connected report finds a mismatch, sets true and dismisses it. Repeated
     * reports of the same state do nothing.
     */
    private void updateConnectionDialog(boolean connected) {
        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) return;
        if (!connected && connectionDialog == null) {
            connectionDialog = DialogHelper.showSimpleDismissDialog(activity, new DialogHelper.OnDismissCallback() {
                @Override
                public void onDismiss() {
                }
            });
        }
        if (connectionDialog != null && lastConnected != connected) {
            lastConnected = connected;
            activity.runOnUiThread(() -> {
                if (lastConnected) {
                    connectionDialog.dismiss();
                } else {
                    connectionDialog.show();
                }
            });
        }
    }

    /**
     * On a status change for the current device, redraws the battery text from the stored entity;
     * the level is not read from the intent.
     */
    private class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("co.bridaro.antiloss.BroadcastReceiver.device_connect_status_changed")) {
                String macaddress = intent.getStringExtra("device_macaddress");
                if (device == null) return;
                if (macaddress.equals(device.getAddress())) {
                    try {
                        tvBattery.setText(AppUtils.getBatteryPercent(device) + "%");
                    } catch (Exception ex) {
                    }
                }
            }
        }
    }

    /**
     * Replaces the stored entity and cached connection state with what updateDevice emits, without
     * redrawing any views.
     */
    private void reloadDevice() {
        deviceRepository.updateDevice(device)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((deviceEntity) -> {
                    MyBridaroFragment.this.device = deviceEntity;
                    connected = MyBridaroFragment.this.device.getConnectionState() == Device.ConnectionState.CONNECTED;
                }, Timber::e);
    }

    private class DeviceConnectReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("co.bridaro.antiloss.BroadcastReceiver.device_connect_status_changed")) {
                // A broadcast without the connected extra counts as connected.
                boolean connected = intent.getBooleanExtra("connected", true);
                String macaddress = intent.getStringExtra("device_macaddress");
                Timber.d("device: %s %s connected", macaddress, connected ? "is" : "is not");
                if (device == null) return;
                if (macaddress.equals(device.getAddress())) {
                    updateConnectionDialog(connected);
                    // Reloads only when the reported state differs from the cached one, so
                    // repeated reports of the same state skip the reload.
                    if (MyBridaroFragment.this.connected != connected) {
                        reloadDevice();
                    }
                }
            }
        }
    }

    /**
     * Shows a short Snackbar and returns false unless the entity reports CONNECTED.
     */
    private boolean ensureConnected(DeviceEntity deviceEntity) {
        if (deviceEntity.getConnectionState() != Device.ConnectionState.CONNECTED) {
            Snackbar.make(getView(), R.string.reminding_lost_body, Snackbar.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Needs a connection, and first updates the in-memory entity. When enabling, it records the
     * usage event for the distance, updates the distance, and only after that succeeds turns
     * anti-loss on using the returned entity. When disabling, it records the off event and turns
     * anti-loss off. Only a failed distance update is shown to the user, and only while the view
     * exists.
     */
    final void applyAntilossSetting(boolean toBeOn, Device.Distance toBeDistance) {
        if (!ensureConnected(device)) return;
        device.setAntilostEnabled(toBeOn);
        device.setDistance(toBeDistance);
        if (toBeOn) {
            UsageEvent usageEvent = null;
            switch (toBeDistance) {
                case PASSIVE:
                    usageEvent = UsageEvent.antilossPassive;
                    break;
                case MIDDLE:
                    usageEvent = UsageEvent.antilossMiddle;
                    break;
                case LONG:
                    usageEvent = UsageEvent.antilossLong;
                    break;
                default:
                    break;
            }
            deviceRepository.recordUsageForAddress(usageEvent, device.getAddress());

            lockManager.updateDistance(device, toBeDistance)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(deviceEntity -> {
                                Timber.e("Change distance success: %s", toBeDistance.name());
                                lockManager.setAntilostEnabled(deviceEntity, true).subscribe(device -> {

                                }, Timber::e);
                            },
                            error -> {
                                Timber.e(error, "update db distance error");
                                if (getView() != null) {
                                    Snackbar.make(getView(), "Fail to change distance", Snackbar.LENGTH_SHORT).show();
                                }
                            });
        } else {
            deviceRepository.recordUsageForAddress(UsageEvent.antilossOff, device.getAddress());
            lockManager.setAntilostEnabled(device, false).subscribe(device -> {
                Timber.e("update db onOffAlarm success");
            }, error -> {
                Timber.e(error, "update db onOffAlarm error");
            });
        }
    }

}
