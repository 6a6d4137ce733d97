// Stand-in for the ads SDK's ad state holder.
package app.core;

/** Holds the state of one ad. */
public class AdStateHolder {
}
