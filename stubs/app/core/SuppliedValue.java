// Stand-in for the ads SDK's supplied value (not in the first commit).
package app.core;

/** The value ObjectSupplier makes. */
public class SuppliedValue {
}
