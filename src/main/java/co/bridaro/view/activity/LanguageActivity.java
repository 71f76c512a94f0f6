/*
 * Lets the user pick one of four languages; the icons behave as a radio group, with only the
 * tapped one marked selected. At start the stored locale is highlighted. A tap stores the new
 * language in app preferences and sends a broadcast with a fixed action. After 200 ms it starts
 * the splash screen so the app starts again under the new locale.
 */
package co.bridaro.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.util.LocaleUtils;
import co.bridaro.view.utils.ClickDebouncer;

import java.util.concurrent.TimeUnit;

import rx.Observable;

import timber.log.Timber;

public class LanguageActivity extends BaseActivity {

    @BindView(R.id.iv_english)
    ImageView ivEnglish;
    @BindView(R.id.iv_chinese)
    ImageView ivChinese;
    @BindView(R.id.iv_spanish)
    ImageView ivSpanish;
    @BindView(R.id.iv_russian)
    ImageView ivRussian;

    /**
     * Runs only when ClickDebouncer allows the click, so a tap inside the debounce window changes
     * nothing stored.
     */
    private void setLanguage(LocaleUtils.Language language) {
        if (ClickDebouncer.allowClick()) {
            AntilossApplication.from(this).getAppComponent().appPreferences().setRgLocale(language);
            // The broadcast is sent before the splash screen starts, and the 200 ms delay comes
            // between them.
            sendBroadcast(new Intent("com.r_guardian.antiloss.BroadcastReceiver.ACTION_KILL_DEVICELISTACTIVITY"));
            Observable.just(true)
                    .delay(200L, TimeUnit.MILLISECONDS)
                    .subscribe(kill -> {
                        startActivity(SplashActivity.createIntent(this));
                    }, Timber::e);


        }
    }

    /**
     * Compares the stored locale with each enum constant's name; a value matching none of the four
     * leaves no icon selected.
     */
    private void highlightCurrentLanguage() {
        String locale = AntilossApplication.from(this).getAppComponent().appPreferences().getRgLocale();
        if (locale.equals(LocaleUtils.Language.zh.name())) {
            ivChinese.setSelected(true);
        } else if (locale.equals(LocaleUtils.Language.en.name())) {
            ivEnglish.setSelected(true);
        } else if (locale.equals(LocaleUtils.Language.es.name())) {
            ivSpanish.setSelected(true);
        } else if (locale.equals(LocaleUtils.Language.ru.name())) {
            ivRussian.setSelected(true);
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set through DataBindingUtil, and ButterKnife then binds its views onto the
        // fields above.
        DataBindingUtil.setContentView(this, R.layout.activity_language);
        ButterKnife.bind(this);

        highlightCurrentLanguage();
    }

    @OnClick(R.id.iv_english)
    public void onEnglishClick(View view) {
        // The selection is updated before setLanguage, so the highlight moves even if the
        // debouncer then ignores the click.
        ivEnglish.setSelected(true);
        ivSpanish.setSelected(false);
        ivChinese.setSelected(false);
        ivRussian.setSelected(false);
        setLanguage(LocaleUtils.Language.en);
    }

    @OnClick(R.id.iv_chinese)
    public void onChineseClick(View view) {
        ivEnglish.setSelected(false);
        ivSpanish.setSelected(false);
        ivChinese.setSelected(true);
        ivRussian.setSelected(false);
        setLanguage(LocaleUtils.Language.zh);
    }

    @OnClick(R.id.iv_spanish)
    public void onSpanishClick(View view) {
        ivEnglish.setSelected(false);
        ivSpanish.setSelected(true);
        ivChinese.setSelected(false);
        ivRussian.setSelected(false);
        setLanguage(LocaleUtils.Language.es);
    }

    @OnClick(R.id.iv_russian)
    public void onRussianClick(View view) {
        ivEnglish.setSelected(false);
        ivSpanish.setSelected(false);
        ivChinese.setSelected(false);
        ivRussian.setSelected(true);
        setLanguage(LocaleUtils.Language.ru);
    }
}
