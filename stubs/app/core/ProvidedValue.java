// Stand-in for the ads SDK's provided session value.
package app.core;

/** The value the default session-info provider makes. */
public class ProvidedValue {
}
