/*
 * Shows a device's most recent loss location on a map page in a WebView. onCreate takes the device
 * from the intent and looks up its latest lost record. When that lookup ends, showMap builds a
 * marker URL from the record, or from the phone's current location, or from a fixed fallback
 * point. In locate mode the lookup repeats every three minutes, and each round reloads the map.
 * The user can pick another record from the lost-record list to redraw the map. The screen
 * finishes whenever it is paused, except while that list is open.
 */
package co.bridaro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.data.DeviceManager;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceLostRecord;
import co.bridaro.util.AppUtils;
import co.bridaro.util.LocationProvider;
import co.bridaro.util.ProgressHelper;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class WebMapActivity extends BaseActivity {

  private static final String EXTRA_DEVICE = "Device";
  private static final String EXTRA_LOCATE_FUNCTION = "is_locate_function";
  private static final int REQUEST_CODE_LOST_RECORD = 1001;
  @BindView(R.id.web_view)
  WebView mWebView;
  private Device device;
  private Subscription refreshSubscription;
  private Subscription lostRecordSubscription;
  private DeviceLostRecord lostRecord;
  private boolean isLocateFunction;
  private boolean finishOnPause;
  private DeviceManager deviceRepository;
  private ProgressHelper loadingDialog = new ProgressHelper(this);

  public static Intent createIntent(Context context, Device device, boolean isLocateFunction) {
    Intent intent = new Intent(context, WebMapActivity.class);
    intent.putExtra(EXTRA_DEVICE, device);
    intent.putExtra(EXTRA_LOCATE_FUNCTION, isLocateFunction);
    return intent;
  }

  private void loadDevice() {
    Intent intent = getIntent();
    // Without a device extra, device stays null and the screen closes before any lookup.
    if (intent.hasExtra(EXTRA_DEVICE)) {
      device = intent.getParcelableExtra(EXTRA_DEVICE);
    }
    if (device == null) {
      finish();
      return;
    }

    isLocateFunction = intent.getBooleanExtra(EXTRA_LOCATE_FUNCTION, false);
    refreshLostRecord();

    if (isLocateFunction) {
        // interval first fires after three minutes; results move to the main thread because
        // refreshLostRecord reaches the WebView through showMap.
        refreshSubscription = Observable.interval(3L, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ignore -> refreshLostRecord(), (Action1<Throwable>) Timber::e);
    }
  }

  private void showMap() {

    mWebView.setVisibility(View.VISIBLE);
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.getSettings().setDomStorageEnabled(true);
    loadingDialog.showMessage(getResources().getString(R.string.loading_holder));
    WebViewClient client = new WebViewClient() {
      @Override public void onPageFinished(WebView view, String url) {
        WebMapActivity.this.runOnUiThread(() -> {
          loadingDialog.dismiss();
        });
        super.onPageFinished(view, url);
      }
    };

    // 0 is a fully transparent colour, so the layout behind shows through until the page draws.
    mWebView.setBackgroundColor(0);// 设置背景色
    mWebView.setWebViewClient(client);

    // Record coordinates are joined longitude first, e.g. longitude 113.2 and latitude 23.1 give
    // "113.2,23.1", which loadAmapMarker puts in the position parameter.
    if (lostRecord != null) {
      //加载地图
      loadAmapMarker(lostRecord.getLongitude() + "," + lostRecord.getLatitude(), getString(
          R.string.lost_time,
          new SimpleDateFormat(
              AppUtils.isChineseLocale(this) ? "yyyy MM-dd HH:mm" : "dd MMM yyyy hh:mma").format(
              lostRecord.getLostTime())));
    } else {
      LocationProvider.getLocation(this)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(loc -> {
            loadAmapMarker(loc.getLongitude() + "," + loc.getLatitude(),
                getResources().getString(R.string.no_record));
          }, e -> {
            // default location
            loadAmapMarker("116.397463," + "39.909134",
                getResources().getString(R.string.no_record));
          });
    }
  }

  private void refreshLostRecord() {
    // Cancels any lookup still in flight, so two results cannot race to set lostRecord and redraw.
    AppUtils.unsubscribeQuietly(lostRecordSubscription);
    lostRecordSubscription = deviceRepository.getLatestLostRecord(device.getAddress())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(lostRecord -> {
          // Each emitted record overwrites the previous one, so the last wins. If nothing is
          // emitted, lostRecord keeps its old value, which is null on the first lookup, and the
          // current location is used. showMap runs on completion and also on error, so the map
          // appears even when the lookup fails.
          this.lostRecord = lostRecord;
        }, e -> {
          Timber.e(e);
          showMap();
        }, this::showMap);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_LOST_RECORD) {
      if (data != null && data.hasExtra(getString(R.string.lost_record))) {
        // A record chosen in the list replaces the looked-up one and redraws the map at once.
        lostRecord = data.getParcelableExtra(getString(R.string.lost_record));
        showMap();
      }
    }
  }

  @OnClick(R.id.back) public void onBackPressed(View v) {
    onBackPressed();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_map);
    ButterKnife.bind(this);
    deviceRepository = AntilossApplication.from(this).getAppComponent().deviceManager();
    loadDevice();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Stops the periodic refresh, which exists only in locate mode, along with any pending lookup.
    if (refreshSubscription != null && !refreshSubscription.isUnsubscribed()) {
      refreshSubscription.unsubscribe();
    }
    AppUtils.unsubscribeQuietly(lostRecordSubscription);
  }

  @OnClick(R.id.tv_record) public void onLostRecordClick() {
    deviceRepository.findLostRecordByAddress(device.getAddress())
        .toList()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(records -> {
          // The list screen opens only when at least one record exists; otherwise a snackbar says
          // there is no history.
          if (records.size() > 0) {
            // Cleared so that the onPause caused by opening the list does not finish this screen
            // and lose the result.
            finishOnPause = false;
            startActivityForResult(LostRecordActivity.newIntent(this, device.getAddress()),
                REQUEST_CODE_LOST_RECORD);
          } else {
            Snackbar.make(findViewById(android.R.id.content),
                getResources().getString(R.string.error_no_lost_history), Snackbar.LENGTH_LONG)
                .show();
          }
        }, (Action1<Throwable>) Timber::e);
  }

  @Override protected void onPause() {
    super.onPause();
    if (finishOnPause) {
      finish();
    }
  }

  @Override protected void onResume() {
    // Reset on every resume, so leaving for anything other than the record list finishes the
    // screen.
    finishOnPause = true;
    super.onResume();
  }

  private void loadAmapMarker(String location, String address) {
    // position takes a "longitude,latitude" string, and name is the caption text shown with the
    // marker.
    String url =
        "https://uri.amap.com/marker?position=" + location + "&name=" + address + "&src=mypage&coordinate=gaode&callnative=0";
    Timber.i("Final url is :" + url);
    mWebView.loadUrl(url);
  }

}
