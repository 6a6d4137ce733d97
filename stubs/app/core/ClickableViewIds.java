// Stand-in for the ads SDK's list of clickable native asset ids.
package app.core;

import java.util.Collections;
import java.util.List;

/** The asset ids whose views count as clickable; the SDK's ids are not known here, so it is empty. */
public final class ClickableViewIds {
    public static final List<String> CLICKABLE_IDS = Collections.emptyList();

    private ClickableViewIds() {
    }
}
