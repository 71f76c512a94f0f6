/*
 * Sync status values; SyncConverter stores notSynced as 0 and synced as 1.
 */
package co.bridaro.model;

public enum Sync {
    notSynced,
    synced
}
