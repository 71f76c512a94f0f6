package co.bridaro.data.remote;

/**
 * Answer of the firmware check: the download URLs of a firmware newer than the tag's, or no
 * firmware when the tag's is the latest.
 */
public class NewFirmwareResponseData {
    public ProductRegisterResponseData.Firmware firmware;
}
