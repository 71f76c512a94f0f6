package co.bridaro.data.remote;

/**
 * Registers a tag that identifies itself: its identifier bytes, read from the tag, in Base64.
 */
public class ProductVerifyRequest {
    String identifier;
    Integer firmware;

    public ProductVerifyRequest(String identifier, Integer firmware) {
        this.identifier = identifier;
        this.firmware = firmware;
    }
}
