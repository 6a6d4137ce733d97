/*
 * Describes one client API as a name, a builder that creates its client, and a key that identifies
 * that client type. The nested types define the contract around it: marker types tie keys and
 * builders to client types, ApiOptions supplies option shapes and a shared no-options value, and
 * Client lists the connection lifecycle, service lookup and diagnostics a built client must offer.
 * A builder's legacy method forwards to buildClient, whose default throws, so concrete builders
 * override buildClient.
 */
package app.core;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

public final class ApiDefinition<O extends ApiDefinition.ApiOptions> {
    public final String apiName;
    public final ClientKey<?> clientKey;
    public final ClientBuilder<?, O> clientBuilder;

    /**
     * Builder and key go through Preconditions.checkNotNull with a message, while the name is
     * stored as given, null included.
     */
    public <C extends Client> ApiDefinition(@RecentlyNonNull String name, @RecentlyNonNull ClientBuilder<C, O> iClientBuilder, @RecentlyNonNull ClientKey<C> iClientKey) {
        Preconditions.checkNotNull(iClientBuilder, "Cannot construct an Api with a null ClientBuilder");
        Preconditions.checkNotNull(iClientKey, "Cannot construct an Api with a null ClientKey");
        this.apiName = name;
        this.clientBuilder = iClientBuilder;
        this.clientKey = iClientKey;
    }

    /**
     * The bound C extends Client meets ApiKeyBase's ApiOptionsBase bound because Client extends
     * ApiOptionsBase.
     */
    public static final class ClientKey<C extends Client> extends ApiKeyBase<C> {
    }

    public static class ApiKeyBase<C extends ApiOptionsBase> {
    }

    public abstract static class ClientBuilderBase<T extends ApiOptionsBase, O> {
    }

    public abstract static class ClientBuilder<T extends Client, O> extends ClientBuilderBase<T, O> {
        @Deprecated
        @RecentlyNonNull
        public T buildClientLegacy(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, @RecentlyNonNull ClientSettings clientConfig, @RecentlyNonNull O o, @RecentlyNonNull GoogleApiClient.ConnectionCallbacks iConnectionCallbacks, @RecentlyNonNull OnConnectionFailedListener iOnConnectionFailedListener) {
            // Every argument is passed through unchanged, so overriding buildClient alone covers
            // both entry points.
            return buildClient(context, looper, clientConfig, o, iConnectionCallbacks, iOnConnectionFailedListener);
        }

        @RecentlyNonNull
        public T buildClient(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, @RecentlyNonNull ClientSettings clientConfig, @RecentlyNonNull O o, @RecentlyNonNull GoogleApiClient.ConnectionCallbacks connectedCallback, @RecentlyNonNull OnConnectionFailedListener connectionFailedCallback) {
            // Reached only when a subclass does not override this method.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public interface ApiOptionsBase {
    }

    public interface ApiOptions {
        /**
         * Shared instance made through the token constructor with null. That constructor ignores
         * its argument, so the instance has no state of its own.
         */
        @RecentlyNonNull
        NoOptions NO_OPTIONS = new NoOptions(null);

        interface AccountOptions extends ApiOptions {
            @RecentlyNonNull
            Account getAccount();
        }

        final class NoOptions implements ApiOptions {
            public NoOptions() {
            }

            public NoOptions(NoOptionsToken token) {
            }
        }

        interface SignInOptions extends ApiOptions {
            @RecentlyNullable
            GoogleSignInAccount getSignInAccount();
        }
    }

    /**
     * Contract every built client implements. Its two default methods let implementations that
     * track no disconnect reason or message leave them out.
     */
    public interface Client extends ApiOptionsBase {
        void connect2(@RecentlyNonNull BaseGmsClient.OnConnectionProgressListener connectionProgressReporter);

        @RecentlyNonNull
        Feature[] getAvailableFeatures();

        @RecentlyNonNull
        String getCheckedPackageName();

        @RecentlyNullable
        String getSessionId();

        @RecentlyNonNull
        Intent getSignInIntent();

        void getServiceFromBroker(AccountAccessor iAccountAccessor, Set<Scope> set);

        void dump(@RecentlyNonNull String str, FileDescriptor fileDescriptor, @RecentlyNonNull PrintWriter printWriter, String[] strArr);

        void disconnect2();

        /**
         * Disconnects for the given reason; clients that keep no reason just disconnect.
         */
        default void disconnectWithReason(@RecentlyNonNull String reason) {
            disconnect2();
        }

        /**
         * Defaults to null for clients that record no disconnect message.
         */
        @RecentlyNullable
        default String getLastDisconnectMessage() {
            return null;
        }

        boolean isConnected();

        boolean isConnecting();

        boolean supportsServiceLookup();

        void notifyCallback(@RecentlyNonNull BaseGmsClient.BrokerCallback callback);

        boolean requiresAccount();

        boolean requiresGooglePlayServices();

        Set<Scope> getRequiredScopes();

        int getMinApkVersion();

        void setSessionId(@RecentlyNonNull String sessionId);
    }
}
