// Stand-in for the ads SDK's context module.
package app.core;

/** Module of the application context binding. */
public class ProvidersHolder {
}
