// Stand-in for the ads SDK's service handler.
package app.core;

/** The ads SDK's service handler, given to ServiceBinderImpl. */
public class ServiceHandler {
}
