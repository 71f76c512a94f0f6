/*
 * ViewPager that ignores every touch, so only code can change its page.
 */
package co.bridaro.view.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that the user cannot swipe: pages change only through setCurrentItem.
 */
public class NoSliderViewPager extends ViewPager {

    public NoSliderViewPager(Context context) {
        super(context);
    }

    public NoSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting leaves touches to the child views of the current page.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not consuming the touch means no drag is ever tracked, so swiping never moves the pager.
        return false;
    }
}
