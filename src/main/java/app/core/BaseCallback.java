/*
 * Abstract base for remote callbacks, built on BinderStub constructed with null.
 */
package app.core;

public abstract class BaseCallback extends BinderStub implements RemoteCallback {
    public static final int TYPE_DEFAULT;

    static {
        TYPE_DEFAULT = 0;
    }

    protected BaseCallback() {
        super(null);
    }
}
