// Stand-in for Google Play services' GetServiceRequest (com.google.android.gms.common.internal), which no served jar holds.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

/** A client's request to the service broker for one API's service. */
public class GetServiceRequest {
    public final int coM6;
    public final int COM8;
    public int lPt4;
    public String abstract_;
    public IBinder else_;
    public Scope[] cOM7;
    public Bundle LpT5;
    public Account pRn;
    public Feature[] lpT3;
    public Feature[] LPT6;
    public boolean lPt2;
    public int com6;
    public boolean cOm9;
    public String LPT2;

    /** A request for the given service id with no account, scopes or features yet. */
    public GetServiceRequest(int serviceId, String attributionTag) {
        this(6, serviceId, 12451000, null, null, new Scope[0], new Bundle(), null, new Feature[0], new Feature[0], true, 0, false, attributionTag);
    }

    public GetServiceRequest(int version, int serviceId, int apiVersion, String callingPackage, IBinder accountAccessor,
                             Scope[] scopes, Bundle extraArgs, Account account, Feature[] defaultFeatures,
                             Feature[] apiFeatures, boolean connectionless, int requestId, boolean requestingTelemetry,
                             String attributionTag) {
        this.coM6 = version;
        this.COM8 = serviceId;
        this.lPt4 = apiVersion;
        this.abstract_ = callingPackage;
        this.else_ = accountAccessor;
        this.cOM7 = scopes;
        this.LpT5 = extraArgs;
        this.pRn = account;
        this.lpT3 = defaultFeatures;
        this.LPT6 = apiFeatures;
        this.lPt2 = connectionless;
        this.com6 = requestId;
        this.cOm9 = requestingTelemetry;
        this.LPT2 = attributionTag;
    }
}
