// Stand-in for the Play services result that ResultCallback8 receives, which the tree does not hold.
package app.core;

/** A result handed to ResultCallback8. */
public class Digest {
}
