// Stand-in for the ads SDK's cache handle handed to its app event logging holder.
package app.core;

/** The cache handle an app event logging holder is built with; callers only pass it on. */
public class CacheSource {
}
