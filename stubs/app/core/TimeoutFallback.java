// Stand-in for the ads SDK's fallback of the attestation signal on a timeout or error.
package app.core;

/** Gives an attestation signal without a token in place of a failed load. */
public final class TimeoutFallback implements FallbackFunction<Throwable, AttestationPutter> {
    public final TimeoutSignalProvider provider;

    public TimeoutFallback(TimeoutSignalProvider provider) {
        this.provider = provider;
    }

    @Override
    public AttestationPutter apply(Throwable failure) {
        return new AttestationPutter(null);
    }
}
