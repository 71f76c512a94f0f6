/*
 * Slides a view upward by its own height over 500 ms and marks it GONE.
 */
package co.bridaro.user.ui;

import android.view.View;
import android.view.animation.TranslateAnimation;

public class SlideOutHelper {

    /**
     * The height is read at call time; a view not yet laid out reports 0, which gives a
     * zero-distance slide.
     */
    public static void slideOutAndHide(final View layout) {
        //SlideOut视图
        TranslateAnimation ta=new TranslateAnimation(0f, 0f, 0f, -layout.getHeight());
        ta.setDuration(500);
        ta.setFillAfter(true);//设置不回弹
        layout.startAnimation(ta);
        layout.setVisibility(View.GONE);
    }

}
