// Stand-in for the ads SDK's builder of a native ad component.
package app.core;

/** Takes the modules of one native ad load and builds its ad component. */
public abstract class AdComponentBuilder {
    public ServiceConfig contextModule;
    public EventModule eventModule;
    public SettingsModule settingsModule;
    public ViewGroupHolder viewModule;

    public abstract AdComponent build();
}
