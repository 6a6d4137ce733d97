/*
 * Marker interface extending TypedChild with no members of its own.
 */
package app.core;

public interface SeekMapContract extends TypedChild {
}
