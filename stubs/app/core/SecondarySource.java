// Stand-in for the ads SDK's secondary source of scheduled events.
package app.core;

/** The source of scheduled events used when its flag is on. */
public class SecondarySource {
}
