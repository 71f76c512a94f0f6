/*
 * Entry screen that decides where the app goes after launch. onCreate first bails out on a
 * duplicate launcher start or a reminder intent. It then starts the remote service, pulls managers
 * from the application component and removes unregistered devices in the background. Next it
 * either shows a privacy dialog or asks for location permission straight away. Every permission
 * outcome ends in navigateNext, which after half a second opens the main screen for a logged-in
 * user and the login screen otherwise.
 */
package co.bridaro.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.text.HtmlCompat;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.RemoteIntentService;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.user.auth.UserPreferences;
import co.bridaro.util.DialogHelper;
import co.bridaro.util.WindowUtils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RuntimePermissions
public class SplashActivity extends BaseActivity {

  private UserPreferences userSession;
  private DeviceManager deviceRepository;
  private BeaconDeviceManager beaconNotifier;
  private AppPreferences preferenceStore;

  public static Intent createIntent(Context context) {
    Intent intent = new Intent(context, SplashActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  /**
   * Shows the privacy policy dialog if it has not been accepted yet and the locale is Chinese.
   *
   * @return true if no dialog was shown
   */
  private boolean showPrivacyDialogIfNeeded() {
    // Accepting stores the flag, so later launches skip this branch; declining closes the splash
    // without asking for permission.
    if (!preferenceStore.isPrivacyShowed()
        && getResources().getConfiguration().locale.getLanguage().equals("zh")) {
      // The returned dialog's content view is looked up by id and cast to TextView, so the HTML
      // body below can replace its text.
      TextView textView = (TextView) DialogHelper.showTripleChoiceDialogWithOptionalTitle(this, "隐私政策", "",
          "暂不使用", "同意", false, confirmed -> {
            if (confirmed) {
              preferenceStore.setPrivacyShowed(true);
              SplashPermissionHelper.requestLocationPermission(this);
            } else {
              //退出
              finish();
            }
          }).findViewById(R.id.dialog_yes_or_no_content);
      // LinkMovementMethod makes the anchor in the HTML body respond to taps; without it the link
      // would render but do nothing.
      textView.setMovementMethod(LinkMovementMethod.getInstance());
      textView.setText(HtmlCompat.fromHtml("\u8bf7\u4f60\u52a1\u5fc5\u5ba1\u614e\u9605\u8bfb\uff0c\u5145\u5206\u7406\u89e3\u300a\u9690\u79c1\u653f\u7b56\u300b\u5404\u6761\u6b3e\u3002\u6211\u4eec\u9700\u8981\u6536\u96c6\u4f60\u7684\u8bbe\u5907\u5b9a\u4f4d\u7b49\u4fe1\u606f\uff0c\u4f60\u53ef\u9605\u8bfb<font color=\"#1f437c\"><a href='http://privacy.example'>\u300a\u9690\u79c1\u653f\u7b56\u300b</a></font>\u4e86\u89e3\u8be6\u7ec6\u4fe1\u606f\uff0c\u5982\u4f60\u540c\u610f\uff0c\u8bf7\u70b9\u51fb\"\u540c\u610f\"\u5f00\u59cb\u63a5\u53d7\u6211\u4eec\u7684\u670d\u52a1\u3002", 0));
      return false;
    }
    return true;
  }

  private void navigateNext() {
    // Posted with a 500 ms delay on a Handler of the current thread so the splash stays visible
    // briefly; both branches finish this activity so back does not return to it.
    new Handler().postDelayed(() -> {
      if (userSession.isLoggedIn()) {
        MainActivity.launch(this);
        finish();
      } else {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
      }
    }, 500);
  }

  @NeedsPermission({ Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION })
  public void onLocationPermissionGranted() {
    // Announces the grant to any receiver registered for this action before moving on.
    sendBroadcast(new Intent("co.bridaro.antiloss.BroadcastReceiver.location_permission_granted"));
    navigateNext();
  }
  @OnShowRationale({ Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION })
  void onLocationRationaleShown() {
    // No explanation is shown here; the rationale case just proceeds, as denial does.
    navigateNext();
  }
  @OnPermissionDenied({ Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION })
  public void onLocationPermissionDenied() {
    navigateNext();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A non-root launcher MAIN intent means the app's task already exists; finishing here returns
    // the user to it instead of restarting from the splash.
    if(!isTaskRoot()) {
      Intent intent = getIntent();
      if (intent != null) {
        String action = intent.getAction();
        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
          finish();
          return;
        }
      }
    }
    WindowUtils.setWindowColor(getWindow(), Color.BLACK, true);
    WindowUtils.setLightStatusBar(getWindow(), true);

    // Reminder intents open their reminder screen and skip the rest of startup; the airport check
    // runs first, so when both extras are set only that screen opens.
    if (handleAirportModeReminder(getIntent())|| handleArrivalReminder(getIntent())) {
      finish();
      return;
    }

    startService(new Intent(this, RemoteIntentService.class));
    deviceRepository = AntilossApplication.from(this).getAppComponent().deviceManager();
    beaconNotifier = AntilossApplication.from(this).getAppComponent().beaconDeviceManager();
    preferenceStore = AntilossApplication.from(this).getAppComponent().appPreferences();
    // remove devices that are not registered
    deviceRepository.getDeviceList()
        .filter(entity -> !entity.isRegistered())
        .flatMap(entity -> beaconNotifier.removeDevice(entity.getAddress(), false))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(ignore -> {
        }, e -> {
        });


    // userSession must be set before permission is requested, because navigateNext reads it when a
    // callback fires.
    userSession = AntilossApplication.from(this).getAppComponent().userPreferences();
    //navigate the next page
    if(showPrivacyDialogIfNeeded())
    SplashPermissionHelper.requestLocationPermission(this);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwards the grant results to SplashPermissionHelper so one of the annotated callbacks above
    // can run.
    SplashPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  private boolean handleArrivalReminder(Intent intent) {
    // The extra defaults to false, so a plain launch falls through to normal startup.
    if (intent.getBooleanExtra("LAUNCH_REMIND_ARRIVAL_ACTIVITY", false)) {
      RemindArrivalActivity.start(this);
      return true;
    }
    return false;
  }

  private boolean handleAirportModeReminder(Intent intent) {
    if (intent.getBooleanExtra("LAUNCH_REMIND_AIRPORT_MODE_ACTIVITY", false)) {
      RemindAirportModeActivity.start(this);
      return true;
    }
    return false;
  }
}
