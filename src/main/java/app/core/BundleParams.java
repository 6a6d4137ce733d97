package app.core;

import java.util.HashMap;

/** A map of keys to values, for small maps built and read by key. */
public class BundleParams<K, V> extends HashMap<K, V> {
}
