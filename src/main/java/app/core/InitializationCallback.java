/*
 * Takes binder transactions that report how one adapter's initialization ended and records the
 * outcome on the owning MobileAdsInitializer. Code 2 means success. Code 3 carries an error
 * message and goes through onMessage. Both paths hold the shared lock while they store the
 * adapter's status with the milliseconds elapsed since startTimeMs, update initRunner and
 * taskDispatcher, and complete the future with TRUE or FALSE.
 */
package app.core;

import android.os.Parcel;

public final class InitializationCallback extends BinderStub implements MessageListener {

	public final MobileAdsInitializer owner;
	public final Object lock;
	public final String adapterName;
	public final long startTimeMs;
	public final SettableFuture completer;


	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		boolean handledTransaction = true;
		switch (code) {
			case 2:
				synchronized (lock) {
					MobileAdsInitializer.putAdapterStatus(owner, adapterName, true, "",
							(int) (AppComponents.instance.keyStore.wallClockMillis() - startTimeMs));
					owner.initRunner.markSucceeded(adapterName);
					DispatchExecutor dispatcher = owner.taskDispatcher;
					String name = adapterName;
					dispatcher.notifyAll(new ReadyTask(name));
					completer.setValue(Boolean.TRUE);
				}

				break;
			case 3:
				onMessage(data.readString());
				break;
			default:
				// Unknown codes return false and leave the reply untouched.
				return false;
		}
		// Written only for handled codes, so the caller sees that no exception occurred.
		reply.writeNoException();
		return handledTransaction;
	}

	public InitializationCallback(
			MobileAdsInitializer owner,
			Object lock,
			String adapterName,
			long startTimeMs,
			SettableFuture completer) {
		super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
		this.owner = owner;
		this.lock = lock;
		this.adapterName = adapterName;
		this.startTimeMs = startTimeMs;
		this.completer = completer;
	}

	@Override
	public final void onMessage(String message) {
		synchronized (lock) {
			MobileAdsInitializer.putAdapterStatus(
					owner,
					adapterName,
					false,
					message,
					(int) (AppComponents.instance.keyStore.wallClockMillis() - startTimeMs)
			);

			// The runner and dispatcher get the fixed reason "error", while the stored status
			// keeps the received message.
			owner.initRunner.markFailed(adapterName, "error");
			owner.taskDispatcher.reportFailure(adapterName, "error");
			completer.setValue(Boolean.FALSE);
		}
	}
}
