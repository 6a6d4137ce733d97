// Stand-in for Firebase's installations service.
package app.core;

/** Holds the app, the user agent publisher's provider and the heartbeat info's provider it is given. */
public class ServiceBundle5 {
    public final CoreService app;
    public final Provider<LazyService> userAgentPublisher;
    public final Provider<ScopeProvider> heartBeatInfo;

    public ServiceBundle5(CoreService app, Provider<LazyService> userAgentPublisher,
            Provider<ScopeProvider> heartBeatInfo) {
        this.app = app;
        this.userAgentPublisher = userAgentPublisher;
        this.heartBeatInfo = heartBeatInfo;
    }
}
