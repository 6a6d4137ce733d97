// Stand-in for the ads SDK's context module (not in the first commit).
package app.core;

/** Module of the application context binding. */
public class ProvidersHolder {
}
