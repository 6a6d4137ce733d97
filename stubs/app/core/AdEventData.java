// Stand-in for the ads SDK's ad event data.
package app.core;

/** Data an ad event carries. */
public class AdEventData {
}
