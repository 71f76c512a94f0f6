package co.bridaro.data.remote;

/**
 * One advertisement of a model; no caller reads a field of it yet.
 */
public class AdvertisementData {
}
