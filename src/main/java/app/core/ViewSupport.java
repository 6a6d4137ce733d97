/*
 * A non-instantiable holder for AccessibilityProperty, whose subclasses read a value from a view
 * through readStateDescription.
 */
package app.core;

import android.view.View;

/**
 * Accessibility properties of views that the framework holds from a given API level on.
 */
public final class ViewSupport {
    private ViewSupport() {
    }

    /** One accessibility property: its tag key, value type, content-change type and first API level. */
    public abstract static class AccessibilityProperty {
        public final int tagKey;
        public final Class type;
        public final int contentChangeType;
        /**
         * Stored as given; nothing here checks it against the running API level, so any such check
         * happens outside this type.
         */
        public final int minSdk;

        public AccessibilityProperty(int tagKey, Class type, int contentChangeType, int minSdk) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeType = contentChangeType;
            this.minSdk = minSdk;
        }

        public abstract Object readStateDescription(View view);
    }
}
