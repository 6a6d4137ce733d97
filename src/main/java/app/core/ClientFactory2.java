/*
 * Builder that creates the app-set service client from the standard client arguments.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class ClientFactory2 extends ApiDefinition.ClientBuilder {
  @Override
  public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectedListener, OnConnectionFailedListener connectionFailedListener) {
    // The options must be NoOptions or the cast throws ClassCastException; the cast value is not
    // used further.
    ApiDefinition.ApiOptions.NoOptions noOptions = (ApiDefinition.ApiOptions.NoOptions) obj;
    return new AppSetServiceClient(context, looper, clientSettings, connectedListener, connectionFailedListener);
  }
}
