// Stand-in for the ads SDK's broadcast receiver registry (not in the first commit).
package app.core;

/** The ads SDK's broadcast receiver registry, held by AppComponents. */
public class EventBusImpl {
}
