// Stand-in for the ads SDK's experiment source of a native ad (not in the first commit).
package app.core;

/** The experiments a native ad response runs under. */
public class ExperimentSource {
}
