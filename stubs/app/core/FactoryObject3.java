// Stand-in for the ads SDK's factory-made object (not in the first commit).
package app.core;

/** The object ObjectFactory3 makes. */
public class FactoryObject3 {
}
