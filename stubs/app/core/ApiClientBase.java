// Stand-in for Play services' GoogleApi, the base of API clients that send calls to Play services.
package app.core;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An API client: it holds the API, its options and settings, and answers each call at once with
 * status 16 (API unavailable), because Play services does not run on this machine.
 */
public class ApiClientBase<O extends ApiDefinition.ApiOptions> {
    public final Context context;
    public final ApiDefinition<O> api;
    public final O options;
    public final Settings settings;
    /** The name the client is known by to its service, or null. */
    public final String clientName = null;
    public final ApiKey<O> apiKey;
    /** Tells this API client apart from the others of the process. */
    public final int sessionId;

    public static final AtomicInteger nextSessionId = new AtomicInteger();

    public ApiClientBase(Context context, ApiDefinition<O> api, O options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
        this.apiKey = new ApiKey<>(api, options, clientName);
        this.sessionId = nextSessionId.getAndIncrement();
    }

    /** The settings the API's client is built with: this app's package. */
    public ClientSettings.Builder settings() {
        ClientSettings.Builder builder = new ClientSettings.Builder();
        builder.packageName = context.getPackageName();
        return builder;
    }

    /** Fails the call with status 16: Play services cannot be reached here. */
    public <R> Task<R> doApiCall(int method, ApiCall2<?, R> call) {
        return ParcelReader.forException(new ApiStatusException(new Status(16, (String) null)));
    }

    /** How the client's calls are run. */
    public static class Settings {
        public static final Settings DEFAULT = new Settings();
    }
}
