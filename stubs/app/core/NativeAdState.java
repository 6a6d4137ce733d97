// Stand-in for the ads SDK's state of a loaded native ad.
package app.core;

/** Holds the request state of a loaded native ad. */
public class NativeAdState {
    public RequestState requestState;
}
