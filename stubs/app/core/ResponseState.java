// Stand-in for the ads SDK's response state of an ad component.
package app.core;

/** Holds the ad response a component renders next instead of fetching one. */
public class ResponseState {
    public AdConfig pendingResponse;
}
