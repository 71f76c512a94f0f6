/*
 * Turns Android layout resource ids and root-view tags into the binding objects for those layouts,
 * and names the bindable property ids used by the data binding library. For a single root view,
 * the layout id is first narrowed to a dense internal number between 1 and 55, and a switch on
 * that number checks the view's tag and builds the matching binding class. getLayoutId runs the
 * other way, from a tag string back to a layout id, using a table built on first use.
 * convertBrIdToString reads a separate id-to-name table that is also built on first use. Adding a
 * layout means adding a constant, a lookup entry, a switch case and a tag entry, all with the same
 * layout name.
 */
package co.bridaro;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import co.bridaro.databinding.ActivityActivateBinding2;
import co.bridaro.databinding.ActivityQa2BindingImpl;
import co.bridaro.databinding.DialogFingerprintBindingImpl;
import co.bridaro.databinding.DialogYesBinding2;
import co.bridaro.databinding.ItemSafetyZoneBinding2;
import co.bridaro.databinding.ActivityQaBinding;
import co.bridaro.databinding.DialogInputBinding;
import co.bridaro.databinding.DialogYesOrNoBinding;
import co.bridaro.databinding.NotificationControlBindingImpl;
import co.bridaro.databinding.BgSetupBindingImpl;
import co.bridaro.databinding.ActivityRemindAirportBindingImpl;
import co.bridaro.databinding.DialogLogoutBindingImpl;
import co.bridaro.databinding.FragmentLoginBindingImpl;
import co.bridaro.databinding.ToastDeviceLostBindingImpl;
import co.bridaro.databinding.ActivityDeviceInfoBindingImpl;
import co.bridaro.databinding.RemindArrivalBindingImpl;
import co.bridaro.databinding.LostDialogBindingImpl;
import co.bridaro.databinding.TabAddBindingImpl;
import co.bridaro.databinding.DownloadBindingImpl;
import co.bridaro.databinding.PasswordPickerBindingImpl;
import co.bridaro.databinding.CloseDialogBindingImpl;
import co.bridaro.databinding.DeviceFunctionBindingImpl;
import co.bridaro.databinding.WifiListBinding;
import co.bridaro.databinding.DialogContentBinding;
import co.bridaro.databinding.AccountInfoBinding;
import co.bridaro.databinding.ConfirmCancelBindingImpl;
import co.bridaro.databinding.AlertModeDialogBindingImpl;
import co.bridaro.databinding.WeightMeasureBindingImpl;
import co.bridaro.databinding.ActivityUserVerifyBindingImpl;
import co.bridaro.databinding.DialogSelectDistanceBindingImpl;
import co.bridaro.databinding.NextButtonBindingImpl;
import co.bridaro.databinding.OadActivityBindingImpl;
import co.bridaro.databinding.WeightAdjustActivityBindingImpl;
import co.bridaro.databinding.SelectPasswordDialogBindingImpl;
import co.bridaro.databinding.WeightAdjustStep2FragmentBindingImpl;
import co.bridaro.databinding.GifGuideBindingImpl;
import co.bridaro.databinding.DialogAlarmBindingImpl;
import co.bridaro.databinding.DialogSwitchAlarmBindingImpl;
import co.bridaro.databinding.FragmentWeightAdjustStep3BindingImpl;
import co.bridaro.databinding.ActivityPairBindingImpl;
import co.bridaro.databinding.BatteryStatusBindingImpl;
import co.bridaro.databinding.OpenCloseBindingImpl;
import co.bridaro.databinding.BackgroundBindingImpl;
import co.bridaro.databinding.PairDoneBindingImpl;
import co.bridaro.databinding.BatteryLowDialogBindingImpl;
import co.bridaro.databinding.DialogTitleBindingImpl;
import co.bridaro.databinding.LostRecordItemBindingImpl;
import co.bridaro.databinding.LinearRootBindingImpl;
import co.bridaro.databinding.DialogDeviceVersionBindingImpl;
import co.bridaro.databinding.DialogUnpairBindingImpl;
import co.bridaro.databinding.ItemPaymentBindingImpl;
import co.bridaro.databinding.LanguageSelectBindingImpl;
import co.bridaro.databinding.MainContainerBinding;
import co.bridaro.databinding.ActivityMainBindingImpl;
import co.bridaro.databinding.WheelPickerPageBindingImpl;

