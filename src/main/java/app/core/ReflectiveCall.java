/*
 * Holds a method name, signature and parameter types, and starts a MethodLookupTask on the host
 * executor as soon as it is built. The method field is volatile, so a value written by another
 * thread is seen by readers here.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class ReflectiveCall {
    public final SharedState2 host;
    public final String name;
    public final Class<?>[] parameterTypes;
    public final CountDownLatch ready = new CountDownLatch(1);
    public final String signature;

    public volatile Method method = null;

    public ReflectiveCall(SharedState2 host, String name, String signature,
            Class<?>... parameterTypes) {
        this.host = host;
        this.name = name;
        this.signature = signature;
        this.parameterTypes = parameterTypes;
        // Every field is assigned before this submit, so the task gets a fully populated instance.
        host.executor.submit(new MethodLookupTask(this));
    }

    /**
     * Decodes the bytes through the host codec using str, then reads the decoded bytes as UTF-8
     * text.
     */
    public final String invoke(byte[] bArr, String str)
            throws UnsupportedEncodingException, CodecException {
        return new String(host.codec.decode(bArr, str), "UTF-8");
    }
}
