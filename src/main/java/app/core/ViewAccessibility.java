/*
 * Serves only as a namespace for PropertyAccessor and cannot be instantiated.
 */
package app.core;

import android.view.View;

/**
 * Accessibility properties of views, read from the framework.
 */
public final class ViewAccessibility {
    private ViewAccessibility() {
    }

    /** One accessibility property of a view: its tag key, value type and content-change type. */
    public abstract static class PropertyAccessor {
        /**
         * Each accessor carries fixed metadata set once in the constructor; subclasses supply
         * read, which gets the value from a given View.
         */
        public final int tagKey;
        public final Class type;
        public final int contentChangeType;

        public PropertyAccessor(int tagKey, Class type, int contentChangeType) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeType = contentChangeType;
        }

        public abstract Object read(View view);
    }
}
