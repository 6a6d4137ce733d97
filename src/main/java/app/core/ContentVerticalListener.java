/*
 * Copies the content_vertical_opted_out entry of a parameter map into the holder as a boolean.
 */
package app.core;

import java.util.Map;

public final class ContentVerticalListener implements ParamsHandler {
    public final ComponentHolder listener;

    public ContentVerticalListener(ComponentHolder confirmation) {
        this.listener = confirmation;
    }

    @Override
    public final void apply(Map<String, String> map) {
        // A missing key, or any text other than case-insensitive "true", yields false.
        this.listener.setContentVerticalOptedOut(Boolean.parseBoolean(map.get("content_vertical_opted_out")));
    }
}
