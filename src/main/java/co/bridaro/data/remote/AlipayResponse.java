package co.bridaro.data.remote;

/**
 * The signed order that the Alipay SDK's payV2 takes.
 */
public class AlipayResponse {
    public String orderString;
}
