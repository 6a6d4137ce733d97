// Stand-in for Play services' task completion source as the Firebase installations client uses it.
package app.core;

/** Takes the result a pending task completes with. */
public interface ResultSink<T> {
    void accept(T result);
}
