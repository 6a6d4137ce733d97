/*
 * Forwards each accept call unchanged to action; label and pattern are only carried for callers to
 * read.
 */
package app.core;

/** A callback of a labelled path, with its label and the pattern it belongs to; values go on to the callback. */
public class CallbackTask implements ValueCallback2 {
    public final String label;
    public final ValueCallback2 action;
    public final CompiledPattern pattern;

    public CallbackTask(String label, ValueCallback2 action, CompiledPattern pattern) {
        this.label = label;
        this.action = action;
        this.pattern = pattern;
    }

    @Override
    public void accept(Object value, MatchStateHolder sink) {
        // The sink is passed through as given.
        action.accept(value, sink);
    }
}
