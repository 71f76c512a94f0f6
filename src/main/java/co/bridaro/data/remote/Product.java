/*
 * Copies a Device's address, name and firmware, batch, series, model and hardware numbers into the
 * fields the server receives; the values are read once, in the constructor.
 */
package co.bridaro.data.remote;

import co.bridaro.model.Device;

/**
 * A tag as it is registered on the server.
 */
public class Product {
    String macAddress;
    String name;
    Integer firmware;
    Integer batch;
    Integer series;
    Integer model;
    Integer hardware;

    public Product(Device device) {
        this.macAddress = device.getAddress();
        this.name = device.getName();
        this.firmware = device.getFirmware();
        this.batch = device.getBatch();
        this.series = device.getSeries();
        this.model = device.getModel();
        this.hardware = device.getHardware();
    }
}
