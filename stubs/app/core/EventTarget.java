// Stand-in for the ads SDK's ad event target.
package app.core;

/** A target of ad events, bound with the executor it is called on. */
public class EventTarget {
}
