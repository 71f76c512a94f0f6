/*
 * Screen where the user proves identity by fingerprint or by password before continuing. Either
 * success path reaches finishWithResult. That method ends the screen with RESULT_OK for the
 * caller, or opens the reset screen instead when this screen was opened for a password reset.
 */
package co.bridaro.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.R;
import co.bridaro.util.DialogHelper;

public class UserVerifyActivity extends BaseActivity {

  public static final String EXTRA_DATA_RESET_PASSWORD = "DATA_RESET_PASSWORD";

  private static final int REQUEST_CODE_MATCH_PASSWORD = 1000;

  @BindView(R.id.tv_content)
  TextView tvContent;
  /**
   * Cleared in onCreate when the reset-password extra is set; otherwise the caller receives
   * RESULT_OK.
   */
  private boolean returnsResult = true;
  private boolean isResetPassword = false;

  private void finishWithResult() {
    // returnsResult is false only in reset mode, so exactly one branch runs on every success.
    if (returnsResult) {
      setResult(RESULT_OK);
      finish();
    } else if (isResetPassword) {
      startActivity(new Intent(this, ResetPasswordActivity.class));
      finish();
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful password match continues; cancelling that screen leaves this one open.
    if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_MATCH_PASSWORD) {
      finishWithResult();
    }
  }

  @OnClick(R.id.back) public void onBackClick() {
    onBackPressed();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DataBindingUtil.setContentView(this, R.layout.activity_user_verify);
    ButterKnife.bind(this);
    isResetPassword = getIntent().getBooleanExtra(EXTRA_DATA_RESET_PASSWORD, false);
    if(isResetPassword){
      returnsResult = false;
    }
  }

  @OnClick(R.id.btn_fingerprint) public void onFingerprintClick() {
    DialogHelper.showFingerprintDialog(this, () -> finishWithResult());
  }

  @OnClick(R.id.btn_password) public void onPasswordClick() {

    Intent intent = new Intent(this, MatchPasswordActivity.class);
    // Forwards the reset flag under the same extra key.
    intent.putExtra(EXTRA_DATA_RESET_PASSWORD,isResetPassword);
    startActivityForResult(intent, REQUEST_CODE_MATCH_PASSWORD);
  }
}
