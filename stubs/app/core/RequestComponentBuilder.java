// Stand-in for the ads SDK's builder of an ad request component.
package app.core;

/** Takes the modules of one ad request and builds the request component from them. */
public abstract class RequestComponentBuilder {
    public ServiceConfig serviceConfig;
    public LoadEventListener listener;
    public SignalsProvider signalsProvider;
    public RequestParams requestParams;
    public AdLoadListener3 loadListener;

    public abstract RequestComponent build();
}
