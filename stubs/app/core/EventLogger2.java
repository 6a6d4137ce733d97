// Stand-in for the data transport's registry of upload backends.
package app.core;

/** Where the transport looks up the backend that uploads a destination's events. */
public interface EventLogger2 {
}
