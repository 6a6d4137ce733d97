// Stand-in for the ads SDK's holder of an ad request's params.
package app.core;

/** Holds the request params an ad reports with. */
public class AdParamsHolder {
    public AdParams params;
}
