// Stand-in for the ads SDK's state source (not in the first commit).
package app.core;

/** Where a state holder's state comes from. */
public class StateSource {
}
