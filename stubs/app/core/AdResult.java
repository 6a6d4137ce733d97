// Stand-in for the ads SDK's ad result (not in the first commit).
package app.core;

/** The result of an ad request. */
public class AdResult<T> {
}
