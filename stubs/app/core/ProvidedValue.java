// Stand-in for the ads SDK's provided session value (not in the first commit).
package app.core;

/** The value the default session-info provider makes. */
public class ProvidedValue {
}
