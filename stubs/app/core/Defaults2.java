// Stand-in for the ads SDK's list of default value holders.
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Holds the list of default value holders. */
public final class Defaults2 {
    public static final List<Holder> VALUES = new ArrayList<>();

    private Defaults2() {
    }

    /** One default value entry of the list. */
    public static final class Holder {
    }
}
