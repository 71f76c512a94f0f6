package co.bridaro.data.remote;

import co.bridaro.model.ProductParameter;
import co.bridaro.model.deviceFunction.UiType;

import java.util.List;

/**
 * What the server knows of a registered tag. A non-empty userName means another user owns it.
 */
public class ProductRegisterResponseData {
    public String userName;
    public String brand;
    public String modelName;
    public String listName;
    public String series;
    public String url;
    public String resourceUrl;
    public int themeColor;
    public UiType ui;
    public List<String> function;
    public ProductParameter productParameter;
    public Firmware firmware;

    public static class Firmware {
        public String url;
        public String url2;
    }
}
