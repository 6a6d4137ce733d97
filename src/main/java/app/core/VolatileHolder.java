/*
 * Holds a callback and a mutable State whose int value starts at 0. The state field is public and
 * can be replaced.
 */
package app.core;

public class VolatileHolder {
    public State state;
    public final Callback callback;

    public static class State {
        public int value = 0;
    }

    public interface Callback {
    }

    public VolatileHolder(Callback callback) {
        this.callback = callback;
        this.state = new State();
    }
}
