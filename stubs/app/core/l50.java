// Stand-in for the ads SDK's instream ad object wrapper.
package app.core;

/** An instream ad handed to its listener. */
public interface l50 {
}
