// Stand-in for the ads SDK's supplied value.
package app.core;

/** The value ObjectSupplier makes. */
public class SuppliedValue {
}
