// Stand-in for the ads SDK's app info signal.
package app.core;

/** The app's Firebase ids, screen name and app id origin, and the instance id timeout when it timed out. */
public final class InfoResult {
    public final String appId;
    public final String instanceId;
    public final String screenName;
    public final String origin;
    public final Long timeout;

    public InfoResult(String appId, String instanceId, String screenName, String origin, Long timeout) {
        this.appId = appId;
        this.instanceId = instanceId;
        this.screenName = screenName;
        this.origin = origin;
        this.timeout = timeout;
    }
}
