/*
 * Empty final class; its instances hold no state and compare by identity.
 */
package app.core;

public final class Marker {
}
