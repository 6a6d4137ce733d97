// Stand-in for the ads SDK's binding of a mediation request to its adapter and listener.
package app.core;

/** Joins a mediation request, the ad's config and the listener its adapter reports to. */
public class MediationBinding<RequestT, ConfigT, ListenerT> {
}
