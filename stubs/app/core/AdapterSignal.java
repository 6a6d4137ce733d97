// Stand-in for the ads SDK's signal of the adapter provider.
package app.core;

/** The signal an adapter provider supplies; what it carries comes from the ad service, so it holds nothing. */
public class AdapterSignal {
}
