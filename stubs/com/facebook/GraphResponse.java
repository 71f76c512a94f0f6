/* Stand-in for the Facebook SDK's GraphResponse: the JSON answer to a Graph API request. */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject object;

    GraphResponse(JSONObject object) {
        this.object = object;
    }
}
