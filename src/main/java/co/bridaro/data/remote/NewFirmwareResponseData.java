package co.bridaro.data.remote;

/**
 * Answer of the firmware check; no caller reads a field of it yet.
 */
public class NewFirmwareResponseData {
}
