// Stand-in for Play services' API manager (GoogleApiManager), which runs API calls on its handler.
package app.core;

import android.os.Handler;

/** Holds the handler API calls and callbacks are posted to. */
public class ApiManager {
    public final Handler handler;

    public ApiManager(Handler handler) {
        this.handler = handler;
    }
}
