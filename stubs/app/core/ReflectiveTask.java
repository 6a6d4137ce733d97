// Stand-in for the ads SDK's base of the signal tasks that read a signal through a reflected method.
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A signal task: holds the shared state, the encoded class and method names of the method that
 * reads its signal, the builder it writes to and its numbers. The names stay encoded, so
 * {@code method} is set by nothing here.
 */
public abstract class ReflectiveTask {
    public final SharedState2 state;
    public final String className;
    public final String methodName;
    public final SignalRequest builder;
    public final int invocationTime;
    public final int signalType;
    public Method method;

    public ReflectiveTask(SharedState2 state, String className, String methodName, SignalRequest builder,
            int invocationTime, int signalType) {
        this.state = state;
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
        this.invocationTime = invocationTime;
        this.signalType = signalType;
    }

    /** Reads the signal through the method and writes it into the builder. */
    public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
