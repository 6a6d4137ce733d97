// Stand-in for the ads SDK's ping sender.
package app.core;

/** Sends a ping to a URL. */
public interface PingSender {
    void send(String url);
}
