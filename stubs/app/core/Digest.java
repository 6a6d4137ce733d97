// Stand-in for the Play services result that ResultCallback8 receives.
package app.core;

/** A result handed to ResultCallback8. */
public class Digest {
}
