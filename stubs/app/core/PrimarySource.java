// Stand-in for the ads SDK's primary source of scheduled events.
package app.core;

/** The source of scheduled events used unless the secondary one is switched on. */
public class PrimarySource {
}
