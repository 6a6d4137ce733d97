// Stand-in for the ads SDK's resource reader (not in the first commit).
package app.core;

/** The ads SDK's resource reader, held by AppComponents. */
public class ReaderImpl {
}
