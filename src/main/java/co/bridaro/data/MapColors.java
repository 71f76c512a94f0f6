package co.bridaro.data;

/**
 * Stroke and fill of the circle around a lost record on the AMap line screen: the grey ones the
 * Google map line screen draws.
 */
public final class MapColors {

    public static final int CIRCLE_STROKE_COLOR = AppConstants.GREY_COLOR;
    public static final int CIRCLE_FILL_COLOR = AppConstants.DEFAULT_BACKGROUND_COLOR;

    private MapColors() {
    }
}
