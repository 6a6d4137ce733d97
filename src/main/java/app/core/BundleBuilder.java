/*
 * Builder for BundleMessage that starts from its default instance.
 */
package app.core;

public final class BundleBuilder extends AbstractMessageBuilder<BundleMessage, BundleBuilder> implements HolderProvider {
    public BundleBuilder() {
        super(BundleMessage.getDefaultInstance());
    }

    /**
     * The registry argument is not used, so the result matches the no-argument constructor.
     */
    public BundleBuilder(ExtensionRegistry extensionRegistry) {
        super(BundleMessage.getDefaultInstance());
    }
}
