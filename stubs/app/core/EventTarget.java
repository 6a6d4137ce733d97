// Stand-in for the ads SDK's ad event target (not in the first commit).
package app.core;

/** A target of ad events, bound with the executor it is called on. */
public class EventTarget {
}
