/*
 * Body of a payment order: its subject, its description body and its total amount, all kept as
 * strings.
 */
package co.bridaro.data.remote;

public class AlipayRequest {
    String subject;
    String body;
    String totalAmount;

    public AlipayRequest(String subject, String body, String totalAmount) {
        this.subject = subject;
        this.body = body;
        this.totalAmount = totalAmount;
    }
}
