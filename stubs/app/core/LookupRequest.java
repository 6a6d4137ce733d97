// Stand-in for the ads SDK's cached config lookup request.
package app.core;

/** What a cached config lookup reads: the cache, the ad whose key is looked up and the group it is in. */
public final class LookupRequest {
    public final JsonConfigCache cache;
    public final AdUnitKey adInfo;
    public final String group;

    public LookupRequest(JsonConfigCache cache, AdUnitKey adInfo, String group) {
        this.cache = cache;
        this.adInfo = adInfo;
        this.group = group;
    }
}
