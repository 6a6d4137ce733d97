// Stand-in for the ads SDK's service handler (not in the first commit).
package app.core;

/** The ads SDK's service handler, given to ServiceBinderImpl. */
public class ServiceHandler {
}
