/*
 * Reads a long by invoking the reflected static method on the holder's capabilities and stores it
 * as the network capabilities of the SignalResponse being built. The base ReflectiveTask receives
 * fixed arguments and the number 11, and supplies method and builder.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

// Writes the long read through the reflected method into the message being built.
public final class LongInvokeTask extends ReflectiveTask {
    public final NetworkCallbackHolder connectivityWrapper;

    public LongInvokeTask(SharedState2 sharedState2, SignalRequest signalRequest, int invocationTime,
        NetworkCallbackHolder connectivityWrapper) {
        super(sharedState2,
            "E20AdmxNj0iK7Vx72nHXXjWnsmv4FUkyxC/Oztwx6eZIzlENIrQYdkN17JfC0Q1q",
            "rY9DNDEvlJE2YV76YVSJLP4cBUy/u1xcBXUcMxb1h8o=", signalRequest, invocationTime, 11);
        this.connectivityWrapper = connectivityWrapper;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // A null holder skips the call and leaves the field unset.
        if (this.connectivityWrapper != null) {
            AbstractMessageBuilder abstractMessageBuilder = builder;
            // The invocation runs outside the builder lock; the result is unboxed, so a null
            // return would throw NullPointerException.
            long netCaps = (Long) method.invoke(null, this.connectivityWrapper.capabilities);
            synchronized (this.builder) {
                // When the builder is marked built, copyOnWrite runs and the flag is cleared
                // before the instance is modified.
                if (abstractMessageBuilder.isBuilt) {
                    abstractMessageBuilder.copyOnWrite();
                    abstractMessageBuilder.isBuilt = false;
                }
                SignalResponse.setNetworkCapabilities((SignalResponse)abstractMessageBuilder.instance, netCaps);
            }
        }
    }
}
