// Stand-in for the ads SDK's event of an ad container's signal.
package app.core;

/** Tells a container listener that the signal fired. */
public final class ContainerSignal implements Listener<ContainerListener> {
    public static final ContainerSignal INSTANCE = new ContainerSignal();

    private ContainerSignal() {
    }

    @Override
    public void onEvent(ContainerListener listener) {
        listener.onSignal();
    }
}
