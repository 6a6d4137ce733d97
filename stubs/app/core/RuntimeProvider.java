// Stand-in for the data transport's runtime component interface.
package app.core;

/** Gives the data transport's runtime; {@link RuntimeImpl} is the one kind. */
public interface RuntimeProvider {
}
