/*
 * A reflective signal task that first writes -1 into the shared response builder, then invokes the
 * reflected static method with the state's context and writes the long it returns. If the
 * invocation throws, -1 stays.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLongTask extends ReflectiveTask {
    public ReflectiveLongTask(SharedState2 state, SignalRequest request, int signalType) {
        super(state, "haIuUvChZNHM9MeHv9WrHlihODeJsTzWhRoU3l/WedulIO/DPlHeipCgsdOhWEK6", "2q9SJ42xLZKaCbpMEBENFcJEqDDES1vvcaask6iD3co=", request, signalType, 12);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        AbstractMessageBuilder builder = this.builder;
        // Each write holds the builder's lock and, when isBuilt is set, calls copyOnWrite and
        // clears the flag first.
        synchronized (this.builder) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            SignalResponse.setValue((SignalResponse) builder.instance, -1L);
        }
        AbstractMessageBuilder builder2 = this.builder;
        // The reflective call runs without the builder's lock held.
        long longValue = (Long) this.method.invoke(null, state.context);
        synchronized (this.builder) {
            if (builder2.isBuilt) {
                builder2.copyOnWrite();
                builder2.isBuilt = false;
            }
            SignalResponse.setValue((SignalResponse) builder2.instance, longValue);
        }
    }
}
