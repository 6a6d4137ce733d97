/*
 * Groups what a custom tabs session needs: the service binder, the callback that identifies the
 * session, and the browser component, all fixed at construction.
 */
package app.core;

import android.content.ComponentName;

/**
 * A session with the browser's custom tabs service: the service, the callback binder the browser
 * knows the session by, and the browser's component.
 */
public final class CustomTabsSession {
    public final ICustomTabsService service;
    public final TabsCallback callback;
    public final ComponentName componentName;

    public CustomTabsSession(ICustomTabsService service, TabsCallback callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }
}
