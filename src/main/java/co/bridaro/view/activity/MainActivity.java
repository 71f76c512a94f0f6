/*
 * Runs the app's main screen: a three-page pager with a custom tab bar, where index 0 is
 * MyBridaroFragment, 1 is AddDeviceFragment and 2 is ProfileNameFragment. The number of stored
 * devices decides several things: which tab opens first, whether the tab bar shows, and whether
 * the add page shows its close control. Each of these checks counts DeviceManager.getDeviceList()
 * on the io scheduler and handles the result on the main thread, so the UI only changes after the
 * count arrives. The field currentTab is shared by the tab click handlers, setupViewPager, the
 * pager's page listener and the async callbacks, and selectTab keeps the tab bar's look in step
 * with it. A broadcast carrying the kill action finishes the activity.
 */
package co.bridaro.view.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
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
import co.bridaro.util.DialogHelper;
import co.bridaro.util.SessionManager;
import co.bridaro.util.WindowUtils;
import co.bridaro.util.AppUtils;
import co.bridaro.data.DeviceManager;
import co.bridaro.view.custom.NoSliderViewPager;
import co.bridaro.view.fragment.AddDeviceFragment;
import co.bridaro.view.fragment.MyBridaroFragment;
import co.bridaro.view.fragment.InjectableFragment;
import co.bridaro.view.fragment.ProfileNameFragment;
import co.bridaro.viewModel.SettingsViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity {
    /**
     * Set by launch to true when the stored device count is nonzero. onCreate reads it with a
     * default of false, so an intent without it starts with the tab bar hidden.
     */
    public static final String HAS_PAIRED_DEVICE_EXTRA = "DADA_HAS_PAIRED_DEVICE";

    @BindView(R.id.viewpager)
    NoSliderViewPager viewPager;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.tv_tab_add)
    TextView tvTabAdd;
    @BindView(R.id.tv_tab_settings)
    TextView tvTabSetting;
    @BindView(R.id.iv_tab_home)
    ImageView ivTabHome;
    @BindView(R.id.iv_tab_add)
    ImageView ivTabAdd;
    @BindView(R.id.iv_tab_settings)
    ImageView ivTabSetting;

    @Inject
    public DeviceManager dataRepository;

    /**
     * Pages in a fixed order that the index cases in selectTab and the click handlers depend on;
     * reordering these adds breaks the tab mapping.
     */
    private ArrayList<InjectableFragment> fragments;
    /**
     * Page 1, used by selectTab to toggle the close control. TabPagerAdapter.instantiateItem
     * replaces it with whatever instance the fragment manager actually shows.
     */
    private AddDeviceFragment addDeviceFragment;
    /**
     * Index of the tab meant to be shown. The count callbacks read it after they run, so a value
     * written in the meantime by a click or a swipe can be overridden by them.
     */
    private int currentTab;

    /**
     * Listens for the same action string used in onCreate's IntentFilter; both must match for
     * finish() to run.
     */
    private final BroadcastReceiver killReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.r_guardian.antiloss.BroadcastReceiver.ACTION_KILL_DEVICELISTACTIVITY")) {
                finish();
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back does not simply finish here; SessionManager.exitOnDoubleBack decides what a back
        // press does.
        SessionManager.exitOnDoubleBack(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setStatusBarColor(getWindow(), Color.parseColor("#EFEFEF"), true);
        WindowUtils.setLightStatusBar(getWindow(), true);
        // Registered before any other setup so the kill action is honoured for the whole lifetime;
        // onDestroy removes it.
        registerReceiver(killReceiver, new IntentFilter("com.r_guardian.antiloss.BroadcastReceiver.ACTION_KILL_DEVICELISTACTIVITY"));
        DataBindingUtil.setContentView(this, R.layout.activity_main);
        // View binding must come before the llTab use below, and injection must come before
        // setupViewPager, which reads dataRepository.
        ButterKnife.bind(this);
        AntilossApplication.from(this).getAppComponent().inject(this);

        // This only sets the starting visibility; selectTab later overrides it once the pager is
        // set up.
        boolean hasPairedDevice = getIntent().getBooleanExtra(HAS_PAIRED_DEVICE_EXTRA, false);
        if (!hasPairedDevice) {
            llTab.setVisibility(View.GONE);
        } else {
            llTab.setVisibility(View.VISIBLE);
        }

        setupViewPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Goes through AppUtils.unregisterReceiverSafely rather than calling unregisterReceiver
        // directly.
        AppUtils.unregisterReceiverSafely(this, killReceiver);
    }

    /**
     * Counts stored devices off the main thread, then starts MainActivity from the given activity
     * with the paired flag: a count of 3 gives true, and 0 gives false. The error handler is
     * empty, so if the count fails nothing is started.
     */
    public static void launch(final Activity activity) {
        AntilossApplication.from(activity)
                .getAppComponent()
                .deviceManager()
                .getDeviceList()
                .count()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(size -> {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra(HAS_PAIRED_DEVICE_EXTRA, size != 0);
                    activity.startActivity(intent);
                }, error -> {
                });


    }

    @OnClick(R.id.rl_tab_home)
    public void onHomeClick() {
        // Home is chosen first and may be replaced below once the device count is known.
        currentTab = 0;
        dataRepository.getDeviceList()
                .count()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(size -> {
                    // With no paired devices, the tap is sent to the add page (index 1) instead,
                    // and a dialog is shown whose callback does nothing.
                    if (size == 0) {
                        currentTab = 1;
                        DialogHelper.showConfirmDialog(this,
                                "You have no paired Bridaro, Please set up one!",
                                getResources().getString(R.string.normal_ok),
                                getResources().getString(R.string.normal_cancel),
                                true,
                                integer -> {
                                    //do nothing.
                                });
                    }
                    // Runs only in the count callback, so the tab bar and page change after the
                    // query finishes, not at the moment of the tap.
                    selectTab(currentTab);
                    viewPager.setCurrentItem(currentTab);
                }, error -> {
                });
    }

    @OnClick(R.id.rl_tab_add)
    public void onCustomerClick() {
        // Index 1 is the add-device page; selectTab also re-checks the count to hide or show the
        // tab bar.
        currentTab = 1;
        selectTab(currentTab);
        viewPager.setCurrentItem(currentTab);
    }

    @OnClick(R.id.rl_tab_settings)
    public void onSettingClick() {
        // Index 2 is the profile page; selectTab forces the tab bar visible.
        currentTab = 2;
        selectTab(currentTab);
        viewPager.setCurrentItem(currentTab);
    }

    /**
     * Builds the three pages, then picks the start tab from the device count: 0 devices gives
     * index 1, and any other count keeps index 0. The adapter, page listener and tab state are set
     * only in the completion callback, so the pager has no pages until the count finishes.
     */
    public void setupViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new MyBridaroFragment());
        addDeviceFragment = new AddDeviceFragment();
        fragments.add(addDeviceFragment);
        fragments.add(new ProfileNameFragment());
        currentTab = 0;
        dataRepository.getDeviceList()
                .count()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( (size) -> {
                    if (size == 0) {
                        currentTab = 1;
                }
            }, (error) -> {
            }, () -> {
                    viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
                    viewPager.addOnPageChangeListener(new PageChangeHandler());
                    viewPager.setCurrentItem(currentTab);
                    // A limit of 2 with three pages keeps every page alive whichever one is shown.
                    viewPager.setOffscreenPageLimit(2);
                    selectTab(currentTab);
            });
    }

    /**
     * Reacts only to RESULT_OK. A successful pairing goes home, or shows the location permission
     * dialog when the result carries the never-ask flag; a device-info result goes to the add
     * page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == AddDeviceFragment.REQUEST_PAIR) {
                if (data != null && data.getBooleanExtra(PairAcivity.RESULT_NEVER_ASK_FOR_LOCATION, false)) {
                    showLocationPermissionDialog();
                } else {
                    onHomeClick();
                }
            } else if (requestCode == SettingsViewModel.REQUEST_DEVICE_INFO) {
                onCustomerClick();
            }
        }

    }

    private void showLocationPermissionDialog() {
        DialogHelper.showPositiveDialog(
                this,
                getResources().getString(R.string.select_device_location_permission_is_required),
                getResources().getString(R.string.select_device_confirm),
                true,
                integer -> {
                });
    }

    /**
     * Marks the chosen tab selected and gives its text and icon the highlight color, while the
     * other two get the dimmed color. An index outside 0..2 changes nothing. Only case 1 checks
     * the device count: with zero devices it hides the tab bar and shows the add page's close
     * control, and otherwise it does the reverse. Cases 0 and 2 always show the tab bar.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                llTab.setVisibility(View.VISIBLE);
                tvTabHome.setSelected(true);
                ivTabHome.setSelected(true);
                tvTabAdd.setSelected(false);
                ivTabAdd.setSelected(false);
                tvTabSetting.setSelected(false);
                ivTabSetting.setSelected(false);
                tvTabHome.setTextColor(Color.parseColor("#61FFA8"));
                tvTabAdd.setTextColor(Color.parseColor("#BABABA"));
                tvTabSetting.setTextColor(Color.parseColor("#BABABA"));
                ivTabHome.setColorFilter(Color.parseColor("#61FFA8"));
                ivTabAdd.setColorFilter(Color.parseColor("#BABABA"));
                ivTabSetting.setColorFilter(Color.parseColor("#BABABA"));
                break;
            case 1:
                tvTabHome.setSelected(false);
                ivTabHome.setSelected(false);
                tvTabAdd.setSelected(true);
                ivTabAdd.setSelected(true);
                tvTabSetting.setSelected(false);
                ivTabSetting.setSelected(false);
                tvTabHome.setTextColor(Color.parseColor("#BABABA"));
                tvTabAdd.setTextColor(Color.parseColor("#61FFA8"));
                tvTabSetting.setTextColor(Color.parseColor("#BABABA"));

                ivTabHome.setColorFilter(Color.parseColor("#BABABA"));
                ivTabAdd.setColorFilter(Color.parseColor("#61FFA8"));
                ivTabSetting.setColorFilter(Color.parseColor("#BABABA"));

                dataRepository.getDeviceList()
                        .count()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(size -> {
                            if (size == 0) {
                                llTab.setVisibility(View.GONE);
                                addDeviceFragment.setCloseVisible(true);
                            } else {
                                addDeviceFragment.setCloseVisible(false);
                                llTab.setVisibility(View.VISIBLE);
                            }
                        }, error -> {
                        });


                break;
            case 2:
                llTab.setVisibility(View.VISIBLE);
                tvTabHome.setSelected(false);
                ivTabHome.setSelected(false);
                tvTabAdd.setSelected(false);
                ivTabAdd.setSelected(false);
                tvTabSetting.setSelected(true);
                ivTabSetting.setSelected(true);
                tvTabHome.setTextColor(Color.parseColor("#BABABA"));
                tvTabAdd.setTextColor(Color.parseColor("#BABABA"));
                tvTabSetting.setTextColor(Color.parseColor("#61FFA8"));

                ivTabHome.setColorFilter(Color.parseColor("#BABABA"));
                ivTabAdd.setColorFilter(Color.parseColor("#BABABA"));
                ivTabSetting.setColorFilter(Color.parseColor("#61FFA8"));
                break;
        }
    }

    /**
     * Serves the shared fragments list by position. The one-argument constructor leaves the list
     * null, so getItem and getCount work only after the two-argument form.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<InjectableFragment> fragments;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public TabPagerAdapter(FragmentManager fm, ArrayList<InjectableFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The manager may hand back a restored fragment, so track the instance actually shown.
            Object item = super.instantiateItem(container, position);
            // Only the add page is tracked, because selectTab is the only code that calls into a
            // page directly.
            if (position == 1 && item instanceof AddDeviceFragment) {
                addDeviceFragment = (AddDeviceFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Keeps the default position result, so pages are never recreated just because the
            // list changed.
            return super.getItemPosition(object);
        }
    }

    private class PageChangeHandler implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Keeps the tab bar and currentTab in step when the page changes through setCurrentItem or
         * a swipe; selectTab runs before currentTab is updated.
         */
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
            currentTab = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
