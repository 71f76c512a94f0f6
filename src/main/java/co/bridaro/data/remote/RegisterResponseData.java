/*
 * Holds id, session and name strings, with no behavior or validation.
 */
package co.bridaro.data.remote;

public class RegisterResponseData {
    public String id;

    public String session;

    public String name;
}
