/*
 * Fills the two injected fields of an AlertNotifier from providers; AlertNotifier's constructor
 * triggers this through the app component. injectMembers and the static per-field methods call
 * get() on the provider each time they run.
 */
package co.bridaro.alert;

import android.app.NotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertNotifierMembersInjector implements MembersInjector<AlertNotifier> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<AlertPlayer> alertControllerProvider;

  public AlertNotifierMembersInjector(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AlertPlayer> alertControllerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.alertControllerProvider = alertControllerProvider;
  }

  public static MembersInjector<AlertNotifier> create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AlertPlayer> alertControllerProvider) {
    return new AlertNotifierMembersInjector(notificationManagerProvider, alertControllerProvider);
  }

  @Override
  public void injectMembers(AlertNotifier instance) {
    // A null instance fails at once with a message, rather than with a bare NullPointerException
    // on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notificationManager = notificationManagerProvider.get();
    instance.alertController = alertControllerProvider.get();
  }

  /**
   * The static per-field variants set one field without needing an injector instance. Unlike
   * injectMembers, they do no null check on instance.
   */
  public static void injectNotificationManager(
      AlertNotifier instance, Provider<NotificationManager> notificationManagerProvider) {
    instance.notificationManager = notificationManagerProvider.get();
  }

  public static void injectAlertController(
      AlertNotifier instance, Provider<AlertPlayer> alertControllerProvider) {
    instance.alertController = alertControllerProvider.get();
  }
}
