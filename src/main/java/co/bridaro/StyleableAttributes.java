package co.bridaro;

/** The attribute arrays that the custom views read, as aapt declares them in R.styleable. */
public final class StyleableAttributes {
    private StyleableAttributes() {
    }

    public static final class Styleables {
        public static final int[] FiveDotsBattery = R.styleable.FiveDotsBattery;
        public static final int[] RatioImageView = R.styleable.RatioImageView;
        public static final int[] RatioLinearLayoutViaHeight = R.styleable.RatioLinearLayoutViaHeight;
        public static final int[] RatioViewPager = R.styleable.RatioViewPager;
        public static final int[] RoundRelativeLayout = R.styleable.RoundRelativeLayout;

        private Styleables() {
        }
    }
}
