// Stand-in for the ads SDK's empty request metadata.
package app.core;

/** Request metadata with nothing set. */
public class EmptyMetadata {
}
