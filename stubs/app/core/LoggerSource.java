// Stand-in for the ads SDK's signal source built from the adapter factory, the initializer and the device info.
package app.core;

/** Holds the executor, adapter factory, initializer and device info it is built with. */
public final class LoggerSource {
    public final ListenableExecutorService executor;
    public final AdapterFactory2 adapterFactory;
    public final MobileAdsInitializer initializer;
    public final DeviceInfo deviceInfo;

    public LoggerSource(ListenableExecutorService executor, AdapterFactory2 adapterFactory,
                        MobileAdsInitializer initializer, DeviceInfo deviceInfo) {
        this.executor = executor;
        this.adapterFactory = adapterFactory;
        this.initializer = initializer;
        this.deviceInfo = deviceInfo;
    }
}
