// Stand-in for the ads SDK's loaded mediation ad (not in the first commit).
package app.core;

/** A mediation ad that finished loading. */
public class MediationResult {
}
