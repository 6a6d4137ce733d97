/*
 * buildClient casts its generic options argument to SignInOptions and reads
 * SignInDefaults.clientVersion, taking context, looper, settings and both callback kinds as
 * inputs.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class SignInClientBuilder extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object2, GoogleApiClient.ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        SignInOptions options = (SignInOptions)object2;
        int version = SignInDefaults.clientVersion;
        throw null;
    }
}
