// Stand-in for the ads SDK's base of the components an ad is loaded through.
package app.core;

import java.util.concurrent.ScheduledExecutorService;

/** Base of an ad's components. */
public abstract class AdComponent<AdT> implements RequestComponent<AdT> {
    public AdComponentServices services;

    /** The services the steps of a load use, such as the event logger. */
    public AdComponentServices getComponent() {
        return services;
    }

    /** The scheduled executor the ad's timers run on. */
    public ScheduledExecutorService scheduledExecutor() {
        return DirectExecutor.scheduledExecutor;
    }

    /** A builder of a request component for one load. */
    public abstract RequestComponentBuilder newBuilder();

    /** The request configuration the component was built for. */
    public abstract ConfigSource getRequestInfo();

    /** The response info of the component's ad, null until known. */
    public abstract AdResponseInfo getResponseInfo();

    public abstract ResponseState getResponseState();

    /** What a load failure of the component is reported with. */
    public abstract LoadErrorInfo getErrorInfo();

    public abstract AdFailureSink getSink();
}
