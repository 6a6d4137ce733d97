// Stand-in for the ads SDK's router of mediation adapter events that the usage tracker is given.
package app.core;

/** Routes events between an ad's config and its mediation adapter listener. */
public class EventRouter<ConfigT, ListenerT> {
}
