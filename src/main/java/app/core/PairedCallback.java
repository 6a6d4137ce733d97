package app.core;

/**
 * Hands the binding's payload and label to the EventReceiver given to onEvent.
 */
public final class PairedCallback implements Listener {
    public final EventBinding binding;

    public PairedCallback(EventBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onEvent(Object obj) {
        EventBinding binding = this.binding;
        EventReceiver receiver = (EventReceiver) obj;
        Object payload = binding.payload;
        String label = binding.label;
        // The payload must be an EventPayload or the cast throws.
        receiver.receive((EventPayload) payload, label);
    }
}