import java.util.HashMap;

/**
 * The data binding library calls these overrides to build a binding for an inflated layout, to
 * resolve a tag to a layout, and to name a property id. The class holds no instance state, only
 * static tables. Every instance therefore answers the same way, and it can be used from any caller
 * without setup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal layout numbers start at 1 and run with no gaps up to 55. Zero is left out on
   * purpose, because getDataBinder treats a lookup result of 0 as an unknown layout. A new
   * constant must be greater than 0 and must not repeat an existing value.
   */
  private static final int LAYOUT_ACTIVITYACTIVATE = 1;

  private static final int LAYOUT_ACTIVITYADDDEVICELIST = 2;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 3;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 4;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMATCHPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYOAD = 9;

  private static final int LAYOUT_ACTIVITYOADPREPARE = 10;

  private static final int LAYOUT_ACTIVITYPAIR = 11;

  private static final int LAYOUT_ACTIVITYPAIRDONE = 12;

  private static final int LAYOUT_ACTIVITYPERSONALSETTING = 13;

  private static final int LAYOUT_ACTIVITYQA = 14;

  private static final int LAYOUT_ACTIVITYQA2 = 15;

  private static final int LAYOUT_ACTIVITYREMINDAIRPORT = 16;

  private static final int LAYOUT_ACTIVITYREMINDARRIVAL = 17;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYSAFETYZONE = 19;

  private static final int LAYOUT_ACTIVITYUPGRADE = 20;

  private static final int LAYOUT_ACTIVITYUSERVERIFY = 21;

  /**
   * Numbers 1 to 22 are the activity layouts. They run in alphabetical order of layout name, so a
   * new entry in the middle of a group shifts the numbers of every entry after it.
   */
  private static final int LAYOUT_ACTIVITYWEIGHTADJUST = 22;

  /**
   * Numbers 23 to 41 cover the dialog layouts, in the same alphabetical order as the activity
   * group above.
   */
  private static final int LAYOUT_DIALOGALARM = 23;

  private static final int LAYOUT_DIALOGBATTERY = 24;

  private static final int LAYOUT_DIALOGBATTERYLOW = 25;

  private static final int LAYOUT_DIALOGDEVICEVERSION = 26;

  private static final int LAYOUT_DIALOGFINGERPRINT = 27;

  private static final int LAYOUT_DIALOGINPUT = 28;

  private static final int LAYOUT_DIALOGLOGOUT = 29;

  private static final int LAYOUT_DIALOGLOST = 30;

  private static final int LAYOUT_DIALOGNOLOCATIONREASON = 31;

  private static final int LAYOUT_DIALOGNORMAL = 32;

  private static final int LAYOUT_DIALOGSELECTALERTMODE = 33;

  private static final int LAYOUT_DIALOGSELECTDISTANCE = 34;

  private static final int LAYOUT_DIALOGSELECTPASSWORDANDBIOMETRICS = 35;

  private static final int LAYOUT_DIALOGSWITCHALARM = 36;

  private static final int LAYOUT_DIALOGSWITCHARRIVAL = 37;

  private static final int LAYOUT_DIALOGTITLE = 38;

  private static final int LAYOUT_DIALOGUNPAIR = 39;

  private static final int LAYOUT_DIALOGYES = 40;

  private static final int LAYOUT_DIALOGYESORNO = 41;

  /**
   * Numbers 42 to 49 cover the fragment layouts.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 42;

  private static final int LAYOUT_FRAGMENTTABADD = 43;

  /**
   * This constant is the one paired with fragment_tab_my_bridaro, both in the lookup table and in
   * the switch, so its name does not match the layout it stands for. Search for it by this exact
   * name.
   */
  private static final int LAYOUT_FRAGMENTTABMYPLEVO = 44;

  private static final int LAYOUT_FRAGMENTTABSETTINGS = 45;

  private static final int LAYOUT_FRAGMENTWEIGH = 46;

  private static final int LAYOUT_FRAGMENTWEIGHTADJUSTSTEP1 = 47;

  private static final int LAYOUT_FRAGMENTWEIGHTADJUSTSTEP2 = 48;

  private static final int LAYOUT_FRAGMENTWEIGHTADJUSTSTEP3 = 49;

  /**
   * Numbers 50 to 53 cover the item layouts, and 54 and 55 cover the notification and toast
   * layouts.
   */
  private static final int LAYOUT_ITEMBRANDSELECT = 50;

  private static final int LAYOUT_ITEMLOSTRECORD = 51;

  private static final int LAYOUT_ITEMPAYMENT = 52;

  private static final int LAYOUT_ITEMSAFETYZONE = 53;

  private static final int LAYOUT_NOTIFICATIONCONTROL = 54;

  /**
   * This is the highest internal number. It equals the count of layouts, which is also the initial
   * capacity given to the lookup table below.
   */
  private static final int LAYOUT_TOASTDEVICELOST = 55;

  /**
   * Maps a layout resource id to its internal number. SparseIntArray.get returns 0 for a key it
   * does not hold, and no constant is 0, so a result of 0 reliably means the layout is not handled
   * here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // The table is filled once, when the class is loaded. It is not changed after that, so reads
    // from getDataBinder need no locking.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate, LAYOUT_ACTIVITYACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device_list, LAYOUT_ACTIVITYADDDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_password, LAYOUT_ACTIVITYMATCHPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oad, LAYOUT_ACTIVITYOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oad_prepare, LAYOUT_ACTIVITYOADPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pair, LAYOUT_ACTIVITYPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pair_done, LAYOUT_ACTIVITYPAIRDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_setting, LAYOUT_ACTIVITYPERSONALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qa, LAYOUT_ACTIVITYQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qa2, LAYOUT_ACTIVITYQA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remind_airport, LAYOUT_ACTIVITYREMINDAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remind_arrival, LAYOUT_ACTIVITYREMINDARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safety_zone, LAYOUT_ACTIVITYSAFETYZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_verify, LAYOUT_ACTIVITYUSERVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_adjust, LAYOUT_ACTIVITYWEIGHTADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alarm, LAYOUT_DIALOGALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battery, LAYOUT_DIALOGBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battery_low, LAYOUT_DIALOGBATTERYLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_version, LAYOUT_DIALOGDEVICEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fingerprint, LAYOUT_DIALOGFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lost, LAYOUT_DIALOGLOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_location_reason, LAYOUT_DIALOGNOLOCATIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_normal, LAYOUT_DIALOGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_alert_mode, LAYOUT_DIALOGSELECTALERTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_distance, LAYOUT_DIALOGSELECTDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_password_and_biometrics, LAYOUT_DIALOGSELECTPASSWORDANDBIOMETRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_alarm, LAYOUT_DIALOGSWITCHALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_arrival, LAYOUT_DIALOGSWITCHARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_title, LAYOUT_DIALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unpair, LAYOUT_DIALOGUNPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yes, LAYOUT_DIALOGYES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yes_or_no, LAYOUT_DIALOGYESORNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_add, LAYOUT_FRAGMENTTABADD);
    // fragment_tab_my_bridaro is stored under LAYOUT_FRAGMENTTABMYPLEVO, which is the value the
    // switch case for that layout tests.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_my_bridaro, LAYOUT_FRAGMENTTABMYPLEVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_settings, LAYOUT_FRAGMENTTABSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weigh, LAYOUT_FRAGMENTWEIGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_adjust_step1, LAYOUT_FRAGMENTWEIGHTADJUSTSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_adjust_step2, LAYOUT_FRAGMENTWEIGHTADJUSTSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_adjust_step3, LAYOUT_FRAGMENTWEIGHTADJUSTSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_select, LAYOUT_ITEMBRANDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lost_record, LAYOUT_ITEMLOSTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_safety_zone, LAYOUT_ITEMSAFETYZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_control, LAYOUT_NOTIFICATIONCONTROL);
    // 55 entries are added in all, one for each constant above. A layout that has a constant but
    // no entry here would never reach its switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_device_lost, LAYOUT_TOASTDEVICELOST);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The layout id is narrowed to an
   * internal number, the root view's tag is checked against the one tag expected for that layout,
   * and a binding of the matching class is constructed with the given component and view. For
   * example, R.layout.dialog_yes maps to 40. A view tagged "layout/dialog_yes_0" then yields a
   * DialogYesBinding2, while any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For an id missing from the table this yields 0, for example a plain layout that has no
    // binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts this mapper does not know skip the tag check completely and fall through to return
    // null, so untagged views of other layouts do not throw.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name plus a suffix. It is compared as an Object
      // through String.equals, so a tag that is not a String never matches.
      final Object tag = view.getTag();
      // A known layout with an untagged root fails here with a RuntimeException, before the
      // switch. This happens even when the layout id itself is valid.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws IllegalArgumentException with the tag it
      // received. No case falls through to the next, and every number from 1 to 55 has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVATE: {
          // The comparison is exact, including the "_0" suffix. A tag such as
          // "layout/activity_activate" without the suffix is rejected with the message below.
          if ("layout/activity_activate_0".equals(tag)) {
            return new ActivityActivateBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDDEVICELIST: {
          if ("layout/activity_add_device_list_0".equals(tag)) {
            return new BgSetupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout/activity_device_info_0".equals(tag)) {
            return new ActivityDeviceInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new DownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new LanguageSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        // The binding class built for activity_login is MainContainerBinding, not a class named
        // after the layout. Changing that class affects this layout.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new MainContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_match_password is bound by WheelPickerPageBindingImpl. Search by that class
        // name, not by the layout name.
        case  LAYOUT_ACTIVITYMATCHPASSWORD: {
          if ("layout/activity_match_password_0".equals(tag)) {
            return new WheelPickerPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOAD: {
          if ("layout/activity_oad_0".equals(tag)) {
            return new OadActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_oad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOADPREPARE: {
          if ("layout/activity_oad_prepare_0".equals(tag)) {
            return new GifGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_oad_prepare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIR: {
          if ("layout/activity_pair_0".equals(tag)) {
            return new ActivityPairBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIRDONE: {
          if ("layout/activity_pair_done_0".equals(tag)) {
            return new PairDoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pair_done is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALSETTING: {
          if ("layout/activity_personal_setting_0".equals(tag)) {
            return new LinearRootBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQA: {
          if ("layout/activity_qa_0".equals(tag)) {
            return new ActivityQaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQA2: {
          if ("layout/activity_qa2_0".equals(tag)) {
            return new ActivityQa2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_qa2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDAIRPORT: {
          if ("layout/activity_remind_airport_0".equals(tag)) {
            return new ActivityRemindAirportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_remind_airport is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDARRIVAL: {
          if ("layout/activity_remind_arrival_0".equals(tag)) {
            return new RemindArrivalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_remind_arrival is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new PasswordPickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        // activity_safety_zone gets a WifiListBinding. The item rows for the same area use
        // ItemSafetyZoneBinding2, further down.
        case  LAYOUT_ACTIVITYSAFETYZONE: {
          if ("layout/activity_safety_zone_0".equals(tag)) {
            return new WifiListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_safety_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ConfirmCancelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERVERIFY: {
          if ("layout/activity_user_verify_0".equals(tag)) {
            return new ActivityUserVerifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHTADJUST: {
          if ("layout/activity_weight_adjust_0".equals(tag)) {
            return new WeightAdjustActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_weight_adjust is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALARM: {
          if ("layout/dialog_alarm_0".equals(tag)) {
            return new DialogAlarmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBATTERY: {
          if ("layout/dialog_battery_0".equals(tag)) {
            return new BatteryStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBATTERYLOW: {
          if ("layout/dialog_battery_low_0".equals(tag)) {
            return new BatteryLowDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_battery_low is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVICEVERSION: {
          if ("layout/dialog_device_version_0".equals(tag)) {
            return new DialogDeviceVersionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_version is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFINGERPRINT: {
          if ("layout/dialog_fingerprint_0".equals(tag)) {
            return new DialogFingerprintBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fingerprint is invalid. Received: " + tag);
        }
        // dialog_input uses DialogInputBinding, a class whose name has no Impl suffix.
        // Constructors are called the same way whatever the suffix.
        case  LAYOUT_DIALOGINPUT: {
          if ("layout/dialog_input_0".equals(tag)) {
            return new DialogInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOST: {
          if ("layout/dialog_lost_0".equals(tag)) {
            return new LostDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lost is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOLOCATIONREASON: {
          if ("layout/dialog_no_location_reason_0".equals(tag)) {
            return new CloseDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_location_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORMAL: {
          if ("layout/dialog_normal_0".equals(tag)) {
            return new DialogContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTALERTMODE: {
          if ("layout/dialog_select_alert_mode_0".equals(tag)) {
            return new AlertModeDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_alert_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTDISTANCE: {
          if ("layout/dialog_select_distance_0".equals(tag)) {
            return new DialogSelectDistanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPASSWORDANDBIOMETRICS: {
          if ("layout/dialog_select_password_and_biometrics_0".equals(tag)) {
            return new SelectPasswordDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_password_and_biometrics is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHALARM: {
          if ("layout/dialog_switch_alarm_0".equals(tag)) {
            return new DialogSwitchAlarmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHARRIVAL: {
          if ("layout/dialog_switch_arrival_0".equals(tag)) {
            return new OpenCloseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_arrival is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTITLE: {
          if ("layout/dialog_title_0".equals(tag)) {
            return new DialogTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNPAIR: {
          if ("layout/dialog_unpair_0".equals(tag)) {
            return new DialogUnpairBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unpair is invalid. Received: " + tag);
        }
        // The case for internal number 40 is the worked example from the method comment. The tag
        // "layout/dialog_yes_0" returns a DialogYesBinding2 built on the given view.
        case  LAYOUT_DIALOGYES: {
          if ("layout/dialog_yes_0".equals(tag)) {
            return new DialogYesBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYESORNO: {
          if ("layout/dialog_yes_or_no_0".equals(tag)) {
            return new DialogYesOrNoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yes_or_no is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABADD: {
          if ("layout/fragment_tab_add_0".equals(tag)) {
            return new TabAddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_add is invalid. Received: " + tag);
        }
        // This case uses the LAYOUT_FRAGMENTTABMYPLEVO constant, but it checks for the
        // fragment_tab_my_bridaro tag and returns a DeviceFunctionBindingImpl.
        case  LAYOUT_FRAGMENTTABMYPLEVO: {
          if ("layout/fragment_tab_my_bridaro_0".equals(tag)) {
            return new DeviceFunctionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_my_bridaro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABSETTINGS: {
          if ("layout/fragment_tab_settings_0".equals(tag)) {
            return new AccountInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGH: {
          if ("layout/fragment_weigh_0".equals(tag)) {
            return new WeightMeasureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weigh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTADJUSTSTEP1: {
          if ("layout/fragment_weight_adjust_step1_0".equals(tag)) {
            return new NextButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_adjust_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTADJUSTSTEP2: {
          if ("layout/fragment_weight_adjust_step2_0".equals(tag)) {
            return new WeightAdjustStep2FragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_adjust_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTADJUSTSTEP3: {
          if ("layout/fragment_weight_adjust_step3_0".equals(tag)) {
            return new FragmentWeightAdjustStep3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_adjust_step3 is invalid. Received: " + tag);
        }
        // item_brand_select is bound by BackgroundBindingImpl. List adapters inflating this layout
        // receive that class.
        case  LAYOUT_ITEMBRANDSELECT: {
          if ("layout/item_brand_select_0".equals(tag)) {
            return new BackgroundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOSTRECORD: {
          if ("layout/item_lost_record_0".equals(tag)) {
            return new LostRecordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lost_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENT: {
          if ("layout/item_payment_0".equals(tag)) {
            return new ItemPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAFETYZONE: {
          if ("layout/item_safety_zone_0".equals(tag)) {
            return new ItemSafetyZoneBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_safety_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONCONTROL: {
          if ("layout/notification_control_0".equals(tag)) {
            return new NotificationControlBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_control is invalid. Received: " + tag);
        }
        // This is the last case, internal number 55. Any new layout needs its own case after this
        // one, using its new constant.
        case  LAYOUT_TOASTDEVICELOST: {
          if ("layout/toast_device_lost_0".equals(tag)) {
            return new ToastDeviceLostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toast_device_lost is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table. Every known internal number has
    // a case that either returns or throws.
    return null;
  }

  /**
   * This overload is for layouts whose root is a set of views. An empty or null array gives null.
   * A known layout whose first view has no tag throws. Otherwise, whether or not the layout is
   * known, the method returns null and builds no binding from the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked first, so the views[0] read below cannot index an empty array or dereference a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The tags of later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that passes the checks ends here with null.
    return null;
  }

  /**
   * Reverses the tag convention, turning a tag string into the layout resource id it names. For
   * example, "layout/item_payment_0" gives R.layout.item_payment, while an unknown string or null
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before the nested map is touched. This means a null call does not force
    // the tag table to be built.
    if (tag == null) {
      return 0;
    }
    // The first call here loads LayoutTagToIdMap, which fills the map in its static block. Later
    // calls reuse the filled map.
    Integer tmpVal = LayoutTagToIdMap.tagToLayoutId.get(tag);
    // A missing tag is turned into 0 rather than unboxing null. Unboxing a null Integer would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name by reading keysById. Despite the parameter name,
   * the value is looked up in the property table, not in the layout lookup table. For example, 18
   * gives "weight", and an id with no entry gives null, since SparseArray.get returns null for
   * absent keys.
   */
  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    // The first call loads IdToKeyMap, so the property-name table is built only when a name is
    // first asked for.
    return IdToKeyMap.keysById.get(localizedLayoutId);
  }

  /**
   * Holds the tag-to-layout table in its own nested class. Java runs the static block only when
   * the class is first used, so the table costs nothing until getLayoutId needs it.
   */
  private static class LayoutTagToIdMap {

    /**
     * Keys are full tag strings and values are layout resource ids. It holds 55 entries, one for
     * each layout in the switch above.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(55);

    static {
      // Each key is the same string that the matching switch case compares. If a tag string
      // changes in one place, it has to change in the other too, or getLayoutId and getDataBinder
      // will disagree.
      tagToLayoutId.put("layout/activity_activate_0", R.layout.activity_activate);
      tagToLayoutId.put("layout/activity_add_device_list_0", R.layout.activity_add_device_list);
      tagToLayoutId.put("layout/activity_device_info_0", R.layout.activity_device_info);
      tagToLayoutId.put("layout/activity_download_0", R.layout.activity_download);
      tagToLayoutId.put("layout/activity_language_0", R.layout.activity_language);
      tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_match_password_0", R.layout.activity_match_password);
      tagToLayoutId.put("layout/activity_oad_0", R.layout.activity_oad);
      tagToLayoutId.put("layout/activity_oad_prepare_0", R.layout.activity_oad_prepare);
      tagToLayoutId.put("layout/activity_pair_0", R.layout.activity_pair);
      tagToLayoutId.put("layout/activity_pair_done_0", R.layout.activity_pair_done);
      tagToLayoutId.put("layout/activity_personal_setting_0", R.layout.activity_personal_setting);
      tagToLayoutId.put("layout/activity_qa_0", R.layout.activity_qa);
      tagToLayoutId.put("layout/activity_qa2_0", R.layout.activity_qa2);
      tagToLayoutId.put("layout/activity_remind_airport_0", R.layout.activity_remind_airport);
      tagToLayoutId.put("layout/activity_remind_arrival_0", R.layout.activity_remind_arrival);
      tagToLayoutId.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      tagToLayoutId.put("layout/activity_safety_zone_0", R.layout.activity_safety_zone);
      tagToLayoutId.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
      tagToLayoutId.put("layout/activity_user_verify_0", R.layout.activity_user_verify);
      tagToLayoutId.put("layout/activity_weight_adjust_0", R.layout.activity_weight_adjust);
      tagToLayoutId.put("layout/dialog_alarm_0", R.layout.dialog_alarm);
      tagToLayoutId.put("layout/dialog_battery_0", R.layout.dialog_battery);
      tagToLayoutId.put("layout/dialog_battery_low_0", R.layout.dialog_battery_low);
      tagToLayoutId.put("layout/dialog_device_version_0", R.layout.dialog_device_version);
      tagToLayoutId.put("layout/dialog_fingerprint_0", R.layout.dialog_fingerprint);
      tagToLayoutId.put("layout/dialog_input_0", R.layout.dialog_input);
      tagToLayoutId.put("layout/dialog_logout_0", R.layout.dialog_logout);
      tagToLayoutId.put("layout/dialog_lost_0", R.layout.dialog_lost);
      tagToLayoutId.put("layout/dialog_no_location_reason_0", R.layout.dialog_no_location_reason);
      tagToLayoutId.put("layout/dialog_normal_0", R.layout.dialog_normal);
      tagToLayoutId.put("layout/dialog_select_alert_mode_0", R.layout.dialog_select_alert_mode);
      tagToLayoutId.put("layout/dialog_select_distance_0", R.layout.dialog_select_distance);
      tagToLayoutId.put("layout/dialog_select_password_and_biometrics_0", R.layout.dialog_select_password_and_biometrics);
      tagToLayoutId.put("layout/dialog_switch_alarm_0", R.layout.dialog_switch_alarm);
      tagToLayoutId.put("layout/dialog_switch_arrival_0", R.layout.dialog_switch_arrival);
      tagToLayoutId.put("layout/dialog_title_0", R.layout.dialog_title);
      tagToLayoutId.put("layout/dialog_unpair_0", R.layout.dialog_unpair);
      tagToLayoutId.put("layout/dialog_yes_0", R.layout.dialog_yes);
      tagToLayoutId.put("layout/dialog_yes_or_no_0", R.layout.dialog_yes_or_no);
      tagToLayoutId.put("layout/fragment_login_0", R.layout.fragment_login);
      tagToLayoutId.put("layout/fragment_tab_add_0", R.layout.fragment_tab_add);
      // The key and value here both use the fragment_tab_my_bridaro name. Only the internal
      // constant for this layout is named differently.
      tagToLayoutId.put("layout/fragment_tab_my_bridaro_0", R.layout.fragment_tab_my_bridaro);
      tagToLayoutId.put("layout/fragment_tab_settings_0", R.layout.fragment_tab_settings);
      tagToLayoutId.put("layout/fragment_weigh_0", R.layout.fragment_weigh);
      tagToLayoutId.put("layout/fragment_weight_adjust_step1_0", R.layout.fragment_weight_adjust_step1);
      tagToLayoutId.put("layout/fragment_weight_adjust_step2_0", R.layout.fragment_weight_adjust_step2);
      tagToLayoutId.put("layout/fragment_weight_adjust_step3_0", R.layout.fragment_weight_adjust_step3);
      tagToLayoutId.put("layout/item_brand_select_0", R.layout.item_brand_select);
      tagToLayoutId.put("layout/item_lost_record_0", R.layout.item_lost_record);
      tagToLayoutId.put("layout/item_payment_0", R.layout.item_payment);
      tagToLayoutId.put("layout/item_safety_zone_0", R.layout.item_safety_zone);
      tagToLayoutId.put("layout/notification_control_0", R.layout.notification_control);
      // This is the last of the 55 tag entries. The order does not matter here, because lookups
      // are by hash.
      tagToLayoutId.put("layout/toast_device_lost_0", R.layout.toast_device_lost);
    }
  }

  /**
   * Holds the property-id-to-name table in a separate nested class. It is filled on first use of
   * convertBrIdToString, independently of the tag table.
   */
  private static class IdToKeyMap {

    /**
     * Maps small integer property ids to their property names. Ids are dense from 0 to 50, so
     * SparseArray lookups stay cheap.
     */
    static final SparseArray<String> keysById = new SparseArray<String>(52);

    static {
      // Id 0 maps to "_all", the one name here that is not a property name in camel case.
      keysById.put(0, "_all");
      // Ids 1 to 50 follow in an order that is neither alphabetical nor grouped. Look up a given
      // id in this table rather than working it out from the name.
      keysById.put(1, "airportId");
      keysById.put(2, "accuracy");
      keysById.put(3, "registered");
      keysById.put(4, "outOfRange");
      keysById.put(5, "deviceName");
      keysById.put(6, "reportType");
      keysById.put(7, "brandUrl");
      keysById.put(8, "resourceUrl");
      keysById.put(9, "parameterVersion");
      keysById.put(10, "model");
      keysById.put(11, "brand");
      keysById.put(12, "enterTime");
      keysById.put(13, "longitude");
      keysById.put(14, "hardware");
      keysById.put(15, "seriesString");
      keysById.put(16, "connectionState");
      keysById.put(17, "batch");
      keysById.put(18, "weight");
      keysById.put(19, "imsiActivated");
      keysById.put(20, "reconnecting");
      keysById.put(21, "macAddress");
      keysById.put(22, "sosEnabled");
      keysById.put(23, "themeColor");
      keysById.put(24, "name");
      keysById.put(25, "viewModel");
      keysById.put(26, "distance");
      keysById.put(27, "latitude");
      keysById.put(28, "icon");
      keysById.put(29, "itemInfo");
      keysById.put(30, "imsi");
      keysById.put(31, "parameterMaxLocatePeriod");
      keysById.put(32, "title");
      keysById.put(33, "alertMode");
      keysById.put(34, "arrivalEnabled");
      keysById.put(35, "antilostEnabled");
      keysById.put(36, "alarm");
      keysById.put(37, "connectionInterval");
      keysById.put(38, "firmware");
      keysById.put(39, "batteryLevel");
      keysById.put(40, "rssi");
      keysById.put(41, "parameterMinLocatePeriod");
      keysById.put(42, "message");
      keysById.put(43, "parameterFaultyLocatePeriod");
      keysById.put(44, "modelName");
      keysById.put(45, "series");
      keysById.put(46, "uiType");
      keysById.put(47, "step");
      keysById.put(48, "listName");
      keysById.put(49, "user");
      // Id 50 is the highest entry. Any larger id, or any negative one, makes convertBrIdToString
      // return null.
      keysById.put(50, "config");
    }
  }
}
