// Stand-in for the ads SDK's custom tabs helper.
package app.core;

/** The custom tabs client, session and service connection an ad opens tabs with, and who to tell once connected. */
public class ActivityUtils {
    public CustomTabsConnection client;
    public CustomTabsSession session;
    public CustomTabsServiceConnection connection;
    public ContentRequest connectionListener;
}
