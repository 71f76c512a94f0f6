/*
 * Plain data holder for a plan's token, duration, payment gateway and total amount, with the
 * amount kept as a string plus a currency code.
 */
package co.bridaro.model;

public class DataPlan {
    public enum Gateway {
        paypal,
        alipay
    }

    /**
     * A non-static inner class, so each instance needs an enclosing DataPlan.
     */
    public class TotalAmount {
        public String value;
        public Currency currency;
    }

    public enum Currency {
        USD,
        EUR,
        GBP,
        HKD,
        CNY
    }

    public String token;
    public int duration;
    public Gateway gateway;
    public TotalAmount totalAmount;
}
