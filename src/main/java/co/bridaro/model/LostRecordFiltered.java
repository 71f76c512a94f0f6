package co.bridaro.model;

/**
 * A lost record after GeoUtils.filterLostRecords merged it with its neighbours: where the tag was
 * lost, how accurate that is, over which time and with which confidence.
 */
public class LostRecordFiltered {
    private double accuracy;
    private double latitude;
    private double longitude;
    private long startTime;
    private long endTime;
    private double confidence;

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public double getConfidence() {
        return confidence;
    }

    public void setConfidence(double confidence) {
        this.confidence = confidence;
    }
}
