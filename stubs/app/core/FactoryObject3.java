// Stand-in for the ads SDK's factory-made object.
package app.core;

/** The object ObjectFactory3 makes. */
public class FactoryObject3 {
}
