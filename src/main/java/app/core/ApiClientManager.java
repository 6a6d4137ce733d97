/*
 * Runs one API client's connection and its queued calls on the manager's handler thread. Calls go
 * in through enqueue: they run at once through tryRunCall and executeCall while connected, or wait
 * in pendingCalls while connect starts a connection. onConnected and onConnectionSuspended hop
 * onto the handler looper before acting. resetConnection then drains the queue, while
 * onConnectionFailure and onConnectionLost fail, keep or reschedule what is queued. Many methods
 * assert the handler thread first, so pendingCalls, lastError and reconnectScheduled are meant to
 * be touched only from that thread.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ApiClientManager<O extends ApiDefinition.ApiOptions> implements GoogleApiClient.ConnectionCallbacks, OnConnectionFailedListener, ApiConnectionListener {
    /**
     * Set by onConnectionLost or by a failure with error code 18. While it is true,
     * cancelPendingRetry removes the delayed messages 9 and 11 for this apiKey and then clears it.
     */
    public boolean reconnectScheduled;
    public final ApiManager manager;
    /**
     * Calls that wait for a connection or a missing feature. drainQueue runs them in order;
     * failPendingCalls removes the ones it fails.
     */
    public final Queue<ApiCall> pendingCalls;
    public final Set<ConnectionResultListener> listeners;
    /**
     * disconnectAndFail enqueues an UnregisterCall for each key, and checkTimeout never
     * disconnects while any entry exists.
     */
    public final Map<ClientKeys.Key<?>, Registration> registrations;
    public final List<FeatureRequest> featureRequests;
    /**
     * Kept only when a connection fails with nothing queued. enqueue re-reports it, instead of
     * connecting, if it has a resolution.
     */
    public ConnectionResult lastError;
    public int failureCount;

    @NotOnlyInitialized
    public final ApiDefinition.Client client; // Used to communicate with the service
    public final ApiKey<O> apiKey;
    public final CompletionTracker completionTracker;
    /**
     * Passed to manager.resolveError when a connection error or a missing feature is reported.
     */
    public final int sessionId;
    /**
     * Null unless the client requires an account; connect and onConnectionFailure check this
     * before using it.
     */
    public final SignInHelper signInHelper;

    public ApiClientManager(ApiManager googleApiManager, ApiClientBase<O> clientRequest) {
        this.manager = googleApiManager;
        pendingCalls = new LinkedList();
        listeners = new HashSet();
        registrations = new HashMap();
        this.featureRequests = new ArrayList();
        lastError = null;
        failureCount = 0;
        // The client is built on the same looper that onConnected and onConnectionSuspended
        // compare against.
        Looper looper = googleApiManager.handler.getLooper();
        ClientSettings settings = clientRequest.settings().build();
        ApiDefinition.ClientBuilder builder = clientRequest.api.clientBuilder;
        Objects.requireNonNull(builder, "null reference");
        // This manager is passed as both listener arguments, since it implements the connection
        // callback and failure listener interfaces.
        ApiDefinition.Client buildClient = builder.buildClient(clientRequest.context, looper, settings, clientRequest.options, this, this);
        String str = clientRequest.clientName;
        // The client name is applied only to BaseGmsClient instances.
        if (str != null && buildClient instanceof BaseGmsClient) {
            ((BaseGmsClient) buildClient).clientName = str;
        }
        if (str != null && buildClient instanceof ServiceConnectionStub) {
            Objects.requireNonNull((ServiceConnectionStub) buildClient);
        }
        this.client = buildClient;
        this.apiKey = clientRequest.apiKey;
        this.completionTracker = new CompletionTracker();
        this.sessionId = clientRequest.sessionId;
        // Only account-based clients get a sign-in helper; connect rebuilds its sign-in client on
        // each attempt.
        if (this.client.requiresAccount()) {
            this.signInHelper = new SignInHelper(googleApiManager.context, googleApiManager.handler, clientRequest.settings().build());
        } else {
            this.signInHelper = null;
        }
    }

    /**
     * Iterates a snapshot copy so calls can be removed from pendingCalls inside the loop. It stops
     * when the client is no longer connected and leaves the rest queued. A call stays queued when
     * tryRunCall returns false, because it is waiting for a feature.
     */
    public final void drainQueue() {
        ArrayList arrayList = new ArrayList(this.pendingCalls);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ApiCall call = (ApiCall) arrayList.get(i);
            if (!this.client.isConnected()) {
                return;
            }
            if (tryRunCall(call)) {
                this.pendingCalls.remove(call);
            }
        }
    }

    public final void clearLastError() {
        Preconditions.checkHandlerThread(this.manager.handler);
        this.lastError = null;
    }

    /**
     * Returns the first required feature the client lacks at an equal or higher version, or null
     * when all are met or none are required. Example: the client offers (x, 3) and the call needs
     * (x, 4); 3 < 4, so (x, 4) is returned. A name the client does not list at all also counts as
     * missing.
     */
    public final Feature findMissingFeature(Feature[] featureArr) {
        if (featureArr != null && featureArr.length != 0) {
            Feature[] availableFeatures = this.client.getAvailableFeatures();
            // A null feature list is treated as empty, so every required feature is then reported
            // missing.
            if (availableFeatures == null) {
                availableFeatures = new Feature[0];
            }
            CompactMap featureVersions = new CompactArrayMap<>(availableFeatures.length);
            for (Feature feature : availableFeatures) {
                featureVersions.put(feature.name, Long.valueOf(feature.getVersion()));
            }
            for (Feature feature2 : featureArr) {
                Long l = (Long) featureVersions.get(feature2.name);
                if (l == null || l.longValue() < feature2.getVersion()) {
                    return feature2;
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        onConnectionFailure(connectionResult, null);
    }

    /**
     * Removing before sending keeps at most one message 12 for this apiKey pending, and each call
     * pushes it keepAliveMs further out.
     */
    public final void scheduleRefresh() {
        this.manager.handler.removeMessages(12, this.apiKey);
        Handler handler = this.manager.handler;
        handler.sendMessageDelayed(handler.obtainMessage(12, this.apiKey), this.manager.keepAliveMs);
    }

    /**
     * Runs on the handler thread once connected: clears the stored error, reports success, cancels
     * retry messages, then drains the queue and restarts the keep-alive timer.
     */
    public final void resetConnection() {
        clearLastError();
        notifyListeners(ConnectionResult.RESULT_SUCCESS);
        cancelPendingRetry();
        for (Registration registration : this.registrations.values()) {
            Objects.requireNonNull(registration);
            throw null;
        }
        drainQueue();
        scheduleRefresh();
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Runs the reset directly when already on the handler looper; otherwise it hands off to
        // the handler through ConnectedRunnable2.
        if (Looper.myLooper() == this.manager.handler.getLooper()) {
            resetConnection();
        } else {
            this.manager.handler.post(new ConnectedRunnable2(this));
        }
    }

    /**
     * The call is given completionTracker before it runs; checkTimeout inspects that tracker, and
     * onConnectionLost and disconnectAndFail fail what it holds.
     */
    public final void executeCall(ApiCall call) {
        call.attachTracker(this.completionTracker, isClientConnected());
        try {
            call.run(this);
        } catch (DeadObjectException unused) {
            onConnectionSuspended(1);
            this.client.disconnectWithReason("DeadObjectException thrown while running ApiCallRunner.");
        } catch (Throwable th) {
            String message = String.format("Error in GoogleApi implementation for client %s.", this.client.getClass().getName());
            throw new IllegalStateException(message, th);
        }
    }

    public final void cancelPendingRetry() {
        if (this.reconnectScheduled) {
            this.manager.handler.removeMessages(11, this.apiKey);
            this.manager.handler.removeMessages(9, this.apiKey);
            this.reconnectScheduled = false;
        }
    }

    /**
     * Does nothing while the client is connected or connecting. A nonzero availability result, or
     * an IllegalStateException from the checker, goes to onConnectionFailure instead of a connect
     * attempt.
     */
    public final void connect() {
        Preconditions.checkHandlerThread(this.manager.handler);
        if (this.client.isConnected() || this.client.isConnecting()) {
            return;
        }
        try {
            ApiManager googleApiManager = this.manager;
            int availability = googleApiManager.availabilityChecker.check(googleApiManager.context, this.client);
            if (availability != 0) {
                ConnectionResult connectionResult = new ConnectionResult(availability, null);
                String name = this.client.getClass().getName();
                String valueOf = String.valueOf(connectionResult);
                // The 35 extra characters are the fixed text: "The service for " is 16 and " is
                // not available: " is 19.
                StringBuilder sb = new StringBuilder(name.length() + 35 + valueOf.length());
                sb.append("The service for ");
                sb.append(name);
                sb.append(" is not available: ");
                sb.append(valueOf);
                Log.w("GoogleApiManager", sb.toString());
                onConnectionFailure(connectionResult, null);
                return;
            }
        } catch (IllegalStateException e2) {
            // A checker failure is reported as error code 10 with the exception attached.
            onConnectionFailure(new ConnectionResult(10), e2);
            return;
        }
        ApiManager googleApiManager2 = this.manager;
        ApiDefinition.Client client = this.client;
        SignInConnectionHandler connectionHandler = new SignInConnectionHandler(googleApiManager2, client, this.apiKey);
        // For account clients the sign-in client is rebuilt on every attempt. Any previous one is
        // disconnected and the session id is set to the helper's identity hash. The new client is
        // then started directly when scopes exist, or by posting SignInRunnable when there are
        // none.
        if (client.requiresAccount()) {
            SignInHelper signInHelper2 = this.signInHelper;
            Objects.requireNonNull(signInHelper2, "null reference");
            ApiDefinition.Client client2 = signInHelper2.signInClient;
            if (client2 != null) {
                client2.disconnect2();
            }
            signInHelper2.settings.sessionId = Integer.valueOf(System.identityHashCode(signInHelper2));
            ApiDefinition.ClientBuilder signInBuilder = signInHelper2.clientBuilder;
            Context context = signInHelper2.context;
            Looper looper = signInHelper2.handler.getLooper();
            ClientSettings clientSettings = signInHelper2.settings;
            signInHelper2.signInClient = (SignInApiClient) signInBuilder.buildClient(context, looper, clientSettings, clientSettings.signInOptions, signInHelper2, signInHelper2);
            signInHelper2.connectionCallbacks = connectionHandler;
            Set<Scope> set = signInHelper2.scopes;
            if (set != null && !set.isEmpty()) {
                signInHelper2.signInClient.connectWithDefaults();
            } else {
                signInHelper2.handler.post(new SignInRunnable(signInHelper2));
            }
        }
        try {
            // A SecurityException from the connect call is reported as error code 10.
            this.client.connect2(connectionHandler);
        } catch (SecurityException e) {
            onConnectionFailure(new ConnectionResult(10), e);
        }
    }

    /**
     * Fails every queued call and every tracked result with DISCONNECTED_STATUS. It then enqueues
     * an unregister call per registration, which may run at once while connected. Listeners are
     * told code 4, and a HandlerPostingCallback goes to the client if it is still connected.
     */
    public final void disconnectAndFail() {
        Preconditions.checkHandlerThread(this.manager.handler);
        Status status = ApiManager.DISCONNECTED_STATUS;
        Preconditions.checkHandlerThread(this.manager.handler);
        failPendingCalls(status, null, false);
        CompletionTracker tracker = this.completionTracker;
        Objects.requireNonNull(tracker);
        tracker.failAll(false, status);
        // The keys are copied into an array first, so the loop does not walk the live key set
        // while calls are enqueued.
        for (ClientKeys.Key<?> key : (ClientKeys.Key[]) this.registrations.keySet().toArray(new ClientKeys.Key[0])) {
            enqueue(new UnregisterCall(key, new RpcCallback()));
        }
        notifyListeners(new ConnectionResult(4));
        if (this.client.isConnected()) {
            this.client.notifyCallback(new HandlerPostingCallback(this));
        }
    }

    /**
     * Always returns false under ApiManager.LOCK; both callers discard the result and go on to
     * resolveError.
     */
    public final boolean isErrorHandled(ConnectionResult connectionResult) {
        Status status = ApiManager.DISCONNECTED_STATUS;
        synchronized (ApiManager.LOCK) {
            ApiManager googleApiManager = this.manager;
            Objects.requireNonNull(googleApiManager);
            return false;
        }
    }

    /**
     * When connected, the call runs at once or is queued if it must wait for a feature. When
     * disconnected, it is queued and a connection starts unless the stored error satisfies hasResolution(),
     * in which case that error is reported again.
     */
    public final void enqueue(ApiCall call) {
        Preconditions.checkHandlerThread(this.manager.handler);
        if (this.client.isConnected()) {
            if (tryRunCall(call)) {
                // A successful run restarts the keep-alive timer.
                scheduleRefresh();
                return;
            } else {
                this.pendingCalls.add(call);
                return;
            }
        }
        this.pendingCalls.add(call);
        ConnectionResult connectionResult = this.lastError;
        if (connectionResult == null || !connectionResult.hasResolution()) {
            connect();
        } else {
            onConnectionFailure(this.lastError, null);
        }
    }

    /**
     * Exactly one of status and exc must be non-null. Example: status set and exc null gives true
     * == true, so no throw; both null gives false == true, so it throws. With z true, only calls
     * whose callType is 2 are failed and the others stay queued.
     */
    public final void failPendingCalls(Status status, Exception exc, boolean z) {
        Preconditions.checkHandlerThread(this.manager.handler);
        boolean z2 = true;
        if ((status != null) == (exc == null)) {
            z2 = false;
        }
        if (z2) {
            throw new IllegalArgumentException("Status XOR exception should be null");
        }
        Iterator<ApiCall> it = this.pendingCalls.iterator();
        while (it.hasNext()) {
            ApiCall call = it.next();
            if (!z || call.callType == 2) {
                if (status != null) {
                    call.failWithStatus(status);
                } else {
                    call.failWithException(exc);
                }
                it.remove();
            }
        }
    }

    /**
     * Tears down any sign-in client, clears the stored error and availability cache, and notifies
     * listeners before deciding what happens to the queue.
     */
    public final void onConnectionFailure(ConnectionResult connectionResult, Exception exc) {
        Preconditions.checkHandlerThread(this.manager.handler);
        SignInHelper signInHelper2 = this.signInHelper;
        if (signInHelper2 != null && (signInHelper2.signInClient != null)) {
            signInHelper2.signInClient.disconnect2();
        }
        clearLastError();
        this.manager.availabilityChecker.cache.clear();
        notifyListeners(connectionResult);
        // Telemetry clients pause telemetry for 300000 ms (five minutes) on any error code except
        // 24.
        if ((this.client instanceof TelemetryClient) && connectionResult.errorCode != 24) {
            ApiManager googleApiManager = this.manager;
            googleApiManager.telemetryPaused = true;
            Handler handler = googleApiManager.handler;
            handler.sendMessageDelayed(handler.obtainMessage(19), 300000L);
        }
        // The branch order matters: code 4 fails everything with SIGN_IN_REQUIRED_STATUS. An empty
        // queue only stores the error for the next enqueue, and an exception fails every call with
        // it. Only then is resolution tried.
        if (connectionResult.errorCode == 4) {
            Status status = ApiManager.DISCONNECTED_STATUS;
            Status status2 = ApiManager.SIGN_IN_REQUIRED_STATUS;
            Preconditions.checkHandlerThread(this.manager.handler);
            failPendingCalls(status2, null, false);
        } else if (this.pendingCalls.isEmpty()) {
            this.lastError = connectionResult;
        } else if (exc != null) {
            Preconditions.checkHandlerThread(this.manager.handler);
            failPendingCalls(null, exc, false);
        } else if (this.manager.errorResolutionEnabled) {
            // First drops calls of callType 2, then returns if nothing remains queued.
            failPendingCalls(ApiManager.statusFor(this.apiKey, connectionResult), null, true);
            if (this.pendingCalls.isEmpty()) {
                return;
            }
            isErrorHandled(connectionResult);
            ApiManager googleApiManager2 = this.manager;
            int i = this.sessionId;
            // If the manager resolves the error, the queued calls stay pending.
            if (googleApiManager2.resolveError(connectionResult, i)) {
                return;
            }
            if (connectionResult.errorCode == 18) {
                this.reconnectScheduled = true;
            }
            // An earlier connection loss or code 18 leads to a retry message 9 after 5 s.
            // Otherwise every queued call fails with the error's status.
            if (this.reconnectScheduled) {
                Handler handler2 = this.manager.handler;
                Message obtain = Message.obtain(handler2, 9, this.apiKey);
                Objects.requireNonNull(this.manager);
                handler2.sendMessageDelayed(obtain, 5000L);
            } else {
                Status status3 = ApiManager.statusFor(this.apiKey, connectionResult);
                Preconditions.checkHandlerThread(this.manager.handler);
                failPendingCalls(status3, null, false);
            }
        } else {
            Status status4 = ApiManager.statusFor(this.apiKey, connectionResult);
            Preconditions.checkHandlerThread(this.manager.handler);
            failPendingCalls(status4, null, false);
        }
    }

    /**
     * Returns true when the call was consumed, either run or failed, and false when it must stay
     * queued for a missing feature.
     */
    public final boolean tryRunCall(ApiCall call) {
        if (!(call instanceof FeatureCheckedCall)) {
            executeCall(call);
            return true;
        }
        FeatureCheckedCall featureCall = (FeatureCheckedCall) call;
        Feature findMissingFeature = findMissingFeature(featureCall.getRequiredFeatures(this));
        if (findMissingFeature == null) {
            executeCall(call);
            return true;
        }
        String name = this.client.getClass().getName();
        String str = findMissingFeature.name;
        long version = findMissingFeature.getVersion();
        // 77 is 57 fixed characters plus 20 for the longest long value, "-9223372036854775808"; it
        // is only a capacity hint.
        StringBuilder sb = new StringBuilder(name.length() + 77 + String.valueOf(str).length());
        TextUtil.appendAll(sb, name, " could not execute call because it requires feature (", str, ", ");
        sb.append(version);
        sb.append(").");
        Log.w("GoogleApiManager", sb.toString());
        // The call waits only when error resolution is on and the call asks to wait. Otherwise it
        // fails with MissingFeatureException and counts as consumed.
        if (this.manager.errorResolutionEnabled && featureCall.shouldWaitForFeature(this)) {
            FeatureRequest request = new FeatureRequest(this.apiKey, findMissingFeature);
            // An equal request already listed only has its message 15 pushed back 5 s. A new one
            // is recorded with message 15 after 5 s and message 16 after 120 s, and triggers a
            // code 2 resolveError attempt.
            int indexOf = this.featureRequests.indexOf(request);
            if (indexOf >= 0) {
                FeatureRequest existing = this.featureRequests.get(indexOf);
                this.manager.handler.removeMessages(15, existing);
                Handler handler = this.manager.handler;
                Message obtain = Message.obtain(handler, 15, existing);
                Objects.requireNonNull(this.manager);
                handler.sendMessageDelayed(obtain, 5000L);
            } else {
                this.featureRequests.add(request);
                Handler handler2 = this.manager.handler;
                Message obtain2 = Message.obtain(handler2, 15, request);
                Objects.requireNonNull(this.manager);
                handler2.sendMessageDelayed(obtain2, 5000L);
                Handler handler3 = this.manager.handler;
                Message obtain3 = Message.obtain(handler3, 16, request);
                Objects.requireNonNull(this.manager);
                handler3.sendMessageDelayed(obtain3, 120000L);
                ConnectionResult connectionResult = new ConnectionResult(2, null);
                isErrorHandled(connectionResult);
                ApiManager googleApiManager = this.manager;
                int i = this.sessionId;
                googleApiManager.resolveError(connectionResult, i);
            }
            return false;
        }
        featureCall.failWithException(new MissingFeatureException(findMissingFeature));
        return true;
    }

    public final void notifyListeners(ConnectionResult connectionResult) {
        for (ConnectionResultListener listener : this.listeners) {
            if (Equality.areEqual(connectionResult, ConnectionResult.RESULT_SUCCESS)) {
                this.client.getCheckedPackageName();
            }
            Objects.requireNonNull(listener);
            throw null;
        }
        this.listeners.clear();
    }

    /**
     * Marks a reconnect as scheduled and fails tracked results with status 20. Example: cause 1
     * with reason "x" gives "The connection to Google Play services was lost due to service
     * disconnection. Last reason for disconnect: x". Retry message 9 is sent after 5 s and message
     * 11 after 120 s.
     */
    public final void onConnectionLost(int i) {
        clearLastError();
        this.reconnectScheduled = true;
        CompletionTracker tracker = this.completionTracker;
        String disconnectReason = this.client.getLastDisconnectMessage();
        Objects.requireNonNull(tracker);
        StringBuilder sb = new StringBuilder("The connection to Google Play services was lost");
        if (i == 1) {
            sb.append(" due to service disconnection.");
        } else if (i == 3) {
            sb.append(" due to dead object exception.");
        }
        if (disconnectReason != null) {
            sb.append(" Last reason for disconnect: ");
            sb.append(disconnectReason);
        }
        tracker.failAll(true, new Status(20, sb.toString()));
        Handler handler = this.manager.handler;
        Message obtain = Message.obtain(handler, 9, this.apiKey);
        Objects.requireNonNull(this.manager);
        handler.sendMessageDelayed(obtain, 5000L);
        Handler handler2 = this.manager.handler;
        Message obtain2 = Message.obtain(handler2, 11, this.apiKey);
        Objects.requireNonNull(this.manager);
        handler2.sendMessageDelayed(obtain2, 120000L);
        this.manager.availabilityChecker.cache.clear();
        for (Registration registration : this.registrations.values()) {
            Objects.requireNonNull(registration);
            throw null;
        }
    }

    public final boolean isClientConnected() {
        return this.client.requiresAccount();
    }

    /**
     * Disconnects an idle client and returns true only when it is connected, has no registrations,
     * and completionTracker has no pending results or tasks. When work remains and z is true, the
     * keep-alive timer is rescheduled instead.
     */
    public final boolean checkTimeout(boolean z) {
        Preconditions.checkHandlerThread(this.manager.handler);
        if (!this.client.isConnected() || this.registrations.size() != 0) {
            return false;
        }
        CompletionTracker tracker = this.completionTracker;
        // True only when both pendingResults and pendingTasks are empty.
        if (!(!tracker.pendingResults.isEmpty() || !tracker.pendingTasks.isEmpty())) {
            this.client.disconnectWithReason("Timing out service connection.");
            return true;
        }
        if (z) {
            scheduleRefresh();
        }
        return false;
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // Handles the loss on the handler looper, posting SuspendedRunnable with the cause when
        // called from another thread.
        if (Looper.myLooper() == this.manager.handler.getLooper()) {
            onConnectionLost(i);
        } else {
            this.manager.handler.post(new SuspendedRunnable(this, i));
        }
    }

    @Override
    public final void onSignInFailed(ConnectionResult connectionResult, ApiDefinition<?> api, boolean z) {
        throw null;
    }
}
