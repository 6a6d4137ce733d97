// Stand-in for the ads SDK's loaded mediation ad.
package app.core;

/** A mediation ad that finished loading. */
public class MediationResult {
}
