/*
 * Drives a client connection through two steps, keeping results and state in the shared
 * ConnectionManager. connect resets the fields and builds one callback per API. When any client
 * needs an account it also builds a sign-in client, then submits the first-step task.
 * startConnecting enters step 1 once remainingConnections is zero and any needed sign-in is
 * settled; clients that already hold a result are skipped. Each callback passes checkStep and then
 * allStepsDone, and reaching zero either fails with the stored failure or calls
 * completeConnection. stopWithFailure and disconnect cancel submitted tasks and stop the sign-in
 * client.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectingState implements HandlerOwner {
    public final Context context;
    /**
     * Callbacks still awaited in the current step; set to manager.clients.size() when a step
     * begins and counted down by allStepsDone.
     */
    public int remainingConnections;
    public int currentStep = 0; // 0 = service bindings and sign-in, 1 = getting remote service
    /**
     * Copied into manager.errorCode when allStepsDone fails the connection; recordResult always
     * sets it to Integer.MAX_VALUE.
     */
    public int failureRank;
    /**
     * First qualifying failure seen; null means no result so far forces a failure.
     */
    public ConnectionResult failureResult;
    public boolean requestAccount;
    public boolean requiresSignIn;
    public final Lock lock;
    public final ClientSettings clientSettings;
    public final ConnectionManager manager;
    public boolean allOptionalClients;
    public final Map<ApiDefinition<?>, Boolean> optionalKeys;
    public final ApiDefinition.ClientBuilder<? extends SignInApiClient, SignInOptions> clientBuilder;
    public final GoogleApiAvailability failureHandler;
    public AccountAccessor account;
    public boolean signInRequested;
    public boolean pendingSignIn;
    public SignInApiClient signInClient;
    /**
     * Keys of optional APIs whose clients need an account; failPendingKeys gives each of them that
     * lacks a result the code 17.
     */
    public final Set<ApiDefinition.ApiKeyBase> pendingKeys = new HashSet<>();
    public final ArrayList<Future<?>> pendingFutures = new ArrayList<>();
    /**
     * Bundles from step-1 onConnected calls are merged here; on success they go to the manager
     * callbacks, or null goes instead when nothing was merged.
     */
    public final Bundle connectionHint = new Bundle();

    public ConnectingState(ConnectionManager manager, ClientSettings clientSettings, Map<ApiDefinition<?>, Boolean> optionalKeys, GoogleApiAvailability failureHandler, ApiDefinition.ClientBuilder<? extends SignInApiClient, SignInOptions> clientBuilder, Lock lock, Context context) {
        this.manager = manager;
        this.clientSettings = clientSettings;
        this.optionalKeys = optionalKeys;
        this.failureHandler = failureHandler;
        this.clientBuilder = clientBuilder;
        this.lock = lock;
        this.context = context;
    }

    @GuardedBy(value="mLock")
    @Override
    public final void onConnected(Bundle bundle) {
        if (!this.checkStep(1)) {
            return;
        }
        if (bundle != null) {
            this.connectionHint.putAll(bundle);
        }
        if (this.allStepsDone()) {
            this.completeConnection();
        }
    }

    /**
     * Any suspension while connecting fails the whole connection with code 8, whatever the cause
     * value.
     */
    @GuardedBy(value="mLock")
    @Override
    public final void onConnectionSuspended(int error) {
        this.stopWithFailure(new ConnectionResult(8, null));
    }

    /**
     * A failed client still counts as one awaited callback, so its failure can end the step.
     */
    @GuardedBy(value="mLock")
    @Override
    public final void onCallbackFailure(ConnectionResult connectionResult, ApiDefinition<?> api, boolean optional) {
        if (!this.checkStep(1)) {
            return;
        }
        this.recordResult(connectionResult, api, optional);
        if (this.allStepsDone()) {
            this.completeConnection();
        }
    }

    @Override
    public final void onDisconnected() {
    }

    /**
     * Cancels tasks and clears the account but records a null failure, so onConnectionFailed is
     * not called.
     */
    @GuardedBy(value="mLock")
    @Override
    public final boolean disconnect() {
        this.cancelPending();
        this.stopSignInClient(true);
        this.manager.setFailure(null);
        return true;
    }

    /**
     * No API call can run before the connection completes, so every call throws.
     */
    @Override
    public final <A extends ApiDefinition.ApiOptionsBase, T extends ApiRequest<? extends Result, A>> T execute(T t) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    /**
     * Each API's flag marks it optional. Example: A (optional, needs an account) and B (required,
     * no account) leave requiresSignIn true, pendingKeys holding A's key and allOptionalClients
     * true.
     */
    @GuardedBy(value="mLock")
    @Override
    public final void connect() {
        this.manager.results.clear();
        this.requiresSignIn = false;
        this.failureResult = null;
        this.currentStep = 0;
        this.allOptionalClients = true;
        this.pendingSignIn = false;
        this.signInRequested = false;
        HashMap<ApiDefinition.Client, ClientCallback> hashMap = new HashMap<>();
        for (ApiDefinition<?> api : this.optionalKeys.keySet()) {
            // Each API needs a client registered under its clientKey; otherwise requireNonNull
            // throws.
            ApiDefinition.Client client = Objects.requireNonNull(this.manager.clients.get(api.clientKey), "null reference");
            boolean bl = this.optionalKeys.get(api).booleanValue();
            if (client.requiresAccount()) {
                this.requiresSignIn = true;
                if (bl) {
                    this.pendingKeys.add(api.clientKey);
                } else {
                    this.allOptionalClients = false;
                }
            }
            hashMap.put(client, new ClientCallback(this, api, bl));
        }
        if (this.requiresSignIn) {
            Objects.requireNonNull(this.clientSettings, "null reference");
            Objects.requireNonNull(this.clientBuilder, "null reference");
            // The session id comes from the identity hash of the manager's settings object.
            this.clientSettings.sessionId = System.identityHashCode(this.manager.settings);
            SignInCallbacks2 signInCallbacks = new SignInCallbacks2(this);
            this.signInClient = (SignInApiClient)this.clientBuilder.buildClient(this.context, this.manager.settings.looper, this.clientSettings, this.clientSettings.signInOptions, signInCallbacks, signInCallbacks);
        }
        // The count covers every registered client, not only the APIs listed in optionalKeys.
        this.remainingConnections = this.manager.clients.size();
        this.pendingFutures.add(ThreadPools.executor.submit(new ClientConnectionTask(this, hashMap)));
    }

    @GuardedBy(value="mLock")
    public final void failPendingKeys() {
        this.requiresSignIn = false;
        this.manager.settings.requestedScopes = Collections.emptySet();
        for (ApiDefinition.ApiKeyBase apiKeyBase : this.pendingKeys) {
            if (this.manager.results.containsKey(apiKeyBase)) continue;
            this.manager.results.put(apiKeyBase, new ConnectionResult(17, null));
        }
    }

    /**
     * A failure qualifies when the API is required, has a resolution, or the availability helper
     * can build a resolution intent for its code. An optional failure with none of these is stored
     * in results but does not fail the connection.
     */
    @GuardedBy(value="mLock")
    public final void recordResult(ConnectionResult connectionResult, ApiDefinition<?> api, boolean optional) {
        // every API has the same priority, so only the first failure is kept
        if ((!optional || connectionResult.hasResolution() || failureHandler.getErrorResolutionIntent(null, connectionResult.errorCode, null) != null) && (this.failureResult == null || Integer.MAX_VALUE < this.failureRank)) {
            this.failureResult = connectionResult;
            this.failureRank = Integer.MAX_VALUE;
        }
        this.manager.results.put(api.clientKey, connectionResult);
    }

    /**
     * Example: 3 clients, 1 with a result already. The loop uses one count on it, leaving 2, and
     * the other two clients go to a StepCallable.
     */
    @GuardedBy(value="mLock")
    public final void startConnecting() {
        if (this.remainingConnections != 0) {
            return;
        }
        if (this.requiresSignIn && !this.pendingSignIn) {
            return;
        }
        ArrayList<ApiDefinition.Client> arrayList = new ArrayList<>();
        this.currentStep = 1;
        this.remainingConnections = this.manager.clients.size();
        for (ApiDefinition.ApiKeyBase apiKeyBase : this.manager.clients.keySet()) {
            if (this.manager.results.containsKey(apiKeyBase)) {
                if (!this.allStepsDone()) continue;
                this.completeConnection();
                continue;
            }
            arrayList.add(this.manager.clients.get(apiKeyBase));
        }
        // When every client already has a result, no task is submitted.
        if (!arrayList.isEmpty()) {
            this.pendingFutures.add(ThreadPools.executor.submit(new StepCallable(this, arrayList)));
        }
    }

    /**
     * A callback for a step other than the current one is logged with both step names and fails
     * the connection with code 8. Any nonzero step is logged as the remote-service step.
     */
    @GuardedBy(value="mLock")
    public final boolean checkStep(int n) {
        if (this.currentStep != n) {
            StringWriter writer = new StringWriter();
            this.manager.settings.dump("", null, new PrintWriter(writer), null);
            Log.w("GACConnecting", writer.toString());
            String self = String.valueOf(this);
            LogStrings.appendAndLogWarn(new StringBuilder(self.length() + 23), "Unexpected callback in ", self, "GACConnecting");
            LogStrings.logWarnBuilt(33, "mRemainingConnections=", this.remainingConnections, "GACConnecting");
            String receivedStep = "STEP_GETTING_REMOTE_SERVICE";
            String currentStepName;
            if (this.currentStep != 0) {
                currentStepName = "STEP_GETTING_REMOTE_SERVICE";
            } else {
                currentStepName = "STEP_SERVICE_BINDINGS_AND_SIGN_IN";
            }
            if (n == 0) {
                receivedStep = "STEP_SERVICE_BINDINGS_AND_SIGN_IN";
            }
            Log.e("GACConnecting",
                    LogStrings.concat(new StringBuilder(currentStepName.length() + 70 + receivedStep.length()), "GoogleApiClient connecting is in step ", currentStepName,
                    " but received callback for step ", receivedStep), new Exception());
            this.stopWithFailure(new ConnectionResult(8, null));
            return false;
        }
        return true;
    }

    /**
     * Must run once per callback, since each call uses one count. Example: with 2 awaited, the
     * first call leaves 1 and returns false; the second reaches 0 and returns true unless a
     * failure is stored. A third call would reach -1 and fail.
     */
    @GuardedBy(value="mLock")
    public final boolean allStepsDone() {
        --this.remainingConnections;
        if (this.remainingConnections > 0) {
            return false;
        }
        if (this.remainingConnections < 0) {
            StringWriter writer = new StringWriter();
            this.manager.settings.dump("", null, new PrintWriter(writer), null);
            Log.w("GACConnecting", writer.toString());
            Log.wtf((String)"GACConnecting", (String)"GoogleApiClient received too many callbacks for the given step. Clients may be in an unexpected state; GoogleApiClient will now disconnect.", (Throwable)new Exception());
            this.stopWithFailure(new ConnectionResult(8, null));
            return false;
        }
        if (this.failureResult != null) {
            this.manager.errorCode = this.failureRank;
            this.stopWithFailure(this.failureResult);
            return false;
        }
        return true;
    }

    /**
     * The account is cleared only when the failure has no resolution.
     */
    @GuardedBy(value="mLock")
    public final void stopWithFailure(ConnectionResult connectionResult) {
        this.cancelPending();
        this.stopSignInClient(!connectionResult.hasResolution());
        this.manager.setFailure(connectionResult);
        this.manager.callbacks.onConnectionFailed(connectionResult);
    }

    /**
     * The state swap and signalAll happen under manager.lock, so waiting threads see
     * ConnectedState. The sign-in and client cleanup below run after the lock is released.
     */
    @GuardedBy(value="mLock")
    public final void completeConnection() {
        ConnectionManager manager = this.manager;
        manager.lock.lock();
        try {
            manager.settings.onClientsConnected();
            manager.state = new ConnectedState(manager);
            manager.state.connect();
            manager.condition.signalAll();
        } finally {
            manager.lock.unlock();
        }
        ThreadPools.executor.execute(new NotificationCanceller(this));
        if (this.signInClient != null) {
            if (this.signInRequested) {
                this.signInClient.saveDefaultAccount(Objects.requireNonNull(this.account, "null reference"), this.requestAccount);
            }
            this.stopSignInClient(false);
        }
        // Every client with a recorded result is disconnected; clients without one are left as
        // they are.
        for (ApiDefinition.ApiKeyBase apiKeyBase : this.manager.results.keySet()) {
            ApiDefinition.Client client = Objects.requireNonNull(this.manager.clients.get(apiKeyBase), "null reference");
            client.disconnect2();
        }
        Bundle bundle = this.connectionHint.isEmpty() ? null : this.connectionHint;
        this.manager.callbacks.onConnected(bundle);
    }

    /**
     * cancel(true) also interrupts tasks that are already running; the list is then emptied.
     */
    public final void cancelPending() {
        ArrayList<Future<?>> arrayList = this.pendingFutures;
        int size = arrayList.size();
        for (int i = 0; i < size; ++i) {
            Future<?> future = arrayList.get(i);
            future.cancel(true);
        }
        this.pendingFutures.clear();
    }

    /**
     * Clears the account only when the client is connected and clearAccount is true, but always
     * disconnects it and drops the held account.
     */
    @GuardedBy(value="mLock")
    public final void stopSignInClient(boolean clearAccount) {
        if (this.signInClient != null) {
            if (this.signInClient.isConnected() && clearAccount) {
                this.signInClient.clearAccount();
            }
            this.signInClient.disconnect2();
            Objects.requireNonNull(this.clientSettings, "null reference");
            this.account = null;
        }
    }
}
