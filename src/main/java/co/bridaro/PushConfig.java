/*
 * Holds a push-provider write permission name suffixed with the application id.
 */
package co.bridaro;

public final class PushConfig {

    public static final class PushPermissions {

        public static final String WRITE_PROVIDER_PERMISSION = "baidu.push.permission.WRITE_PUSHINFOPROVIDER." + BuildConfig.APPLICATION_ID;

    }

}
