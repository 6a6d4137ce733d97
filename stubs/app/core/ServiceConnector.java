// Stand-in for the ads SDK's service connector.
package app.core;

/** The ads SDK's service connector, given to ServiceBinderImpl. */
public class ServiceConnector {
}
