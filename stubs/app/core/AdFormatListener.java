// Stand-in for the ads SDK's listener of an ad manager's ad format.
package app.core;

/** The listener of an ad manager's ad format. */
public interface AdFormatListener {
}
