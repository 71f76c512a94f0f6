/*
 * Supplies a two-page ViewPager: the first page is filled with the swipe-shadow colour and the
 * second is transparent. Each page is a bare LinearLayout created in instantiateItem, added to the
 * container and returned as its own key object. isViewFromObject then matches by identity, and
 * destroyItem removes that same view. A click on either page is sent to the PageClickListener.
 */
package co.bridaro.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.bridaro.R;

public class ShadowPagerAdapter extends PagerAdapter {

    /**
     * The array length sets the page count, and the index is the page position.
     */
    private static int[] backgroundColors = new int[] {
            R.color.swipe_shadow,
            R.color.transparent
    };
    private Context context;
    private PageClickListener listener;

    public ShadowPagerAdapter(Context context, PageClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return backgroundColors.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setBackgroundResource(backgroundColors[position]);
        linearLayout.setClickable(false);
        container.addView(linearLayout);
        // The listener is read when a click happens, so it must be set before the user can tap.
        linearLayout.setOnClickListener(v -> listener.onPageClick());
        return linearLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface PageClickListener {
        void onPageClick();
    }
}
