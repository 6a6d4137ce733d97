// Stand-in for the ads SDK's indexed item listener.
package app.core;

/** Told of an item and its index. */
public interface IndexedListener {
    void onItem(Object item, int index);
}
