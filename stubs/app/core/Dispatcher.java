// Stand-in for the ads SDK's background dispatcher.
package app.core;

/** The ads SDK's background dispatcher, held by AppComponents. */
public class Dispatcher {
}
