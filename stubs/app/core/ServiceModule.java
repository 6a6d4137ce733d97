// Stand-in for the ads SDK's module of the client's services.
package app.core;

/** The module the client's service bindings come from. */
public class ServiceModule {
}
