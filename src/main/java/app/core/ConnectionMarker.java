/*
 * An empty interface: implementing it adds a type and no methods.
 */
package app.core;

public interface ConnectionMarker {
}
