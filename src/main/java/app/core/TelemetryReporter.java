/*
 * Turns a completed task into a MethodInvocation record for the client registered under apiKey.
 * onComplete checks the manager and root configuration, finds the client, and takes batching
 * limits and timing from the root or per-connection configuration. It then maps the task outcome
 * to status and connection codes and posts the record with those limits to the manager's handler.
 * resolveTelemetryConfig supplies the per-connection configuration and, through its id lists and a
 * failure count, decides whether a record is kept.
 */
package app.core;

import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzi;

/**
 * Sends a finished task's outcome as a MethodInvocation, message 18, to the manager's handler.
 * Nothing is sent when the manager is disabled, the root configuration has
 * methodInvocationTelemetryEnabled false, or the client is missing or not a BaseGmsClient.
 */
public final class TelemetryReporter<T> implements OnCompleteListener<T> {
    public final ApiManager manager;
    public final int clientId;
    public final ApiKey<?> apiKey;
    public final long timeoutMillis;

    public TelemetryReporter(ApiManager manager, int clientId, ApiKey apiKey, long timeoutMillis) {
        this.manager = manager;
        this.clientId = clientId;
        this.apiKey = apiKey;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void onComplete(Task<T> task) {
        if (!this.manager.isEnabled()) {
            return;
        }
        RootTelemetryConfiguration acVar = RootTelemetryHolder.getInstance().configuration;
        // A missing root configuration does not stop reporting; only a present one with invocation
        // telemetry off does.
        if (acVar != null && !acVar.methodInvocationTelemetryEnabled) {
            return;
        }
        // With no client registered for the key, nothing is sent.
        ApiClientManager<?> registry = this.manager.clients.get(this.apiKey);
        if (registry != null) {
            ApiDefinition.Client client = registry.client;
            if (client instanceof BaseGmsClient) {
                BaseGmsClient gmsClient = (BaseGmsClient) client;
                // Timing is kept only for a positive timeout and, when a configuration exists,
                // only if its methodTimingTelemetryEnabled is set.
                boolean z = this.timeoutMillis > 0L;
                int clientVersion = gmsClient.clientVersion;
                int rootVersion;
                int batchPeriodMillis;
                int maxInBatch;
                if (acVar != null) {
                    z &= acVar.methodTimingTelemetryEnabled;
                    batchPeriodMillis = acVar.batchPeriodMillis;
                    maxInBatch = acVar.maxMethodInvocationsInBatch;
                    rootVersion = acVar.version;
                    boolean z2 = false;
                    if (gmsClient.serviceInfo != null) {
                        z2 = true;
                    }
                    // The per-connection configuration applies only when the client has service
                    // info and is not connecting. It then replaces the timing flag and the batch
                    // cap, while the batch period and version stay from the root configuration.
                    if (z2 && !gmsClient.isConnecting()) {
                        ConnectionTelemetryConfiguration config = resolveTelemetryConfig(registry, gmsClient, this.clientId);
                        // A null result, from the id lists or the failure-count limit, drops the
                        // record entirely.
                        if (config == null) {
                            return;
                        }
                        z = config.methodTimingTelemetryEnabled && this.timeoutMillis > 0L;
                        maxInBatch = config.maxMethodInvocationsLogged;
                    }
                } else {
                    // Without a root configuration, version 0, a 5000 ms batch period and 100
                    // invocations per batch are used.
                    rootVersion = 0;
                    batchPeriodMillis = 5000;
                    maxInBatch = 100;
                }
                int statusCode;
                int connectionResultCode;
                // Success gives codes 0 and 0, cancellation 100 and -1, a status exception its
                // status code and connection error code (-1 without a connection result), and any
                // other exception 101 and -1.
                if (task.isSuccessful()) {
                    statusCode = 0;
                    connectionResultCode = 0;
                } else if (task.isCanceled()) {
                    statusCode = 100;
                    connectionResultCode = -1;
                } else {
                    Exception exception = task.getException();
                    if (exception instanceof ApiStatusException) {
                        Status status = ((ApiStatusException) exception).status;
                        statusCode = status.statusCode;
                        ConnectionResult mVar = status.connectionResult;
                        connectionResultCode = mVar == null ? -1 : mVar.errorCode;
                    } else {
                        statusCode = 101;
                        connectionResultCode = -1;
                    }
                }
                // Both timing fields stay 0 unless timing is kept; then they hold the timeout and
                // the current wall-clock time. For example, timeoutMillis 300 with timing on
                // records 300 and the completion time.
                long j = 0L;
                long j2 = 0L;
                if (z) {
                    j2 = this.timeoutMillis;
                    j = System.currentTimeMillis();
                }
                MethodInvocation invocation = new MethodInvocation(this.clientId, statusCode, connectionResultCode, j2, j, null, null, clientVersion);
                Handler handler = this.manager.handler;
                handler.sendMessage(handler.obtainMessage(18, new InvocationRecord(invocation, rootVersion, batchPeriodMillis, maxInBatch)));
            }
        }
    }

    /**
     * Returns the client's connection configuration only if its methodInvocationTelemetryEnabled
     * is set, the id passes the lists, and failureCount is below maxMethodInvocationsLogged. Otherwise returns null.
     */
    public static ConnectionTelemetryConfiguration resolveTelemetryConfig(ApiClientManager<?> bVar, BaseGmsClient<?> rVar, int i) {
        ConnectionTelemetryConfiguration acVar;
        zzi hVar = rVar.serviceInfo;
        // A client without service info has no connection configuration and gets null.
        if (hVar == null) {
            acVar = null;
        } else {
            acVar = hVar.telemetryConfiguration;
        }
        if (acVar != null && acVar.methodInvocationTelemetryEnabled) {
            // methodInvocationMethodKeyAllowlist lists allowed ids; when it is absent, methodInvocationMethodKeyDisallowlist
            // lists excluded ids.
            int[] iArr2 = acVar.methodInvocationMethodKeyAllowlist;
            if (iArr2 == null) {
                int[] iArr3 = acVar.methodInvocationMethodKeyDisallowlist;
                // For example, with no allowlist and a disallowlist of {4, 7}, id 7 returns null
                // while id 5 goes on to the failure check.
                if (iArr3 != null && ParcelReader.contains(iArr3, i)) {
                    return null;
                }
            } else if (!ParcelReader.contains(iArr2, i)) {
                return null;
            }
            // With maxMethodInvocationsLogged 10, failure counts 0 to 9 keep the configuration and
            // 10 or more return null.
            if (bVar.failureCount < acVar.maxMethodInvocationsLogged) {
                return acVar;
            }
        }
        return null;
    }
}
