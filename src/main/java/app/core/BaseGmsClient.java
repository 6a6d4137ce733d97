/*
 * Manages one client's binding to a service in the com.google.android.gms package and the
 * follow-up request to a broker for the service interface. startConnect checks availability, and
 * connect2 moves to state 2, whose setState branch binds a new ServiceConnectionWrapper through
 * the ConnectionSupervisor. A successful progress result then makes getServiceFromBroker ask the
 * broker, with a BrokerCallbacks tagged by the current connectionId. Outside the constructor, only
 * setState writes state and service, always under lock, and a move to 1 unbinds. Each message
 * posted to this client's handler carries the connectionId current at posting time as arg1, and
 * disconnect2 and rebinding bump that id.
 */
package app.core;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.zzi;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

/**
 * T is the binder interface that subclasses build in createServiceInterface and that getService
 * hands out once connected.
 */
public abstract class BaseGmsClient<T extends IInterface> {

    public final Context context;
    public final ConnectionSupervisor connectionSupervisor;
    public final GoogleApiAvailability availability;
    public final Handler handler;
    public volatile String clientName;
    public final int clientVersion;
    /**
     * disconnect2 sets this to null, and getServiceFromBroker and dump read it only under
     * brokerLock.
     */
    @GuardedBy("mServiceBrokerLock")
    public GmsServiceBroker serviceBroker;
    public final ConnectionCallbacks connectionCallbacks;
    public final OnConnectionFailedListener connectionFailedListener;
    public final String serviceTag;
    /**
     * Setting a new id through setSessionId forces a full disconnect.
     */
    public volatile String sessionId;
    /**
     * Guards state, service and connection, and setState takes it for every change.
     */
    public final Object lock;
    public final Object brokerLock;
    /**
     * disconnect2 clears each holder's listener under that holder's own monitor and then empties
     * the list, all under the list's monitor.
     */
    public final ArrayList<ListenerHolder2<?>> pendingCallbacks;

    // 1 disconnected, 2 remote connecting, 3 local connecting, 4 connected, 5 disconnecting
    @GuardedBy("mLock")
    public int state;

    @GuardedBy("mLock")
    public T service;

    /**
     * The wrapper bound by the last move into state 2 or 3, dropped again by the unbind on a move
     * to 1.
     */
    @GuardedBy("mLock")
    public ServiceConnectionWrapper connection;

    /**
     * Set by connect2, or by startConnect's unavailable branch.
     */
    @RecentlyNonNull
    public OnConnectionProgressListener connectionProgressCallback;
    public ConnectionResult connectionResult;
    /**
     * handleServiceLost sets it when the lost connection was in state 3, and hasLocalServiceClass
     * reads it.
     */
    public boolean isStopping;
    public volatile zzi serviceInfo;

    /**
     * Bumped by disconnect2 and by a rebind over a live connection; copied into handler messages
     * and broker callbacks so each carries the generation it belongs to.
     */
    @RecentlyNonNull
    public AtomicInteger connectionId;
    public static final Feature[] EMPTY_FEATURES;
    /**
     * Rebuilt on each move into state 2 or 3; the unbind in setState reuses its name and enabled
     * flag.
     */
    public StartServiceInfo startServiceInfo;
    /**
     * dump prints each of these times only when it is greater than 0, so an unset 0 means never.
     */
    public long lastConnectedTime;
    public long lastSuspendedTime;
    public long lastFailedTime;
    public int lastFailedStatus;
    public int lastSuspendedCause;

    public interface ConnectionCallbacks {
        void onConnectionSuspended(int cause);

        void onConnected2(Bundle bundle);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(@RecentlyNonNull ConnectionResult connectionResult);
    }

    public class ConnectionProgressHandler implements OnConnectionProgressListener {

