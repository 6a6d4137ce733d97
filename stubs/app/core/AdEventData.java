// Stand-in for the ads SDK's ad event data (not in the first commit).
package app.core;

/** Data an ad event carries. */
public class AdEventData {
}
