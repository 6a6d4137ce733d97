/*
 * Extends the platform AnimatedVectorDrawable and keeps the Context it was created with in a final
 * field.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

/**
 * An animated vector drawable inflated from an &lt;animated-vector&gt; XML root.
 */
public class AnimatedVectorDrawableWrapper extends AnimatedVectorDrawable {
    public final Context context;

    /** The state and resources may be null; inflate() then fills the drawable. */
    public AnimatedVectorDrawableWrapper(Context context, Drawable.ConstantState state, Resources res) {
        // The base class is built through its no-argument constructor; only the context is stored
        // here.
        this.context = context;
    }
}
