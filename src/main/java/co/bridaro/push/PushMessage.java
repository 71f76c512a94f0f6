/*
 * Push payload parsed from the JSON string a push service delivers. parse reads the "data" object
 * and maps its numeric type to MessageType. It then fills in position, accuracy, text and an
 * optional locate time, returning null for an unknown type or malformed JSON. The class is
 * Serializable so PushNotifier can put it in an intent extra.
 */
package co.bridaro.push;

import android.content.Context;

import co.bridaro.util.GeoUtils;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "data": {
 * "type": "0", // 0-sos 1-locate 2-arrival 3-flight 4-multiRegister
 * "message": "",
 * "latitude": "1",
 * "longitude": "1.00",
 * "accuracy": "1"
 * }
 */
public class PushMessage implements Serializable {

    private double longitude;
    private double accuracy;
    private double latitude;
    private MessageType type;
    private String message;
    private long locateTime;

    public double getAccuracy() {
        return accuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public MessageType getType() {
        return type;
    }

    public void setLocateTime(long millis) {
        this.locateTime = millis;
    }

    public long getLocateTime(){
        return this.locateTime;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    /**
     * Returns null rather than a partial object when "data" is missing, a field has a
     * non-convertible value, or type is outside 0 to 4. For example, type 7 leaves type null, and
     * parse returns before any coordinate is read.
     */
    public static PushMessage parse(Context context, String messageContent) {
        PushMessage pushMessage = new PushMessage();
        JSONObject json;
        try {
            json = new JSONObject(messageContent);

            JSONObject dataJson = json.getJSONObject("data");
            if (dataJson.has("type")) {
                // getInt accepts either a number or a numeric string such as "0", so a
                // string-valued type in the payload still parses.
                if (dataJson.getInt("type") == 0) {
                    pushMessage.type = MessageType.sos;
                } else if (dataJson.getInt("type") == 1) {
                    pushMessage.type = MessageType.locate;
                } else if (dataJson.getInt("type") == 2) {
                    pushMessage.type = MessageType.arrival;
                } else if (dataJson.getInt("type") == 3) {
                    pushMessage.type = MessageType.flight;
                } else if (dataJson.getInt("type") == 4) {
                    pushMessage.type = MessageType.multiRegister;
                }
            }
            if (pushMessage.type == null) {
                return null;
            }

            // A missing latitude, longitude or accuracy reads as 0, and a missing message reads as
            // the empty string.
            double latitude = dataJson.has("latitude") ? dataJson.getDouble("latitude") : 0;
            double longitude = dataJson.has("longitude") ? dataJson.getDouble("longitude") : 0;
            double accuracy = dataJson.has("accuracy") ? dataJson.getDouble("accuracy") : 0;
            String content = dataJson.has("message") ? dataJson.getString("message") : "";

            // Without a locateTime key the field stays 0.
            if (dataJson.has("locateTime")) {
                pushMessage.setLocateTime(dataJson.getLong("locateTime"));
            }

            // Coordinates tagged GCJ02 are stored unchanged. Any other or missing locationType
            // sends them through GeoUtils.convertGpsToAMap, including the 0,0 used when
            // coordinates are absent.
            if (dataJson.has("locationType") && dataJson.getString("locationType").equals("GCJ02")) {
                pushMessage.setLatitude(latitude);
                pushMessage.setLongitude(longitude);
            } else {
                LatLng aMapLatLng = GeoUtils.convertGpsToAMap(context, latitude, longitude);
                pushMessage.setLatitude(aMapLatLng.latitude);
                pushMessage.setLongitude(aMapLatLng.longitude);
            }

            pushMessage.setAccuracy(accuracy);
            pushMessage.setMessage(content);

        } catch (JSONException e) {
            // JSON errors are printed and turned into a null result, which dispatchPushMessage
            // treats as nothing to show.
            e.printStackTrace();
            return null;
        }
        return pushMessage;
    }

    /**
     * The order matches the numeric codes in the class comment, but parse maps each code
     * explicitly, so reordering these constants would not change parsing.
     */
    public enum MessageType {
        sos,
        locate,
        arrival,
        flight,
        multiRegister
    }

}
