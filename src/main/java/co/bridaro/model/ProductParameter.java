/*
 * Plain holder of product settings as public int fields, each defaulting to 0.
 */
package co.bridaro.model;

public class ProductParameter {
    public int version;
    public int weight;
    public int faultyLocatePeriod;
    public int minLocatePeriod;
    public int maxLocatePeriod;
}
