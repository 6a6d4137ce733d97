// Stand-in for the ads SDK's usage tracker (not in the first commit).
package app.core;

/** The ads SDK's usage tracker, held by AppComponents. */
public class Tracker {
}