        /**
         * A result for which isSuccess() is true goes on to the broker request. Any other result goes
         * to the failure listener, and is dropped when that listener is null.
         */
        @Override
        public final void onConnectionResult(@RecentlyNonNull ConnectionResult connectionResult) {
            if (connectionResult.isSuccess()) {
                getServiceFromBroker(null, BaseGmsClient.this.getRequiredScopes());
                return;
            }
            if (BaseGmsClient.this.connectionFailedListener != null) {
                BaseGmsClient.this.connectionFailedListener.onConnectionFailed(connectionResult);
            }
        }

    }

    public interface OnConnectionProgressListener {
        void onConnectionResult(@RecentlyNonNull ConnectionResult connectionResult);
    }

    public interface BrokerCallback {

    }

    /**
     * Starts in state 1 with connectionId 0. Context, looper, supervisor and availability are
     * null-checked, but the callbacks and serviceTag may be null, and getServiceTag then falls
     * back to the context class name. Messages go through a ClientHandler on the given looper.
     */
    public BaseGmsClient(
            @RecentlyNonNull Context context,
            @RecentlyNonNull Looper looper,
            @RecentlyNonNull ConnectionSupervisor connectionSupervisor,
            @RecentlyNonNull GoogleApiAvailability availability,
            int clientVersion,
            ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener connectionFailedListener,
            String serviceTag
    ) {
        this.sessionId = null;
        this.lock = new Object();
        this.brokerLock = new Object();
        this.pendingCallbacks = new ArrayList<>();
        this.state = 1;
        this.connectionResult = null;
        this.isStopping = false;
        this.serviceInfo = null;
        this.connectionId = new AtomicInteger(0);
        Preconditions.checkNotNull(context, "Context must not be null");
        this.context = context;
        Preconditions.checkNotNull(looper, "Looper must not be null");
        Preconditions.checkNotNull(connectionSupervisor, "Supervisor must not be null");
        this.connectionSupervisor = connectionSupervisor;
        Preconditions.checkNotNull(availability, "API availability must not be null");
        this.availability = availability;
        this.handler = new ClientHandler(this, looper);
        this.clientVersion = clientVersion;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.serviceTag = serviceTag;
    }

