// Stand-in for the ads SDK's rewarded ad component builder.
package app.core;

/** Collects the modules of one rewarded ad load and builds its component. */
public class ComponentBuilder3 {
    public ServiceConfig serviceConfig;
    public TaskHolder2 taskHolder;

    public RewardedAdComponent build() {
        return new RewardedAdComponent(serviceConfig, taskHolder);
    }
}
