/*
 * Adapts an ad to the callback-base contract with almost no behaviour of its own: show, setEnabled
 * and the paid-event listener are no-ops, response details are always null, and getCallbackTarget
 * returns the constructor's target. Its only side effect is writing the presentation callback into
 * the shared click task.
 */
package app.core;

public final class AdCallbackAdapter2 extends AdCallbackBase {
    public final AdCallbackTarget callback;
    public final ActiveViewClickTask clickTask;

    public AdCallbackAdapter2(ActiveViewClickTask clickTask2, AdCallbackTarget callback2) {
        this.clickTask = clickTask2;
        this.callback = callback2;
    }

    @Override
    public final ResponseDetails getResponseDetails() {
        return null;
    }

    @Override
    public final void setEnabled(boolean flag) {
    }

    @Override
    public final void setPresentationCallback(AppOpenPresentationCallbackProxy appOpenPresentationCallbackProxy) {
        this.clickTask.callback = appOpenPresentationCallbackProxy;
    }

    @Override
    public final void setPaidEventListener(PaidEventListener paidEventListener) {
    }

    @Override
    public final AdCallbackTarget getCallbackTarget() {
        return this.callback;
    }

    @Override
    public final void show(IObjectWrapper wrappedObject, ShowCallback showCallback) {
    }
}
