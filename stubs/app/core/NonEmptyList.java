// Stand-in for the ads SDK's non-empty result list.
package app.core;

import java.util.List;

/** A list of results that holds at least one entry. */
public class NonEmptyList {
    public final List items;

    public NonEmptyList(List items) {
        this.items = items;
    }
}
