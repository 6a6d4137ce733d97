// Stand-in for the ads SDK's transformed value type.
package app.core;

/** The value type a cast transform yields. */
public class TransformedValue {
}
