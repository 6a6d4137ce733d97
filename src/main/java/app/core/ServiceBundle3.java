/*
 * Groups an AdManagerInterface, a ResultCallback10 and a ManagerHandle in three final fields, so
 * the three can be passed around together.
 */
package app.core;

public final class ServiceBundle3 {
    public final AdManagerInterface first;
    public final ResultCallback10 second;
    public final ManagerHandle third;

    public ServiceBundle3(AdManagerInterface other, ResultCallback10 nativeAdCallbackService, ManagerHandle adManager2) {
        this.first = other;
        this.second = nativeAdCallbackService;
        this.third = adManager2;
    }
}
