/*
 * When attached to a view, loads a handle from the owner's resource config for the stored request
 * and options. It then publishes a wrapper for it into the shared holder and completes the
 * callback future with the handle's value. Show and hide do nothing.
 */
package app.core;

import android.view.View;

public final class ClickListenerFactory implements ViewLifecycleListener {

	public final AdRequest owner;
	public final SettableFuture callback;
	public final AdResponseInfo request;
	public final AdConfig options;
	public final Holder holder;

	public ClickListenerFactory(AdRequest owner, SettableFuture callback, AdResponseInfo request, AdConfig options, Holder holder) {
		this.owner = owner;
		this.callback = callback;
		this.request = request;
		this.options = options;
		this.holder = holder;
	}

	public void onAttach(View view) {
		ResourceHolder resources = owner.resources;

		Handle handle =
				resources.config.load(new LoadRequest2(request, options, null), new RequestOptions2(OptionsDefaults.INSTANCE));

		HandleWrapper wrapper = new HandleWrapper(handle);
		// The wrapper is replaced under the holder's lock, so code synchronizing on the same
		// holder sees either the old or the new wrapper.
		synchronized (holder) {
			holder.wrapper = wrapper;
		}
		callback.setValue(handle.getValue());
	}

	public void onShow() {

	}

	public void onHide() {

	}
}
