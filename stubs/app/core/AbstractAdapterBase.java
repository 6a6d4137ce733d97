// Stand-in for the ads SDK's base of wrapped ad adapters (not in the first commit).
package app.core;

/** Base of the adapter wrappers. */
public abstract class AbstractAdapterBase {
}
