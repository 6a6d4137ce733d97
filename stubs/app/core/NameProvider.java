// Stand-in for the ads SDK's signal source of the app's ad network names.
package app.core;

/** Holds the ad network defaults, the executor it runs on and the name string it is given. */
public class NameProvider {
    public final NonNullDefaults2 defaults;
    public final ListenableExecutorService executor;
    public final String name;

    public NameProvider(NonNullDefaults2 defaults, ListenableExecutorService executor, String name) {
        this.defaults = defaults;
        this.executor = executor;
        this.name = name;
    }
}
