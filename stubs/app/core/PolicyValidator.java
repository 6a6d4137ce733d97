// Stand-in for the ads SDK's native ad policy validator overlay.
package app.core;

import android.view.ViewTreeObserver;

/** The policy validator overlay shown over a native ad, with the scroll listener it set. */
public class PolicyValidator {
    public ViewTreeObserver.OnScrollChangedListener scrollListener;
}
