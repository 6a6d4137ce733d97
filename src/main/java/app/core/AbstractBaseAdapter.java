/*
 * Abstract binder stub base implementing RemoteInterface, built with null super argument.
 */
package app.core;

public abstract class AbstractBaseAdapter extends BinderStub implements RemoteInterface {
    public static final int DEFAULT_FLAG = 0;

    protected AbstractBaseAdapter() {
        super(null);
    }
}
