// Stand-in for the ads SDK's load listener module of a request component.
package app.core;

import java.util.Set;

/** Holds the load listeners a request component tells of its ad's load; null for none. */
public class AdLoadListener3 {
    public final Set<Binding<AdLoadListener>> listeners;

    public AdLoadListener3(Set<Binding<AdLoadListener>> listeners) {
        this.listeners = listeners;
    }
}
