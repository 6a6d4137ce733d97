// Stand-in for the ads SDK's request outcome tracker (not in the first commit).
package app.core;

/** Tracks the outcome of an ad request. */
public class Outcome {
}
