/*
 * Shows the answer to one question chosen by number. start is the entry point: it drops clicks
 * that come too soon after another and puts the number in the intent. onCreate reads that number,
 * makes only the matching answer view visible, and for question 5 also loads five guide images
 * through Glide.
 */
package co.bridaro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.R;
import co.bridaro.view.utils.ClickDebouncer;

import com.bumptech.glide.Glide;

public class QAActivity2 extends BaseActivity {

  /**
   * The intent key written by start and read in onCreate.
   */
  private static final String QUESTION_NUM_KEY = "DATA_QUESTION_NUM";

  @BindView(R.id.answer_1)
  View answer1;

  @BindView(R.id.answer_2)
  View answer2;

  @BindView(R.id.answer_3)
  View answer3;

  @BindView(R.id.answer_4)
  View answer4;

  @BindView(R.id.answer_5)
  View answer5;

  private int currentQuestion = 0;

  public static void start(Context action, int question) {
    // ClickDebouncer rejects rapid repeat taps, so a double tap does not open this screen twice; a
    // rejected call just returns.
    if (!ClickDebouncer.allowClick()) return;
    Intent i = new Intent(action, QAActivity2.class);

    i.putExtra(QUESTION_NUM_KEY, question);
    action.startActivity(i);
  }

  @OnClick(R.id.back)
  public void onBackClick() {
    onBackPressed();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DataBindingUtil.setContentView(this, R.layout.activity_qa2);
    ButterKnife.bind(this);
    // An intent without the extra falls back to question 1.
    currentQuestion = getIntent().getIntExtra(QUESTION_NUM_KEY, 1);

    // Each case shows one answer and hides the other four. A number outside 1 to 5 matches no
    // case, so every answer keeps the visibility set in the layout.
    switch (currentQuestion) {
      case 1:
        answer1.setVisibility(View.VISIBLE);
        answer2.setVisibility(View.GONE);
        answer3.setVisibility(View.GONE);
        answer4.setVisibility(View.GONE);
        answer5.setVisibility(View.GONE);
        break;
      case 2:
        answer1.setVisibility(View.GONE);
        answer2.setVisibility(View.VISIBLE);
        answer3.setVisibility(View.GONE);
        answer4.setVisibility(View.GONE);
        answer5.setVisibility(View.GONE);
        break;
      case 3:
        answer1.setVisibility(View.GONE);
        answer2.setVisibility(View.GONE);
        answer3.setVisibility(View.VISIBLE);
        answer4.setVisibility(View.GONE);
        answer5.setVisibility(View.GONE);
        break;
      case 4:
        answer1.setVisibility(View.GONE);
        answer2.setVisibility(View.GONE);
        answer3.setVisibility(View.GONE);
        answer4.setVisibility(View.VISIBLE);
        answer5.setVisibility(View.GONE);
        break;
      case 5:
        answer1.setVisibility(View.GONE);
        answer2.setVisibility(View.GONE);
        answer3.setVisibility(View.GONE);
        answer4.setVisibility(View.GONE);
        answer5.setVisibility(View.VISIBLE);
        // The guide images are loaded only when answer 5 is shown, so the other questions never
        // trigger these loads.
        loadGuideImage(miui10Guide1, R.drawable.miui10_guide1);
        loadGuideImage(miui10Guide2, R.drawable.miui10_guide2);
        loadGuideImage(miui10Guide3, R.drawable.miui10_guide3);
        loadGuideImage(miui10Guide4, R.drawable.miui10_guide4);
        loadGuideImage(miui10Guide5, R.drawable.miui10_guide5);
        break;
    }
  }

  @BindView(R.id.miui10_guide1)
  ImageView miui10Guide1;

  @BindView(R.id.miui10_guide2)
  ImageView miui10Guide2;

  @BindView(R.id.miui10_guide3)
  ImageView miui10Guide3;

  @BindView(R.id.miui10_guide4)
  ImageView miui10Guide4;

  @BindView(R.id.miui10_guide5)
  ImageView miui10Guide5;

  /**
   * Loads a drawable into the view with Glide, scaled with fitCenter. The call is skipped when the
   * view or its context is null or when res is 0.
   */
  public void loadGuideImage(ImageView iv, int res) {
    if (iv != null && iv.getContext() != null && res != 0) {
      Glide.with(iv.getContext())
          .load(res)
          .fitCenter()
          .into(iv);
    }
  }
}
