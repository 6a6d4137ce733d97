package app.core;

/**
 * Hands the binding's payload and label to the SignalsWriter given to onEvent.
 */
public final class PairedCallback implements Listener {
    public final SignalsSource binding;

    public PairedCallback(SignalsSource binding) {
        this.binding = binding;
    }

    @Override
    public final void onEvent(Object obj) {
        SignalsSource binding = this.binding;
        SignalsWriter receiver = (SignalsWriter) obj;
        Object payload = binding.key;
        String label = binding.signalName;
        // The payload must be a Key or the cast throws.
        receiver.onSuccess((Key) payload, label);
    }
}
