// Stand-in for the ads SDK's base of a component's client info.
package app.core;

/** The base the client info sections extend. */
public abstract class BaseInfo {
}
