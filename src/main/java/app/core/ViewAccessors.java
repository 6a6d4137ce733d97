/*
 * A non-instantiable holder for ViewProperty, whose subclasses read one property value from a
 * view.
 */
package app.core;

import android.view.View;

/**
 * View properties read from the framework from a given API level on.
 */
public final class ViewAccessors {
    private ViewAccessors() {
    }

    /** One view property: its tag key, value type, content-change type and first API level. */
    public abstract static class ViewProperty {
        public final int tagKey;
        public final Class type;
        public final int contentChangeType;
        /**
         * The lowest API level for the property; this class stores it but never compares it with
         * the running level.
         */
        public final int minSdk;

        public ViewProperty(int tagKey, Class type, int contentChangeType, int minSdk) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeType = contentChangeType;
            this.minSdk = minSdk;
        }

        public abstract Object readValue(View view);
    }
}
