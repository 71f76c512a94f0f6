/*
 * Shows a preparation screen before an OAD run: an animated image and two instruction lines in
 * which the middle part is highlighted in red. The start button passes the MAC address, file path
 * and repeat flag from this screen's intent to OADActivity.startOadWithFile and then finishes. The
 * back button behaves like a normal back press.
 */
package co.bridaro.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.R;
import co.bridaro.util.AppUtils;
import co.bridaro.view.utils.ImageBindingAdapters;

public class OadPrepareActivity extends BaseActivity {
    @BindView(R.id.iv_gif)
    ImageView ivGif;
    @BindView(R.id.tv_need_be_red_1)
    TextView tvNeedBeRed1;
    @BindView(R.id.tv_need_be_red_2)
    TextView tvNeedBeRed2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_oad_prepare);
        ButterKnife.bind(this);
        ImageBindingAdapters.loadResourceImage(ivGif, R.drawable.oad);
        // Each line is built from three string resources; only the middle one goes through
        // AppUtils.toRedHtml, and the joined text is then parsed by Html.fromHtml.
        tvNeedBeRed1.setText(Html.fromHtml(getResources().getString(R.string.oad_10_cm_1) +
                AppUtils.toRedHtml(getResources().getString(R.string.oad_10_cm_2)) +
                getResources().getString(R.string.oad_10_cm_3)));
        tvNeedBeRed2.setText(Html.fromHtml(getResources().getString(R.string.oad_sim_needle_in_prepare_1)
                + AppUtils.toRedHtml(getResources().getString(R.string.oad_sim_needle_in_prepare_2))
                + getResources().getString(R.string.oad_sim_needle_in_prepare_3)));

    }

    @OnClick(R.id.back)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.btn_start)
    public void onStartClick() {
        // The three extras are passed through unchanged: a missing MacAddress or FilePath arrives
        // as null, and IsOadAgain defaults to false.
        OADActivity.startOadWithFile(this, getIntent().getStringExtra("MacAddress"),
                getIntent().getStringExtra("FilePath"), getIntent().getBooleanExtra("IsOadAgain", false));
        // Finishing here takes this screen off the back stack, so leaving the OAD screen does not
        // return to it.
        finish();
    }
}
