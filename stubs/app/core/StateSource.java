// Stand-in for the ads SDK's state source.
package app.core;

/** Where a state holder's state comes from. */
public class StateSource {
}
