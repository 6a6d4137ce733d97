// Stand-in for the ads SDK's ad result.
package app.core;

/** The result of an ad request. */
public class AdResult<T> {
}
