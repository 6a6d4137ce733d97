// Stand-in for the ads SDK's resource reader.
package app.core;

/** The ads SDK's resource reader, held by AppComponents. */
public class ReaderImpl {
}
