package app.core;

import java.lang.reflect.InvocationTargetException;

/**
 * Task that reads a long value through a reflected static method and stores it in the response
 * message.
 */
public final class ReflectiveLongTask extends ReflectiveTask {
    public ReflectiveLongTask(SignalState state, SignalRequest request, int signalType) {
        super(state, "haIuUvChZNHM9MeHv9WrHlihODeJsTzWhRoU3l/WedulIO/DPlHeipCgsdOhWEK6", "2q9SJ42xLZKaCbpMEBENFcJEqDDES1vvcaask6iD3co=", request, signalType, 12);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder builder = this.builder;
        // The shared message is copied before its first mutation so other holders of it are not
        // changed.
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        // -1 is written first so the response holds -1 if the invoke below throws.
        SignalResponse.setValue((SignalResponse) builder.message, -1L);
        MessageBuilder builder2 = this.builder;
        // Unboxing throws NullPointerException if the method returns null.
        long longValue = (Long) this.method.invoke(null, state.target);
        if (builder2.needsCopy) {
            builder2.copyOnWrite();
            builder2.needsCopy = false;
        }
        SignalResponse.setValue((SignalResponse) builder2.message, longValue);
    }
}
