// Stand-in for the ads SDK's step that reads signals from a signal source.
package app.core;

/** Reads signals from the source it holds. */
public final class SourceSignalFunction {
    public final SignalSource source;

    public SourceSignalFunction(SignalSource source) {
        this.source = source;
    }
}
