/*
 * Interface for objects that expose a Store through getStore.
 */
package app.core;

public interface StoreOwner {
    Store getStore();
}
