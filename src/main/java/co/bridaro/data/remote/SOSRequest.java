/*
 * SOS request body made of user ids, a message and a location.
 */
package co.bridaro.data.remote;

import java.util.List;

public class SOSRequest {
    public List<String> userIds;

    public String message;

    public UsageLocation location;

    /**
     * Stores the given list reference, so later changes to the caller's list show up in this
     * request.
     */
    public SOSRequest(List<String> userIds, String message, UsageLocation location) {
        this.userIds = userIds;
        this.message = message;
        this.location = location;
    }
}
