/*
 * Abstract component exposing the dispatcher, storage and logging objects that subclasses supply.
 */
package app.core;

public abstract class AdSessionComponent extends AdComponent {

    public abstract InterstitialAdHandler getDispatcher();

    public abstract AdStorage getStorage();

    public abstract AppLogging getTaskExecutor();

}
