// Stand-in for the ads SDK's request timing report settings.
package app.core;

/** Settings of the request timing log. */
public class EventLogSettings {
}
