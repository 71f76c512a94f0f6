package co.bridaro.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds values to one decimal place, half up: 33.36 gives 33.4 and 12.5 stays 12.5.
 */
public final class OneDecimalFormatter {
    private static final OneDecimalFormatter INSTANCE = new OneDecimalFormatter();

    private OneDecimalFormatter() {
    }

    public static OneDecimalFormatter getInstance() {
        return INSTANCE;
    }

    public float formatToOneDecimal(float value) {
        return new BigDecimal(Float.toString(value)).setScale(1, RoundingMode.HALF_UP).floatValue();
    }
}