    /**
     * Checks under lock in this order: state 5 throws DeadObjectException, any other state but 4
     * throws IllegalStateException, and state 4 with a null service fails the precondition. The
     * reference is copied out under lock and returned after release.
     */
    @RecentlyNonNull
    public final T getService()
            throws DeadObjectException {
        T service;
        synchronized (this.lock) {
            if (this.state == 5) {
                throw new DeadObjectException();
            }
            if (!isConnected()) {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
            service = this.service;
            Preconditions.checkNotNull(service, "Client is connected but service is null");
        }
        return service;
    }

    /**
     * Used as the class name in hasLocalServiceClass and as the label for the service in dump.
     */
    public abstract String getServiceDescriptor();

    /**
     * Becomes the name of the StartServiceInfo used both to bind and later to unbind.
     */
    public abstract String getStartServiceAction();

    @RecentlyNonNull
    public String getCheckedPackageName() {
        if ((!isConnected()) || (this.startServiceInfo == null)) {
            throw new RuntimeException("Failed to connect when checking package");
        }
        return "com.google.android.gms";
    }

    @RecentlyNullable
    public abstract T createServiceInterface(@RecentlyNonNull IBinder binder);

    public boolean supportsServiceLookup() {
        return true;
    }

    @RecentlyNonNull
    public Feature[] getRequiredFeatures() {
        return EMPTY_FEATURES;
    }

    @RecentlyNullable
    public final Feature[] getAvailableFeatures() {
        zzi connectionInfo = this.serviceInfo;
        if (connectionInfo == null) {
            return null;
        }
        return connectionInfo.availableFeatures;
    }

    @RecentlyNonNull
    public Bundle getExtraArgs() {
        return new Bundle();
    }

    @RecentlyNonNull
    public Intent getSignInIntent() {
        throw new UnsupportedOperationException("Not a sign in API");
    }

    @RecentlyNonNull
    public Set<Scope> getRequiredScopes() {
        return Collections.emptySet();
    }

    @RecentlyNullable
    public Account getAccount() {
        return null;
    }

    public boolean requiresAccount() {
        return false;
    }

    /**
     * When true, getMinApkVersion must return at least 17895000, or the move into a connecting
     * state throws IllegalStateException.
     */
    public boolean requiresDynamicLookup() {
        return false;
    }

    /**
     * When true, the broker request has requestingTelemetry set.
     */
    public boolean requiresCallerCheck() {
        return false;
    }

    public boolean requiresGooglePlayServices() {
        return false;
    }

    /**
     * Passed to the availability check in startConnect and compared against the dynamic-lookup
     * threshold in setState.
     */
    public int getMinApkVersion() {
        return GoogleApiAvailability.MIN_APK_VERSION;
    }

    /**
     * The argument check runs before the lock is taken, so a mismatched pair throws without
     * changing anything: setState(4, null) and setState(1, svc) both fail, setState(1, null)
     * passes. The new state and service are stored first, then the branch for the new state runs,
     * still under lock.
     */
    public final void setState(int newState, T newService) {
        boolean isConnectedState;
        if (newState == 4) {
            isConnectedState = true;
        } else {
            isConnectedState = false;
        }

        boolean hasValidService;
        if (newService != null) {
            hasValidService = true;
        } else {
            hasValidService = false;
        }
        // only the connected state carries a service
        Preconditions.checkArgument(isConnectedState == hasValidService);
        synchronized (this.lock) {
            this.state = newState;
            this.service = newService;
            switch (newState) {
                default:
                    break;
                // Unbinds with the same action, package, flag and enabled value recorded at bind
                // time, then drops the wrapper, so a second move to 1 does nothing more.
                case 1: {
                    ServiceConnectionWrapper serviceConnectionWrapper = this.connection;
                    if (serviceConnectionWrapper != null) {
                        String action = this.startServiceInfo.name;
                        Objects.requireNonNull(action, "null reference");
                        this.connectionSupervisor.unbindService(action, "com.google.android.gms", 4225,
                                serviceConnectionWrapper, getServiceTag(), this.startServiceInfo.enabled);
                        this.connection = null;
                    }
                    break;
                }
                // A wrapper still held here means connect ran without a disconnect; when
                // startServiceInfo is set, the old wrapper is unbound and connectionId bumped, so
                // the new wrapper gets the next id.
                case 2:
                case 3: {
                    ServiceConnectionWrapper serviceConnectionWrapper = this.connection;
                    if (serviceConnectionWrapper != null) {
                        StartServiceInfo previousInfo = this.startServiceInfo;
                        if (previousInfo != null) {
                            String previousAction = previousInfo.name;
                            Log.e("GmsClient", "Calling connect() while still connected, missing disconnect() for "
                                    + previousAction + " on com.google.android.gms");
                            String action = this.startServiceInfo.name;
                            Objects.requireNonNull(action, "null reference");
                            this.connectionSupervisor.unbindService(action, "com.google.android.gms", 4225,
                                    serviceConnectionWrapper, getServiceTag(), this.startServiceInfo.enabled);
                            this.connectionId.incrementAndGet();
                        }
                    }
                    int i = this.connectionId.get();
                    ServiceConnectionWrapper newConnection = new ServiceConnectionWrapper(this, i);
                    this.connection = newConnection;
                    String startAction = getStartServiceAction();
                    Object supervisorLock = ConnectionSupervisor.instanceLock;
                    boolean dynamicLookup = requiresDynamicLookup();
                    // Recorded before binding because the unbind in the state 1 branch reads this
                    // name and enabled flag.
                    this.startServiceInfo = new StartServiceInfo("com.google.android.gms", startAction, 4225, dynamicLookup);
                    if (dynamicLookup && getMinApkVersion() < 17895000) {
                        throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: "
                                + this.startServiceInfo.name);
                    }
                    String bindAction = this.startServiceInfo.name;
                    Objects.requireNonNull(bindAction, "null reference");
                    String tag = getServiceTag();
                    boolean enabled = this.startServiceInfo.enabled;
                    // A failed bind does not change the state here; message 7 with an ErrorTask
                    // carrying 16 is posted instead, tagged with the current connectionId.
                    if (!this.connectionSupervisor.bindService(new ModuleIdentity(bindAction, "com.google.android.gms", 4225, enabled),
                            newConnection, tag)) {
                        Log.e("GmsClient", "unable to connect to service: " + this.startServiceInfo.name
                                + " on com.google.android.gms");
                        int j = this.connectionId.get();
                        this.handler.sendMessage(this.handler.obtainMessage(7, j, -1, new ErrorTask(this, 16)));
                    }
                    break;
                }
                // No binding work for the connected state; it records lastConnectedTime and
                // returns from inside the lock.
                case 4:
                    Objects.requireNonNull(newService, "null reference");

                    this.lastConnectedTime = System.currentTimeMillis();
                    return;
            }
        }
    }


