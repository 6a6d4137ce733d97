// Stand-in for the ads SDK's three-part load request, run by the background dispatcher.
package app.core;

/** A load request's three parts; as a Dispatcher it can be handed on to run later. */
public class LoadRequest2 extends Dispatcher {
    public final Object first;
    public final Object second;
    public final Object third;

    public LoadRequest2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
