// Stand-in for Google Play services' GetServiceRequest (com.google.android.gms.common.internal), which no served jar holds.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

/** A client's request to the service broker for one API's service. */
public class GetServiceRequest {
    public final int version;
    public final int serviceId;
    public int apiVersion;
    public String callingPackage;
    public IBinder accountAccessor;
    public Scope[] scopes;
    public Bundle extraArgs;
    public Account account;
    public Feature[] defaultFeatures;
    public Feature[] apiFeatures;
    public boolean connectionless;
    public int requestId;
    public boolean requestingTelemetry;
    public String attributionTag;

    /** A request for the given service id with no account, scopes or features yet. */
    public GetServiceRequest(int serviceId, String attributionTag) {
        this(6, serviceId, 12451000, null, null, new Scope[0], new Bundle(), null, new Feature[0], new Feature[0], true, 0, false, attributionTag);
    }

    public GetServiceRequest(int version, int serviceId, int apiVersion, String callingPackage, IBinder accountAccessor,
                             Scope[] scopes, Bundle extraArgs, Account account, Feature[] defaultFeatures,
                             Feature[] apiFeatures, boolean connectionless, int requestId, boolean requestingTelemetry,
                             String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.apiVersion = apiVersion;
        this.callingPackage = callingPackage;
        this.accountAccessor = accountAccessor;
        this.scopes = scopes;
        this.extraArgs = extraArgs;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.connectionless = connectionless;
        this.requestId = requestId;
        this.requestingTelemetry = requestingTelemetry;
        this.attributionTag = attributionTag;
    }
}
