// Stand-in for the ads SDK's string pair sink interface.
package app.core;

/** Takes one key and its value. */
public interface StringSink {
    void put(String key, String value);
}
