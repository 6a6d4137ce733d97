/*
 * Provider whose get reads AppComponents.instance.clientInfo at call time, so each call sees the
 * current shared instance.
 */
package app.core;

public final class Factory3 implements Provider2 {
    @Override
    public final Object get() {
        return AppComponents.instance.clientInfo;
    }

    /**
     * The module argument is unused; get reads the shared AppComponents instance.
     */
    public Factory3(ProviderModule2 module) {
    }
}
