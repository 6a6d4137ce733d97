// Stand-in for the ads SDK's Dagger provider of a native ad session's services.
package app.core;

/** Gives the services it holds. */
public class ServicesSource implements Provider<Services> {
    public final Services value;

    public ServicesSource(Services value) {
        this.value = value;
    }

    @Override
    public Services get() {
        return value;
    }
}
