/*
 * Abstract base for OverlayCreator binder stubs; it passes null to the BinderStub constructor.
 */
package app.core;

public abstract class BaseDataHolder extends BinderStub implements OverlayCreator {
    public static final int FLAG_NONE = 0;

    protected BaseDataHolder() {
        super(null);
    }
}
