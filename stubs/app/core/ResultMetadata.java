// Stand-in for the ads SDK's metadata of a JSON result.
package app.core;

/** Metadata that comes with a JSON result. */
public class ResultMetadata {
}
