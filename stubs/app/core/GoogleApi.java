// Stand-in for Google Play services' Api (an API's name and options type).
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

/** A Play services API, keyed by its options type. */
public class GoogleApi<O extends GoogleApi.ApiOptions> {
    /** The options a client of an API is built with. */
    public interface ApiOptions {
        /** Options of an API that takes none. */
        final class NoOptions implements ApiOptions {
        }
    }

    /** A client of one API, connected to its service in Play services. */
    public interface Client {
        void setSessionId(String sessionId);

        boolean isConnected();

        boolean isConnecting();

        void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

        void notifyCallback(BaseGmsClient.BrokerCallback callback);

        Feature[] getAvailableFeatures();

        void getServiceFromBroker(AccountAccessor accountAccessor, Set<Scope> scopes);

        boolean requiresAccount();

        boolean requiresGooglePlayServices();

        int getMinApkVersion();

        String getEndpointPackageName();

        Intent getSignInIntent();

        String getCheckedPackageName();

        Set<Scope> getRequiredScopes();

        boolean supportsServiceLookup();

        void connect2(BaseGmsClient.OnConnectionProgressListener listener);

        void disconnect2();
    }

    /** Builds an API's client from its settings, options and callbacks. */
    public abstract static class ClientBuilder<C extends Client, T> {
        public abstract C buildClient(Context context, Looper looper, ClientSettings clientSettings, T options, GoogleApiClient.Com6 connectionCallbacks, OnConnectionFailedListener connectionFailedListener);
    }
}
