// Stand-in for the ads SDK's ad signal generator (not in the first commit).
package app.core;

/** Generates the signals of an ad request. */
public class AdSignalGenerator {
}
