/*
 * An immutable pair of preference lists stored as given, so later changes to those lists show
 * through here.
 */
package app.core;

import java.util.List;

/**
 * What a text track is scored against: the preferred languages and the preferred sample types,
 * each best first.
 */
public final class ResourceGroup {
    public final List<String> formats;
    public final List<String> preferredTypes;

    public ResourceGroup(List<String> formats, List<String> preferredTypes) {
        this.formats = formats;
        this.preferredTypes = preferredTypes;
    }
}
