// Stand-in for the ads SDK's empty request metadata (not in the first commit).
package app.core;

/** Request metadata with nothing set. */
public class EmptyMetadata {
}
