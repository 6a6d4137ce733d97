// Stand-in for the ads SDK's web view load options of an ad configuration.
package app.core;

/** The timeout in seconds and the tag the ad's web view load waits with. */
public final class RequestOptions2 {
    public int timeout;
    public int tag;
}
