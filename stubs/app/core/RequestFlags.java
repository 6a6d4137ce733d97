// Stand-in for the ads SDK's flags of the ad web view's requests.
package app.core;

/** The web view requests' flags, each with its key and default value. */
public final class RequestFlags {
    public static final FlagDefinition<Boolean> interceptFlag = FlagDefinition.create("interceptFlag", false);
}
