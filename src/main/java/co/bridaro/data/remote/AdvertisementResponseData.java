/*
 * The server's list of advertisements for a model, as read from a response.
 */
package co.bridaro.data.remote;

import java.util.List;

public class AdvertisementResponseData {
    public List<AdvertisementData> advertisements;
}