    /**
     * Stores the listener first, then moves to state 2, whose setState branch starts the bind.
     */
    public void connect2(@RecentlyNonNull final OnConnectionProgressListener listener) {
        Preconditions.checkNotNull(listener, "Connection progress callbacks cannot be null.");
        this.connectionProgressCallback = listener;
        setState(2, null);
    }

    /**
     * Read under lock so it never sees a state in the middle of a setState.
     */
    public boolean isConnected() {
        synchronized (this.lock) {
            return this.state == 4;
        }
    }

    public boolean isConnecting() {
        synchronized (this.lock) {
            return (this.state == 2) || (this.state == 3);
        }
    }

    @RecentlyNullable
    public String getSessionId()
    {
        return this.sessionId;
    }

    /**
     * The callback must be a HandlerPostingCallback, or the cast throws ClassCastException. The
     * task is posted to the handler of its owner's manager, not to this client's handler.
     */
    public void notifyCallback(
            @RecentlyNonNull BrokerCallback callback) {
        HandlerPostingCallback postingCallback = (HandlerPostingCallback) callback;
        postingCallback.owner.manager.handler.post(new PostedCallbackTask(postingCallback));
    }

    /**
     * Bumps connectionId first, so anything posted afterwards or still in flight under the old id
     * carries an older id. It then detaches pending listeners, drops the broker and finally moves
     * to state 1, which unbinds.
     */
    public void disconnect2() {
        this.connectionId.incrementAndGet();
        synchronized (this.pendingCallbacks) {
            int size = this.pendingCallbacks.size();
            int i = 0;
            while (i < size) {
                ListenerHolder2<?> proxy = this.pendingCallbacks.get(i);
                synchronized (proxy) {
                    proxy.listener = null;
                    i++;
                }
            }
            this.pendingCallbacks.clear();
        }

        synchronized (this.brokerLock) {
            this.serviceBroker = null;

        }
        setState(1, null);

    }

    /**
     * State is only read here, and the posted message carries the change. Example: a loss in state
     * 3 sets isStopping and posts message 5; in any other state it posts message 4; both carry the
     * current connectionId and 16.
     */
    public static void handleServiceLost(BaseGmsClient client, int reason) {
        int currentState;
        synchronized (client.lock) {
            currentState = client.state;
        }
        int what;
        if (currentState == 3) {
            client.isStopping = true;
            what = 5;
        } else {
            what = 4;
        }
        Handler clientHandler = client.handler;
        clientHandler.sendMessage(clientHandler.obtainMessage(what, client.connectionId.get(), 16));
    }

