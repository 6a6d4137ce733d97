// Stand-in for the measurement SDK's client of the app measurement service.
package app.core;

/** Holds the measurement service once it is bound; null while it is not. */
public final class ServiceClient {
    public IAppMeasurementService service;
}
