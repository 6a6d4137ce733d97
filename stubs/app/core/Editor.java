// Stand-in for the ads SDK's key-value editor interface.
package app.core;

/** Takes one key and its value. */
public interface Editor {
    void put(String key, String value);
}
