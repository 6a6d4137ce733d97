/*
 * Declares a marker interface with no methods; ConfigMessage2 implements it.
 */
package app.core;

public interface HolderProvider {
}
