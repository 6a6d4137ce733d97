// Stand-in for the ads SDK's listener of a custom rendered ad's load.
package app.core;

/** The listener of a custom rendered ad's load. */
public interface CustomRenderedAdListener {
}
