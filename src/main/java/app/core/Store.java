package app.core;

/**
 * What a {@link StoreOwner} hands out; callers use it only as a type.
 */
public class Store {
}
