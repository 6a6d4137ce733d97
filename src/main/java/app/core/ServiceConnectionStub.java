/*
 * A placeholder that satisfies both ServiceConnection and ApiDefinition.Client without binding to
 * anything. Status queries report that it is not connected and not connecting, that it needs no
 * account, and a minimum APK version of 0. Lookups answer with an empty feature array, an empty
 * scope set, a blank Intent and a null session id. dump, notifyCallback and getServiceFromBroker
 * do nothing.
 */
package app.core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public final class ServiceConnectionStub implements ServiceConnection, ApiDefinition.Client {
    @Override
    public final void onServiceConnected(@RecentlyNonNull ComponentName componentName, @RecentlyNonNull IBinder iBinder) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(@RecentlyNonNull ComponentName componentName) {
        throw null;
    }

    @Override
    public final void setSessionId(@RecentlyNonNull String s) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean isConnected() {
        // Returns false regardless of earlier calls, since the class keeps no state.
        return false;
    }

    @Override
    public final boolean isConnecting() {
        return false;
    }

    @Override
    public final void dump(@RecentlyNonNull String s, FileDescriptor fileDescriptor, @RecentlyNonNull PrintWriter printWriter, String[] strings) {
    }

    @Override
    public final void notifyCallback(@RecentlyNonNull BaseGmsClient.BrokerCallback callback) {
    }

    @Override
    @RecentlyNonNull
    public final Feature[] getAvailableFeatures() {
        // A fresh zero-length array is returned on each call, so callers find no features to
        // match.
        return new Feature[0];
    }

    @Override
    public final void getServiceFromBroker(AccountAccessor m, Set<Scope> scopes) {
    }

    @Override
    public final boolean requiresAccount() {
        return false;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    @RecentlyNullable
    public final String getSessionId() {
        return null;
    }

    @Override
    @RecentlyNonNull
    public final Intent getSignInIntent() {
        // A new Intent with no action, component or extras is created on each call.
        return new Intent();
    }

    @Override
    @RecentlyNonNull
    public final String getCheckedPackageName() {
        throw null;
    }

    @Override
    public final Set<Scope> getRequiredScopes() {
        // Returns the shared immutable empty set from Collections, so callers cannot add scopes to
        // it.
        return Collections.emptySet();
    }

    @Override
    public final boolean supportsServiceLookup() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void connect2(@RecentlyNonNull BaseGmsClient.OnConnectionProgressListener onConnectionProgressListener) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void disconnect2() {
        Thread.currentThread();
        throw null;
    }
}
