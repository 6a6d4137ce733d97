/*
 * A mutable record of state, value and timestamp tied to a required, non-null StateSource.
 */
package app.core;

import java.util.Objects;

public final class StateHolder {
    public int state;
    public Object value;
    public long timestamp;
    public final StateSource source;

    public StateHolder(StateSource source) {
        Objects.requireNonNull(source);
        this.source = source;
    }
}
