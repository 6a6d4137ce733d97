// Stand-in for the ads SDK's ad configuration (not in the first commit).
package app.core;

/** Configuration of one ad from the ad response. */
public class AdConfig {
    public int adType;
}
