/*
 * Marker interface with no methods; implementing it only adds this type.
 */
package app.core;

public interface CallbackTag {
}
