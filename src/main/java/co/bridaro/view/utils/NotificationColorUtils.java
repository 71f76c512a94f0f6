/*
 * Decides whether the platform's notification text is light by finding the title's text color and
 * measuring its RGB distance from black. An AppCompatActivity context inflates the default
 * notification layout; any other context builds a dummy notification with known text and applies
 * its RemoteViews. Both paths look for the title ID first and then walk the view tree as a
 * fallback. dummyTextColor keeps the last color found by the dummy-text search and is shared
 * across calls.
 */
package co.bridaro.view.utils;

import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NotificationColorUtils {
    /**
     * Euclidean RGB distance below which two colors count as similar; black to white is about
     * 441.7.
     */
    private static final double COLOR_DISTANCE_THRESHOLD = 180.0;

    /**
     * Set from inside the visitor because an anonymous class cannot assign a local. If no TextView
     * shows the dummy text, the value from an earlier call, or 0, is returned.
     */
    private static int dummyTextColor;

    /**
     * Inflates the layout that a bare builder's content view uses, then reads its title color.
     */
    private static int findTitleColorFromLayout(final Context context) throws Exception {
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        final Notification notification = builder.build();
        final int layoutResId = notification.contentView.getLayoutId();
        final ViewGroup layout = (ViewGroup)LayoutInflater.from(context).inflate(layoutResId, null);
        final TextView notificationTitle = (TextView)layout.findViewById(android.R.id.title);

        if (notificationTitle == null) {
            // ID of title TextView is different, fallback to find TextView with bigger font size
            final List<TextView> textViews = new ArrayList<>();

            forEachView(layout, new ViewVisitor() {
                @Override
                public void visit(final View view) {
                    if (view instanceof TextView) {
                        textViews.add((TextView)view);
                    }
                }
            });

            // Picks the TextView with the largest text size, and ties keep the first one: sizes
            // 14, 16, 16 pick index 1. If the layout holds no TextView, get(0) throws.
            int maxFontSizePos = 0;
            // Starting at Integer.MIN_VALUE makes the first TextView always win the first
            // comparison.
            float maxFontSize = Integer.MIN_VALUE;
            final int textViewsCount = textViews.size();

            for (int i = 0; i < textViewsCount; i++) {
                float fontSize = textViews.get(i).getTextSize();

                if (fontSize > maxFontSize) {
                    maxFontSize = fontSize;
                    maxFontSizePos = i;
                }
            }

            return textViews.get(maxFontSizePos).getCurrentTextColor();
        } else {
            return notificationTitle.getCurrentTextColor();
        }
    }

    private static int findTitleColorFromDummyNotification(final Context context) throws Exception {
        // Context is not of type AppCompatActivity,
        // create a dummy notification in order to find out text color
        final String DUMMY_CHANNEL_ID = "getNotificationColorInternal";
        // The notification is only built and applied here, never posted, so the channel ID only
        // has to satisfy the builder.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DUMMY_CHANNEL_ID);
        builder.setContentText("DUMMY_TITLE");
        final Notification notification = builder.build();
        // apply() inflates the RemoteViews with the dummy text already set, which is what the
        // fallback search matches on.
        final ViewGroup layout = (ViewGroup)notification.contentView.apply(context, new FrameLayout(context));

        final TextView notificationTitle = (TextView)layout.findViewById(android.R.id.title);

        if (notificationTitle == null) {
            // ID of title TextView is different, fallback to find TextView with dummy title text
            forEachView(layout, new ViewVisitor() {
                @Override
                public void visit(final View view) {
                    if (view instanceof TextView) {
                        final TextView textView = (TextView)view;

                        if ("DUMMY_TITLE".equals(textView.getText().toString())) {
                            dummyTextColor = textView.getCurrentTextColor();
                        }
                    }
                }
            });
        } else {
            return notificationTitle.getCurrentTextColor();
        }

        return dummyTextColor;
    }

    /**
     * True if the notification text (title, content, etc) is light.
     *
     * @param context the context
     *
     * @return true if the notification text is light
     */
    public static boolean isTextColorLight(final Context context) throws Exception {
        final int textColor = getNotificationTextColor(context);

        // Text counts as light when it is not within the threshold of black; dark gray 0x444444 is
        // about 117.8 away, so it is not light, while white at 441.7 is.
        return !isColorSimilar(Color.BLACK, textColor);
    }

    /**
     * Resolve Notification text color.
     *
     * @param context the context
     *
     * @return context's notification text color
     */
    private static int getNotificationTextColor(final Context context) throws Exception {
        // Activity contexts take the inflation path; every other context, such as an application
        // or service context, goes through the dummy notification.
        if (context instanceof AppCompatActivity) {
            return findTitleColorFromLayout(context);
        }

        return findTitleColorFromDummyNotification(context);
    }

    private static boolean isColorSimilar(final int baseColor, final int color) throws Exception {
        // Alpha is forced to opaque, so only the RGB channels matter.
        final int simpleBaseColor = baseColor | 0xff000000;
        final int simpleColor = color | 0xff000000;
        final int redDistance = (Color.red(simpleBaseColor) - Color.red(simpleColor));
        final int greenDistance = (Color.green(simpleBaseColor) - Color.green(simpleColor));
        final int blueDistance = (Color.blue(simpleBaseColor) - Color.blue(simpleColor));
        // For black against mid-gray 0x808080, the distance is sqrt(3 * 128^2), about 221.7, which
        // is above 180, so the two are not similar.
        final double distance =
                Math.sqrt((redDistance * redDistance) + (greenDistance * greenDistance)
                                  + (blueDistance * blueDistance));

        return distance < COLOR_DISTANCE_THRESHOLD;
    }

    /**
     * Walks the tree depth-first in pre-order: it visits the view itself, then recurses into each
     * child of a ViewGroup. A null view or visitor ends that branch.
     */
    private static void forEachView(final View view, final ViewVisitor visitor) throws Exception {
        if (view != null && visitor != null) {
            visitor.visit(view);

            if (view instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup)view;
                final int viewGroupSize = viewGroup.getChildCount();

                for (int i = 0; i < viewGroupSize; i++) {
                    forEachView(viewGroup.getChildAt(i), visitor);
                }
            }
        }
    }

    private interface ViewVisitor {
        void visit(View view);
    }
}
