// Stand-in for the ads SDK's RTB mediation adapter wrapper.
package app.core;

/** An RTB mediation adapter as the SDK holds it. */
public interface RtbAdapter {
}
