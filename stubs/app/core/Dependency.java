// Stand-in for the ads SDK's fetched dependency (not in the first commit).
package app.core;

/** A dependency bound with the executor it is called on. */
public class Dependency {
}
