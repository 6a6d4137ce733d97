package app.core;

/**
 * What a {@link StoreOwner} hands out.
 */
public class Store {
}
