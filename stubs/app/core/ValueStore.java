// Stand-in for the ads SDK's store of values held under lookup keys.
package app.core;

/** The store a ValueRegistry holds its values in. */
public final class ValueStore {
    /** The value held under the key; nothing is held without the ad service, so null. */
    public Object lookup(LookupKey key) {
        return null;
    }
}
