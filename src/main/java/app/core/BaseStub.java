/*
 * Abstract binder stub built with a null descriptor; DEFAULT is zero.
 */
package app.core;

public abstract class BaseStub extends BinderStub implements StubInterface {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    protected BaseStub() {
        super(null);
    }
}
