// Stand-in for Firebase's user agent publisher interface.
package app.core;

/** Publishes the user agent of the registered libraries. */
public interface LazyService {
}
