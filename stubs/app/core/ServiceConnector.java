// Stand-in for the ads SDK's service connector (not in the first commit).
package app.core;

/** The ads SDK's service connector, given to ServiceBinderImpl. */
public class ServiceConnector {
}
