// Stand-in for the ads SDK's mediation request.
package app.core;

/** A request that a mediation binding serves. */
public class MediationRequest {
}
