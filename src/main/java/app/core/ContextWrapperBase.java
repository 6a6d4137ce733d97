/*
 * Wraps a context so that views inflated through it use the given theme resource instead of the
 * base context's theme.
 */
package app.core;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context wrapper that applies its own theme, given by resource id (0 for the wrapped context's).
 */
public class ContextWrapperBase extends ContextThemeWrapper {
    public ContextWrapperBase(Context base, int themeResId) {
        super(base, themeResId);
    }
}
