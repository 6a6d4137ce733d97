/*
 * Declares an empty, deprecated interface with no methods.
 */
package app.core;

@Deprecated
public interface DeprecatedMarker2 {}