    /**
     * Compare-and-set under lock; setState takes the same monitor again, which Java allows.
     * Example: updateState(c, 2, 4, svc) while state is 3 returns false and changes nothing.
     */
    public static boolean updateState(BaseGmsClient client, int expectedState, int newState, IInterface newService) {
        synchronized (client.lock) {
            boolean updated;
            if (client.state != expectedState) {
                updated = false;
            } else {
                client.setState(newState, newService);
                updated = true;
            }
            return updated;
        }
    }

    public static boolean hasLocalServiceClass(BaseGmsClient client) {
        boolean stopping = client.isStopping;
        boolean found = false;
        if (!stopping && !TextUtils.isEmpty(client.getServiceDescriptor()) && !TextUtils.isEmpty(null)) {
            try {
                Class.forName(client.getServiceDescriptor());
                found = true;
            } catch (ClassNotFoundException e) {
                // the class is not available locally
            }
        }
        return found;
    }

    /**
     * A non-zero availability result moves to state 1, installs a ConnectionProgressHandler and
     * posts message 3 with the result code as arg2 instead of binding. A result of 0 goes through
     * connect2 and binds.
     */
    public void startConnect() {
        int result = this.availability.isAvailable(this.context, getMinApkVersion());

        if (result != 0) {
            setState(1, null);

            ConnectionProgressHandler callback = new ConnectionProgressHandler();
            Preconditions.checkNotNull(callback, "Connection progress callbacks cannot be null.");
            connectionProgressCallback = callback;
            Message message = this.handler.obtainMessage(3, this.connectionId.get(), result, null);
            this.handler.sendMessage(message);
            return;
        }
        connect2(new ConnectionProgressHandler());
    }

    public void setSessionId(@RecentlyNonNull String sessionId) {
        this.sessionId = sessionId;
        disconnect2();
    }

