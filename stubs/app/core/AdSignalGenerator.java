// Stand-in for the ads SDK's ad signal generator.
package app.core;

/** Generates the signals of an ad request. */
public class AdSignalGenerator {
}
