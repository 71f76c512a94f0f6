package co.bridaro.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.R;

/**
 * Shown when the server knows a newly paired tag but sends no screen data for it: this version of
 * the app cannot show the tag, so it asks the user to update the app from the store.
 */
public class UpgradeActivity extends BaseActivity {

  private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

  public static void start(Context context) {
    context.startActivity(new Intent(context, UpgradeActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_upgrade);
    ButterKnife.bind(this);
  }

  @OnClick(R.id.cancel)
  public void cancel() {
    finish();
  }

  /**
   * Opens the app's store page; without a browser or store on the device the screen just closes.
   */
  @OnClick(R.id.confirm)
  public void confirm() {
    try {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + getPackageName())));
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
    }
    finish();
  }
}
