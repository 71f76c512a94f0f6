/*
 * Shows the device list in a vertical RecyclerView through DeviceBrandAdapter. The list is
 * collected into a single List off the main thread and handed to the adapter on the main thread.
 * Back, whether from the system or from the back view, finishes the screen with a pop-up
 * transition.
 */
package co.bridaro.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.util.WindowUtils;
import co.bridaro.util.AppUtils;
import co.bridaro.adapter.DeviceBrandAdapter;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.data.DeviceManager;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SelectBrandActivity extends BaseActivity {

  @BindView(R.id.recycler_stories) RecyclerView mRecyclerView;

  @Inject DeviceManager deviceManager;
  @Inject BeaconDeviceManager beaconDeviceManager;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Status bar styling is applied before the content view is set.
    WindowUtils.setStatusBarColor(getWindow(), Color.parseColor("#EBEBEB"), true);
    WindowUtils.setLightStatusBar(getWindow(), true);

    setContentView(R.layout.activity_select_brand);
    // Binding must run before the RecyclerView is configured below, because it assigns
    // mRecyclerView.
    ButterKnife.bind(this);
    AntilossApplication.from(this).getAppComponent().inject(this);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents change.
    mRecyclerView.setHasFixedSize(true);

    // Errors are logged; on failure the list gets no adapter and stays empty.
    deviceManager.getDeviceList()
       .toList()
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(d -> {
         // The adapter is created only after the whole list has arrived, so the RecyclerView shows
         // nothing until loading completes.
         DeviceBrandAdapter adapter = new DeviceBrandAdapter(this, d);
         mRecyclerView.setAdapter(adapter);
       }, e -> Timber.e(e, "Failed to load device list"));
  }

  @Override
  public void onBackPressed() {
    // The transition helper is called right after finish so that it applies to this exit.
    finish();
    AppUtils.applyPopUpTransition(this);
  }

  @OnClick(R.id.back)
  public void onBackClick() {
    onBackPressed();
  }
}
