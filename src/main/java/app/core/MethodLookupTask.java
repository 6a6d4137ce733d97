/*
 * Runnable that resolves a Method for a ReflectiveCall. It loads a class through the host's class
 * loader, looks up a public method on it and stores the result in request.method. It always counts
 * down request.ready, so a waiting thread is released whether or not the lookup succeeded.
 */
package app.core;

import java.io.UnsupportedEncodingException;

public final class MethodLookupTask implements Runnable {
    public final ReflectiveCall request;

    public MethodLookupTask(ReflectiveCall request) {
        this.request = request;
    }

    @Override
    public final void run() {
        ReflectiveCall request = this.request;
        try {
            try {
                SharedState2 host = request.host;
                // The class name and the method name are the strings request.invoke returns from
                // host.bytes, with request.name and request.signature respectively.
                Class loadClass = host.classLoader.loadClass(request.invoke(host.bytes, request.name));
                if (loadClass != null) {
                    request.method = loadClass.getMethod(
                            request.invoke(request.host.bytes, request.signature),
                            request.parameterTypes);
                }
                request.ready.countDown();
            } catch (CodecException e) {
                request.ready.countDown();
            } catch (UnsupportedEncodingException e2) {
                request.ready.countDown();
            } catch (ClassNotFoundException e3) {
                request.ready.countDown();
            } catch (NoSuchMethodException e4) {
                request.ready.countDown();
            } catch (NullPointerException e5) {
                request.ready.countDown();
            }
        } catch (Throwable th) {
            // Any other throwable still counts down before it propagates, so waiters never block
            // on an unexpected error.
            request.ready.countDown();
            throw th;
        }
    }
}
