// Stand-in for the ads SDK's step that turns a loaded attestation token into its signal.
package app.core;

/** Wraps a loaded attestation token in the writer that puts it into the signals. */
public final class ResultTransformer implements Transform2<Object, AttestationPutter> {
    public static final ResultTransformer INSTANCE = new ResultTransformer();

    @Override
    public AttestationPutter apply(Object token) {
        return new AttestationPutter((String) token);
    }
}
