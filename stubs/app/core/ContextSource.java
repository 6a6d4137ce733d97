// Stand-in for the ads SDK's context source that ad overlays and click handlers are given.
package app.core;

/** The context source handed on with an ad overlay's other reporters. */
public class ContextSource {
}
