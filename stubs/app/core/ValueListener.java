// Stand-in for the ads SDK's value listener interface.
package app.core;

/** Told of a value, alone or with its index. */
public interface ValueListener {
    void onValue(Object value);

    void onValue(Object value, int index);
}
