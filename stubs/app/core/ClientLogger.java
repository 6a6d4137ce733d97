// Stand-in for the ads SDK's client logger that the usage tracker is given.
package app.core;

/** The logger the usage tracker is built with. */
public class ClientLogger {
}
