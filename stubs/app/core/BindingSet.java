// Stand-in for the ads SDK's set of bindings.
package app.core;

import java.util.Set;

/** Holds the bindings it is given. */
public class BindingSet {
    public final Set bindings;

    public BindingSet(Set bindings) {
        this.bindings = bindings;
    }
}
