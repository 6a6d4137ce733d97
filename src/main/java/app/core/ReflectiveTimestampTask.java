/*
 * ReflectiveTask that fills the first and second timestamps of the shared SignalResponse builder.
 * It first resets both to -1 and then invokes the inherited method statically with the shared
 * context, caching the returned list in timestamps. Only when that list has exactly two entries
 * are they written; otherwise the -1 values remain.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class ReflectiveTimestampTask extends ReflectiveTask {
    public List<Long> timestamps = null;

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Every write locks the builder; if the builder was already built, it is copied and
        // isBuilt is cleared first, so the change goes to a fresh instance.
        synchronized (this.builder) {
            AbstractMessageBuilder first = builder;
            if (first.isBuilt) {
                first.copyOnWrite();
                first.isBuilt = false;
            }
            SignalResponse.setFirstTimestamp((SignalResponse) first.instance, -1L);
            AbstractMessageBuilder second = builder;
            if (second.isBuilt) {
                second.copyOnWrite();
                second.isBuilt = false;
            }
            SignalResponse.setSecondTimestamp((SignalResponse) second.instance, -1L);
        }
        if (timestamps == null)
            timestamps = (List) method.invoke(null, state.context);
        List<Long> values = this.timestamps;
        // A null list or one whose size is not two leaves both timestamps at -1.
        if (values == null || values.size() != 2)
            return;
        synchronized (builder) {
            AbstractMessageBuilder third = builder;
            long firstValue = this.timestamps.get(0).longValue();
            if (third.isBuilt) {
                third.copyOnWrite();
                third.isBuilt = false;
            }
            SignalResponse.setFirstTimestamp((SignalResponse) third.instance, firstValue);
            AbstractMessageBuilder fourth = builder;
            long secondValue = this.timestamps.get(1).longValue();
            if (fourth.isBuilt) {
                fourth.copyOnWrite();
                fourth.isBuilt = false;
            }
            SignalResponse.setSecondTimestamp((SignalResponse) fourth.instance, secondValue);
            return;
        }
    }

    public ReflectiveTimestampTask(final SharedState2 s, final SignalRequest signalRequest, final int n) {
        // Passes two fixed strings and the constant 31 to the ReflectiveTask base, together with
        // the shared state, request and n.
        super(s, "6LxD9DBfXSlooSx7/LozL06rdHrjyh7Q8PNFejLJXxiRhvgA5vOTtEhIRp3pKXIi", "yXdkchwXd7KBwiPBiUydLTG3hsBC8U5EW7urXPkQrKc=", signalRequest, n, 31);
    }
}
