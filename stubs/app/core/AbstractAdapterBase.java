// Stand-in for the ads SDK's base of wrapped ad adapters.
package app.core;

/** Base of the adapter wrappers. */
public abstract class AbstractAdapterBase {
}
