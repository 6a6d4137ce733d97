/*
 * Empty marker interface, marked deprecated, with no members.
 */
package app.core;

@Deprecated
public interface DeprecatedMarker {
}
