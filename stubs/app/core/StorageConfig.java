// Stand-in for the ads SDK's storage settings handed to its app event logging holder.
package app.core;

/** The storage settings an app event logging holder is built with; callers only pass it on. */
public class StorageConfig {
}
