// Stand-in for the ads SDK's task that shuts a gate.
package app.core;

/** Closes the gate it is given. */
public final class ShutdownRunnable implements Runnable {
    public final ShutdownGate gate;

    public ShutdownRunnable(ShutdownGate gate) {
        this.gate = gate;
    }

    @Override
    public final void run() {
        gate.open = false;
    }
}
