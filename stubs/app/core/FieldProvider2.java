// Stand-in for the ads SDK's generated factory of the ad listener of its module.
package app.core;

/** Gives the ad listener of the module it is given. */
public class FieldProvider2 implements Factory<ServiceCallbacks> {
    public final AdListenerModule source;

    public FieldProvider2(AdListenerModule source) {
        this.source = source;
    }

    @Override
    public ServiceCallbacks get() {
        return source.callbacks;
    }
}
