// Stand-in for the ads SDK's key of a bound listener set.
package app.core;

/** The value a set module binds into its listener set. */
public class SetKey {
}
