// Stand-in for the ads SDK's rewarded ad component.
package app.core;

/** The objects of one rewarded ad load: its service config, task holder and events. */
public class RewardedAdComponent {
    public final ServiceConfig serviceConfig;
    public final TaskHolder2 taskHolder;
    public final RewardedAdEvents eventHub = new RewardedAdEvents();

    public RewardedAdComponent(ServiceConfig serviceConfig, TaskHolder2 taskHolder) {
        this.serviceConfig = serviceConfig;
        this.taskHolder = taskHolder;
    }

    public RewardedAdEvents getEvents() {
        return eventHub;
    }
}
