/*
 * Body for user settings updates: push service details and a push flag, assigned directly.
 */
package co.bridaro.data.remote;

public class UserUpdateRequest {
    public PushService pushService;

    public boolean enablePush;
}