    /**
     * Builds one GetServiceRequest from the client version, name, package, extras, scopes, account
     * and features, then calls the broker under brokerLock, so disconnect2 cannot null it between
     * the check and the call. With no broker it only logs.
     */
    public void getServiceFromBroker(AccountAccessor accountAccessor, @RecentlyNonNull Set<Scope> scopes) {
        Bundle extraArgs = getExtraArgs();
        GetServiceRequest getServiceRequest = new GetServiceRequest(this.clientVersion, this.clientName);
        getServiceRequest.callingPackage = this.context.getPackageName();
        getServiceRequest.extraArgs = extraArgs;
        // A null scope set leaves the request's scopes unset instead of sending an empty array.
        if (scopes != null) {
            getServiceRequest.scopes = scopes.toArray(new Scope[scopes.size()]);
        }

        if (requiresAccount()) {
            Account account = getAccount();
            getServiceRequest.account = account == null ? new Account("<<default account>>", "com.google") : account;
            if (accountAccessor != null) {
                getServiceRequest.accountAccessor = accountAccessor.asBinder();
            }
        }
        getServiceRequest.defaultFeatures = EMPTY_FEATURES;
        getServiceRequest.apiFeatures = getRequiredFeatures();
        if (requiresCallerCheck()) {
            getServiceRequest.requestingTelemetry = true;
        }
        try {
            synchronized (this.brokerLock) {
                GmsServiceBroker broker = this.serviceBroker;
                if (broker != null) {
                    // The reply callback carries the connectionId of this request.
                    broker.getService(new BrokerCallbacks(this, this.connectionId.get()), getServiceRequest);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
            }
            return;
        } catch (DeadObjectException e) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            this.handler.sendMessage(this.handler.obtainMessage(6, this.connectionId.get(), 3));
            return;
        } catch (SecurityException e) {
            throw e;
        } catch (RemoteException | RuntimeException e) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            int i = this.connectionId.get();
            // Any other remote or runtime failure posts message 1 with a ConnectionFailureTask of
            // code 8.
            this.handler.sendMessage(this.handler.obtainMessage(1, i, -1, new ConnectionFailureTask(this, 8, null, null)));
        }


    }

    /**
     * Records the code and time that dump prints; nothing else here reads them.
     */
    public void saveFailure(@RecentlyNonNull ConnectionResult connectionResult) {
        lastFailedStatus = connectionResult.errorCode;
        lastFailedTime = System.currentTimeMillis();
    }

    @RecentlyNonNull
    public final String getServiceTag() {
        String str = this.serviceTag;
        if (str == null) {
            str = this.context.getClass().getName();
        }
        return str;
    }

    /**
     * Copies state and service under lock, and the broker under brokerLock, then writes without
     * holding either. Example output: mConnectState=CONNECTED mService=<descriptor>@<hash>
     * mServiceBroker=IGmsServiceBroker@<hash>, then a line for each recorded time.
     */
    public void dump(@RecentlyNonNull String prefix, @RecentlyNonNull FileDescriptor fd, @RecentlyNonNull PrintWriter writer, @RecentlyNonNull String[] args) {
        int connectState;
        IInterface currentService;
        synchronized (this.lock) {
            connectState = this.state;
            currentService = this.service;
        }
        IInterface broker;
        synchronized (this.brokerLock) {
            broker = this.serviceBroker;
        }

        writer.append(prefix).append("mConnectState=");
        switch (connectState) {

            default:
                writer.append("UNKNOWN");
                break;
            case 1:
                writer.append("DISCONNECTED");
                break;
            case 5:
                writer.append("DISCONNECTING");
                break;
            case 2:
                writer.append("REMOTE_CONNECTING");
                break;
            case 3:
                writer.append("LOCAL_CONNECTING");
                break;
            case 4:
                writer.append("CONNECTED");
                break;
        }
        writer.append(" mService=");

        if (currentService == null) {
            writer.append("null");
        } else {
            writer.append(getServiceDescriptor())
                    .append("@")
                    .append(Integer.toHexString(System.identityHashCode(currentService.asBinder())));
        }

        writer.append(" mServiceBroker=");

        if (broker == null) {
            writer.println("null");
        } else {
            writer.append("IGmsServiceBroker@")
                    .println(Integer.toHexString(System.identityHashCode(broker.asBinder())));
        }

        // A new formatter per call, since SimpleDateFormat keeps mutable state; each time is
        // printed as raw milliseconds followed by this form.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        String str;

        if (this.lastConnectedTime > 0L) {
            long lastConnectedTime = this.lastConnectedTime;
            str = dateFormat.format(new Date(lastConnectedTime));
            writer.append(prefix).append("lastConnectedTime=")
                    .println(lastConnectedTime + " " + str);

        }
        if (this.lastSuspendedTime > 0L) {
            writer.append(prefix).append("lastSuspendedCause=");
            // Codes outside 1 to 3 are printed as their number.
            switch (lastSuspendedCause) {
                default:
                    writer.append(String.valueOf(lastSuspendedCause));
                    break;
                case 1:
                    writer.append("CAUSE_SERVICE_DISCONNECTED");
                    break;
                case 2:

                    writer.append("CAUSE_NETWORK_LOST");
                    break;
                case 3:
                    writer.append("CAUSE_DEAD_OBJECT_EXCEPTION");
                    break;

            }


            long lastSuspendedTime = this.lastSuspendedTime;
            str = dateFormat.format(new Date(lastSuspendedTime));
            writer.append(" lastSuspendedTime=").println(lastSuspendedTime + " " + str);

        }

        if (this.lastFailedTime > 0L) {
            writer.append(prefix).append("lastFailedStatus=").append(ParcelReader.statusName(lastFailedStatus));
            long lastFailedTime = this.lastFailedTime;
            str = dateFormat.format(new Date(lastFailedTime));
            writer.append(" lastFailedTime=").println(lastFailedTime + " " + str);
        }
    }

    static {
        // One shared empty array, returned as the default required features and sent as
        // defaultFeatures.
        EMPTY_FEATURES = new Feature[0];
    }
}
