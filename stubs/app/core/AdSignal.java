// Stand-in for the ads SDK's ad signal (not in the first commit).
package app.core;

/** A signal gathered for an ad request. */
public class AdSignal {
}
