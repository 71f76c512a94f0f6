package co.bridaro.data.remote;

/**
 * The user a login answers with: the session goes with every later call.
 */
public class LoginResponseData {
    public String id;
    public String name;
    public String session;
    public boolean enablePush;
}
