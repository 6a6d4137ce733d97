// Stand-in for the ads SDK's task registry bound to a service (not in the first commit).
package app.core;

/** The task registry AppComponents uses, built from a service connector and handler. */
public class ServiceBinderImpl extends FileOps {
    public final ServiceConnector connector;
    public final ServiceHandler handler;

    public ServiceBinderImpl(ServiceConnector connector, ServiceHandler handler) {
        this.connector = connector;
        this.handler = handler;
    }
}
