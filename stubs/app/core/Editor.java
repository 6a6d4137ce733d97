// Stand-in for the ads SDK's key-value editor interface (not in the first commit).
package app.core;

/** Takes one key and its value. */
public interface Editor {
    void put(String key, String value);
}
