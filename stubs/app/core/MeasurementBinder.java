// Stand-in for the measurement SDK's binder side of the measurement proxy that the ads SDK calls.
package app.core;

import android.os.Bundle;

/** The calls the ads SDK makes on the measurement proxy; an implementation answers them. */
public abstract class MeasurementBinder {
    public abstract String getAppInstanceId();

    public abstract void onBundleLogged(Bundle bundle);

    public abstract void logEventWithParams(String origin, String name, Bundle params);

    public abstract void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass);

    public abstract String getSessionId();

    public abstract void setUserId(String value);

    public abstract String getAppName();

    public abstract void setMinimumSessionDuration(String value);

    public abstract String getGmpAppId();

    public abstract long generateInstanceId();

    public abstract String getCurrentScreenName();
}
