// Stand-in for the ads SDK's handler of the /logScionEvent web view message.
package app.core;

import android.content.Context;

import java.util.Map;

/** Handles the analytics event message of the context it is given. */
public final class ScionEventGmsgHandler implements ResultCallbackKey<Object> {
    public final Context context;

    public ScionEventGmsgHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleMessage(Object target, Map<String, String> params) {
    }
}
