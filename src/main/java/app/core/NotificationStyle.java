/*
 * Base class for styles that add content during a notification build.
 */
package app.core;

import android.os.Bundle;

/**
 * A rich notification style; it adds its content while its builder builds the notification.
 */
public abstract class NotificationStyle {
    /**
     * The compat builder this style is attached to.
     */
    public NotificationCompatBuilder builder;

    /** Applies the style to the platform builder. */
    public abstract void apply(NotificationBuilderImpl builder);

    /** Adds the style's extras to the built notification's extras; none by default. */
    public void addCompatExtras(Bundle extras) {
    }
}
