// Stand-in for the ads SDK's ad configuration.
package app.core;

/** Configuration of one ad from the ad response. */
public class AdConfig {
    public int adType;
}
