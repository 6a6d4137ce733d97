// Stand-in for the ads SDK's mediation adapter's template ad listener.
package app.core;

/** The custom template ad loaded listener a mediation adapter registers; it keeps the adapter's event handler. */
public class ListenerAdapter4 implements CustomTemplateAd.OnLoadedListener {
    public AdEventHandler eventHandler;
}
