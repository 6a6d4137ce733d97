/*
 * An empty deprecated interface with no methods, used only as a type.
 */
package app.core;

@Deprecated
public interface LegacyMarker {}
