/*
 * StateListener adapter that forwards each count change to its owner's handleCountChange. It
 * ignores changes in the active state.
 */
package app.core;

public final class ProxyCallback implements StateListener {
    public ProxyCallback(CountChangeHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onCountChanged(int paramInt) {
        this.owner.handleCountChange(paramInt);
    }

    @Override
    public final void onActiveChanged(boolean paramBoolean) {
    }

    public final CountChangeHandler owner;
}
