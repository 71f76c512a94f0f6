package co.bridaro.data.remote;

/**
 * Asks for the positions the tag reported over GPRS after latestReportTime (ms).
 */
public class LocateRequest {
    public long latestReportTime;
    public String macAddress;
    public String imsi;
}
