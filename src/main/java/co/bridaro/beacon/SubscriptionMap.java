package co.bridaro.beacon;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Subscription;

/**
 * Map of subscriptions. Automatically unsubscribes any previous subscription
 * added with the same tag
 */
public class SubscriptionMap {
  private final ConcurrentHashMap<String, Subscription> subscriptions = new ConcurrentHashMap<>();

  /**
   * Add a subscription, automatically unsubcribing any previous subscription
   * added with the same tag
   *
   * @param tag          tag of the subscription
   * @param subscription subscription to add
   */
  public void addSubscription(String tag, Subscription subscription) {
    // put swaps and returns the old value in one atomic step, so only the displaced subscription
    // is unsubscribed.
    Subscription previousSubscription = subscriptions.put(tag, subscription);
    if (previousSubscription != null && !previousSubscription.isUnsubscribed()) {
      previousSubscription.unsubscribe();
    }
  }

  /** remove a subcription, unsubscribing it if necessary
   *
   * @param tag tag of the subscription
   * @return {@code true} when the tag was removed, {@code false} if wasn't already present
   */
  public boolean removeSubscription(String tag) {
    // Removing before unsubscribing means a subscription added later under the same tag is never
    // ended by this call.
    Subscription subscription = subscriptions.remove(tag);

    if (subscription == null) {
      return false;
    }
    if (!subscription.isUnsubscribed()) subscription.unsubscribe();
    return true;
  }

  /**
   * unsubscribes all registered subscriptions
   */
  public void unsubscribeAll() {
    Iterator<Map.Entry<String, Subscription>> iterator = subscriptions.entrySet().iterator();
    while (iterator.hasNext()) {
      Subscription subscription = iterator.next().getValue();
      // The entry leaves the map before it is unsubscribed.
      iterator.remove();
      if (!subscription.isUnsubscribed()) subscription.unsubscribe();
    }
  }
}
