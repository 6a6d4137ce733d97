// Stand-in for the open measurement SDK's provider of the state a background task posts.
package app.core;

/** Provides the state that a measurement task posts. */
public interface TaskListener2 {
}
