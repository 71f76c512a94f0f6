/*
 * Shows a device's subscription state and lets the user buy a data plan. onCreate takes the device
 * and a Gson-encoded DataInfoResponseData from the intent built by createIntent, then calls
 * showDataInfo to fill the status rows and the plan list. payForPlan takes an index into that list
 * and starts either a PayPal page in the WebView or an Alipay payment. Both routes end in
 * paySuccess or payClose, and each of those hides the WebView and calls fetchDataInfo, which
 * reloads the data and redraws through showDataInfo. dataInfo and dataPlans are the state shared
 * along this path.
 */
package co.bridaro.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.adapter.PaymentPlanAdapter;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.remote.DataInfoResponseData;
import co.bridaro.model.DataPlan;
import co.bridaro.model.DeviceEntity;
import co.bridaro.util.ProgressHelper;
import co.bridaro.util.ToastUtils;
import co.bridaro.util.WindowUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends BaseActivity {

  /**
   * Extra keys shared by createIntent, which writes them, and onCreate, which reads them back.
   */
  private static final String DEVICE_KEY = "Device";
  private static final String DATA_PLAN_KEY = "DATA_PLAN_RESPONSE_DATA";

  @BindView(R.id.tv_status)
  TextView tvStatus;

  @BindView(R.id.tv_expiry_date)
  TextView tvExpiryDate;

  @BindView(R.id.tv_is_prepaid)
  TextView tvIsPrepaid;

  @BindView(R.id.tv_prepaid_duration)
  TextView tvPrepaidDuration;


  @BindView(R.id.ll_prepaid_1)
  LinearLayout llPrepaid1;

  @BindView(R.id.ll_prepaid_2)
  LinearLayout llPrepaid2;

  @BindView(R.id.web_view)
  WebView mWebView;

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  private DeviceEntity device;

  private ImageView backgroundImage;
  private List<DataPlan> dataPlans;

  /**
   * Set in onCreate and replaced after each successful fetch; showDataInfo dereferences it without
   * a null check.
   */
  public DataInfoResponseData dataInfo;

  @Inject
  DeviceManager dataRepository;

  private ProgressHelper loadingDialog = new ProgressHelper(this);

  /**
   * Loads fresh data for the device's IMSI on the io scheduler and delivers it on the main thread,
   * where views may be touched. On success it stores the result and redraws. On error it only
   * closes the dialog, so the screen keeps showing the previous data.
   */
  private void fetchDataInfo() {
    loadingDialog.showMessage(getResources().getString(R.string.loading_holder));

    dataRepository.getDataInfo(device.getImsi())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(dataInfo -> {
              this.dataInfo = dataInfo;
              loadingDialog.dismiss();
              showDataInfo();
            },
            e -> {
              loadingDialog.dismiss();
            });
  }

  private void showDataInfo() {

    // A prepaidDuration of zero means no prepaid period, so both prepaid rows are hidden and their
    // texts are left as they were.
    if (dataInfo.prepaidDuration == 0) { // hide if no prepaid
      llPrepaid1.setVisibility(View.GONE);
      llPrepaid2.setVisibility(View.GONE);
    } else { // show if prepaid exists
      llPrepaid1.setVisibility(View.VISIBLE);
      llPrepaid2.setVisibility(View.VISIBLE);

      tvIsPrepaid.setText(dataInfo.prepaidApplied ? getResources().getString(R.string.payment_redeemed) : getResources().getString(R.string.payment_not_redeemed));
      // The month count is joined to the localized unit text, so a duration of 6 shows "6"
      // followed by the month string.
      tvPrepaidDuration.setText(dataInfo.prepaidDuration + getResources().getString(R.string.payment_month));
    }

    // The dashed placeholder is used only when both values are zero. With an expiry of 0 and a
    // prepaid duration of 3, the else branch runs and formats the expiry value as a date.
    if (dataInfo.expiryDate == 0 && dataInfo.prepaidDuration == 0) { // not subscribed
      tvExpiryDate.setText("--/--/----");

      tvStatus.setText(getResources().getString(R.string.payment_subscription_status_not_subscribe));
      tvStatus.setTextColor(getResources().getColor(R.color.red));
      tvExpiryDate.setTextColor(getResources().getColor(R.color.red));


    } else {
      // expiryDate is epoch milliseconds; SimpleDateFormat accepts a Number here and reads it as a
      // time value.
      tvExpiryDate.setText(new SimpleDateFormat("dd/MM/yyyy").format(dataInfo.expiryDate));

      // A future expiry shows the activated status in green. An expiry at or before the current
      // time shows the expired status in red.
      if (dataInfo.expiryDate > System.currentTimeMillis()) {
        tvStatus.setText(getResources().getString(R.string.payment_subscription_status_activated));
        tvStatus.setTextColor(getResources().getColor(R.color.button_green));

        tvExpiryDate.setTextColor(getResources().getColor(R.color.button_green));
      } else {
        tvStatus.setText(getResources().getString(R.string.payment_subscription_status_expired));
        tvStatus.setTextColor(getResources().getColor(R.color.red));

        tvExpiryDate.setTextColor(getResources().getColor(R.color.red));
      }

    }

    // dataPlans is also the list that payForPlan indexes into, so the adapter and the payment step
    // see the same plans. A new adapter is built on every call, which lets a refetch replace the
    // shown plans.
    dataPlans = dataInfo.dataPlans;

    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setAdapter(new PaymentPlanAdapter(this, dataPlans));
  }

  @OnClick(R.id.back)
  public void onBackClick() {
    finish();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    WindowUtils.setStatusBarColor(getWindow(), Color.WHITE, true);
    WindowUtils.setLightStatusBar(getWindow(), true);

    // The layout must be set before ButterKnife.bind so that the bound view ids can be found.
    DataBindingUtil.setContentView(this, R.layout.activity_payment);

    ButterKnife.bind(this);
    // Injection fills dataRepository, which fetchDataInfo and payForPlan depend on.
    AntilossApplication.from(this)
        .getAppComponent()
        .inject(this);

    device = getIntent().getParcelableExtra(DEVICE_KEY);
    // dataInfo arrives as JSON because createIntent serialized it with Gson; showDataInfo then
    // renders it without a network call.
    dataInfo = new Gson().fromJson(getIntent().getStringExtra(DATA_PLAN_KEY), DataInfoResponseData.class);

    showDataInfo();
  }

  /**
   * Called by the PayPal page's script through the "JavaPay" object, and also directly by the
   * Alipay flow. JavaScript interface calls arrive on a WebView thread, so the view work is posted
   * to the UI thread.
   */
  @JavascriptInterface
  public void payClose() {
    ToastUtils.show(this, getResources().getString(R.string.payment_subscribe_failed));
    runOnUiThread(() -> {
      mWebView.setVisibility(View.GONE);
      fetchDataInfo();
    });
  }

  /**
   * Success counterpart of payClose, reached the same two ways; the refetch picks up the new
   * expiry date and status.
   */
  @JavascriptInterface
  public void paySuccess() {
    ToastUtils.show(this, getResources().getString(R.string.payment_subscribe_succeed));
    runOnUiThread(() -> {
      mWebView.setVisibility(View.GONE);
      fetchDataInfo();
    });
  }

  public static Intent createIntent(Context context, DeviceEntity device, DataInfoResponseData dataInfo) {
    Intent i = new Intent(context, PaymentActivity.class);
    i.putExtra(DEVICE_KEY, device);
    i.putExtra(DATA_PLAN_KEY, new Gson().toJson(dataInfo));
    return i;
  }


  /**
   * plan is an index into dataPlans, so it must lie within that list's bounds. A gateway other
   * than paypal or alipay does nothing.
   */
  @SuppressLint("SetJavaScriptEnabled")
  public void payForPlan(int plan) {

    if (dataPlans.get(plan).gateway == DataPlan.Gateway.paypal) {
      mWebView.setVisibility(View.VISIBLE);
      // JavaScript is needed for the page to call back through JavaPay; DOM storage is enabled for
      // the page's own scripts.
      mWebView.getSettings().setJavaScriptEnabled(true);
      mWebView.getSettings().setDomStorageEnabled(true);

      loadingDialog.showMessage(getResources().getString(R.string.loading_holder));

      WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
          // The loading dialog shown before loadUrl is dismissed once the page has finished
          // loading.
          runOnUiThread(() -> loadingDialog.dismiss());

          super.onPageFinished(view, url);
        }
      };


      mWebView.setBackgroundColor(Color.TRANSPARENT);
      mWebView.setWebViewClient(webViewClient);
      // Exposes this activity to the page as JavaPay; only methods marked @JavascriptInterface,
      // here paySuccess and payClose, can be called from script.
      mWebView.addJavascriptInterface(this, "JavaPay");

      // The query passes the session token, the device MAC address and IMSI, and the chosen plan's
      // token; imsi_encoded is fixed at 0.
      String s = "https://api.service.example/paypal.html" + "?session=" + dataRepository.getToken() + "&" + "mac_address=" + device.getAddress() + "&" +
          "sim_number=" + device.getImsi() + "&" + "data_plan_token=" + dataPlans.get(plan).token + "&" + "imsi_encoded=0";
      // the query carries the session token, so only the page address is logged
      Timber.d("Pay Url is :" + s.substring(0, s.indexOf('?')));
      mWebView.loadUrl(s);
    } else if (dataPlans.get(plan).gateway == DataPlan.Gateway.alipay) {

      // The server first creates an order for the device and plan. Its orderString is then handed
      // to the Alipay SDK.
      dataRepository.createAlipayPayment(device.getImsi(), device.getAddress(), dataPlans.get(plan).token)
          .subscribeOn(Schedulers.io())
          .map(response -> {
            PayTask alipay = new PayTask(PaymentActivity.this);
            // payV2 blocks until the user leaves the Alipay screen and returns its result as a map
            // of strings, so it has to run off the main thread.
            Map<String, String> result = alipay.payV2(response.orderString, true);
            return result;
          })
          .subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(map -> {
            try {
              JSONObject jsonObject = new JSONObject(map);
              // getInt converts the string value in the map to an int; if the key is missing or
              // not numeric, a JSONException sends the flow to payClose.
              int resultStatus = jsonObject.getInt("resultStatus");

              if (resultStatus == 9000) {// 支付宝当成功

                // result is itself a JSON string, so it is parsed again to reach the trade number
                // nested under alipay_trade_app_pay_response.
                String result = jsonObject.getString("result");
                JSONObject object = new JSONObject(result);
                object = object.getJSONObject("alipay_trade_app_pay_response");
                String out_trade_no = object.getString("out_trade_no");
                loadingDialog.showMessage(getResources().getString(R.string.loading_holder));
                // The client-side status alone does not decide the outcome: the server is asked to
                // confirm the trade number, and only a reply ending in TRADE_SUCCESS counts as
                // paid.
                dataRepository.checkAlipay(out_trade_no)
                    .subscribe(s -> {
                      loadingDialog.dismiss();
                      if (s.endsWith("TRADE_SUCCESS")) {
                        paySuccess();
                      } else {
                        payClose();
                      }
                    }, throwable -> {
                      payClose();
                      loadingDialog.dismiss();
                      throwable.printStackTrace();
                    });
              } else {
                payClose();
              }
            } catch (JSONException e) {
              payClose();
              e.printStackTrace();
            }
          }, e -> {
            e.printStackTrace();
            payClose();
          });

    }
  }


}
