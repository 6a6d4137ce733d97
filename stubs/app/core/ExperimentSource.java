// Stand-in for the ads SDK's experiment source of a native ad.
package app.core;

/** The experiments a native ad response runs under. */
public class ExperimentSource {
}
