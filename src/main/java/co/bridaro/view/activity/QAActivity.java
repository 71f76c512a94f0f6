/*
 * Lists five questions; tapping one opens QAActivity2 with that question's number from 1 to 5, and
 * the back view calls onBackPressed.
 */
package co.bridaro.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.R;

public class QAActivity extends BaseActivity {
  @OnClick(R.id.back)
  public void onBackClick() {
    onBackPressed();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DataBindingUtil.setContentView(this, R.layout.activity_qa);
    ButterKnife.bind(this);
  }

  /**
   * Each handler differs only in the number passed on, which QAActivity2 uses to pick which answer
   * to show.
   */
  @OnClick(R.id.question_1)
  public void onQuestion1Click() {
    QAActivity2.start(this, 1);
  }

  @OnClick(R.id.question_2)
  public void onQuestion2Click() {
    QAActivity2.start(this, 2);
  }

  @OnClick(R.id.question_3)
  public void onQuestion3Click() {
    QAActivity2.start(this, 3);
  }

  @OnClick(R.id.question_4)
  public void onQuestion4Click() {
    QAActivity2.start(this, 4);
  }

  @OnClick(R.id.question_5)
  public void onQuestion5Click() {
    QAActivity2.start(this, 5);
  }
}
