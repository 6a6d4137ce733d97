// Stand-in for Google Play services' Scope (com.google.android.gms.common.api), which no served jar holds.
package com.google.android.gms.common.api;

import android.os.Parcelable;

import app.core.ScopeCreator;

/** An OAuth scope that an API asks for. */
public class Scope {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Scope> CREATOR = new ScopeCreator();

    public final int version;
    public final String scopeUri;

    public Scope(int version, String scopeUri) {
        this.version = version;
        this.scopeUri = scopeUri;
    }
}
