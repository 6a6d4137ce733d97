// Stand-in for the ads SDK's fetch result.
package app.core;

/** The result of a fetch. */
public class FetchResult {
}
