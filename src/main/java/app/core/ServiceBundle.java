/*
 * Immutable group of an executor service, an ad request factory and a response handler, set once
 * in the constructor.
 */
package app.core;

public final class ServiceBundle {
    public final ListenableExecutorService first;
    public final AdRequestFactory second;
    public final ResponseHandler2 third;

    public ServiceBundle(ListenableExecutorService f, AdRequestFactory s, ResponseHandler2 t) {
        this.first = f;
        this.second = s;
        this.third = t;
    }
}
