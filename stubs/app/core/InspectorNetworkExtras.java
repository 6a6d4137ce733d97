// Stand-in for the ads SDK's ad inspector handler of the network extras web view message.
package app.core;

/** Takes the network extras an ad's page sends to the ad inspector. */
public interface InspectorNetworkExtras extends ResultCallbackKey<Object> {
}
