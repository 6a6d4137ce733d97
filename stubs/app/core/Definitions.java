// Stand-in for the ads SDK's ad request definitions that a loader is made with.
package app.core;

/** The ad request definitions a loader is made with. */
public class Definitions {
}
