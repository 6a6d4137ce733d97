/*
 * Marker interface with no methods; it serves only as a type tag.
 */
package app.core;

public interface Marker1 {
}
