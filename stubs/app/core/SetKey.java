// Stand-in for the ads SDK's key of a bound listener set (not in the first commit).
package app.core;

/** The value a set module binds into its listener set. */
public class SetKey {
}
