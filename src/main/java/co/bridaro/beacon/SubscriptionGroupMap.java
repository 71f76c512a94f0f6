package co.bridaro.beacon;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Map of subscriptions, aggregated in a CompositeSubscription
 * so we can fire different subscriptions for each composite group
 * and we only unsubscribe from a group
 */
public class SubscriptionGroupMap {
  /**
   * Created on the first accepted add. Until then, every reader treats null as an empty map.
   */
  private ConcurrentMap<String, CompositeSubscription> subscriptions;

  /**
   * Adds a subscription to the map under a group id
   *
   * @param id           id of the group
   * @param subscription subscription to be added
   */
  public void addSubscription(String id, Subscription subscription) {

    // Subscriptions that are already unsubscribed are dropped, so they never create or grow a
    // group.
    if (subscription.isUnsubscribed()) {
      return;
    }

    // The lock makes the null check, the map creation and the contains-then-put one step. Two adds
    // with a new id therefore end up in one group.
    synchronized (this) {
      if (subscriptions == null) {
        subscriptions = new ConcurrentHashMap<>();
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        compositeSubscription.add(subscription);
        subscriptions.put(id, compositeSubscription);
      } else if (!subscriptions.containsKey(id)) {
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        compositeSubscription.add(subscription);

        subscriptions.put(id, compositeSubscription);
      } else {
        subscriptions.get(id).add(subscription);
      }
    }
  }

  /**
   * Retrieves a group subscription
   *
   * @param id id of the group
   * @return the group of subscriptions
   */
  public CompositeSubscription getSubscription(String id) {
    synchronized (this) {
      if (subscriptions == null) return null;
      if (subscriptions.containsKey(id)) return subscriptions.get(id);
    }
    return null;
  }

  /**
   * removes a subscription from the map
   *
   * @param id id of the group
   */
  public void removeSubscription(String id) {
    synchronized (this) {
      if (subscriptions == null) return;
      // The removed group is unsubscribed as a whole. Unknown ids are ignored.
      if (subscriptions.containsKey(id)) subscriptions.remove(id).unsubscribe();
    }
  }

  /**
   * unsubscribe every subscription from every group
   */
  public synchronized void unsubscribeAll() {
    // Each group is unsubscribed before its entry is removed. The map stays allocated, so later
    // adds reuse it.
    if (subscriptions == null) return;
    Iterator<Map.Entry<String, CompositeSubscription>> iterator = subscriptions.entrySet().iterator();
    while (iterator.hasNext()) {
      iterator.next().getValue().unsubscribe();
      iterator.remove();
    }
  }

  /**
   * count of how many groups are inside this map
   *
   * @return count
   */
  public int subscriptionCount() {
    if (subscriptions == null) return 0;
    return subscriptions.size();
  }

  /**
   * checks if there is a group of subscriptions active
   *
   * @param id id of the group
   * @return {@code true} if there is a group, {@code false} is not
   */
  public boolean hasSubscription(String id) {
    if (subscriptions == null) return false;
    // Only groups that were added and not yet removed count; a group whose members were
    // unsubscribed elsewhere still counts.
    return subscriptions.containsKey(id);
  }

  /**
   * Checks if there is any group in this map
   *
   * @return {@code true} there are groups, {@code false} if is empty
   */
  public boolean hasSubscriptions() {
    synchronized (this) {
      return subscriptions != null && !subscriptions.isEmpty();
    }
  }
}
