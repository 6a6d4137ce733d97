// Stand-in for the ads SDK's fetcher of ad settings that a loader is made with.
package app.core;

/** Fetches the ad settings a loader uses. */
public class SettingsFetcher {
}
