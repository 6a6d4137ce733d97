/*
 * Client for AppSet.API that fetches app-set information through the shared API client base, with
 * no options. The static block creates the key and the builder before the API definition, because
 * the definition's constructor rejects a null builder or key. fetchSignals runs the call only when
 * the availability check for this context returns 0; otherwise it returns an already failed task.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import app.core.ApiDefinition.ApiOptions;
import app.core.ApiDefinition.ApiOptions.NoOptions;
import app.core.ApiDefinition.ClientBuilder;
import app.core.ApiDefinition.ClientKey;

public final class AppSetClient extends ApiClientBase<NoOptions> implements AppSetIdClient {
    public static final ClientKey<AppSetServiceClient> CLIENT_KEY;
    public static final ApiDefinition<NoOptions> API;
    public static final ClientBuilder<AppSetServiceClient, NoOptions> CLIENT_BUILDER;
    public final Context context;
    public final GoogleApiAvailability availability;

    static {
        CLIENT_KEY = new ClientKey<>();
        CLIENT_BUILDER = new ClientFactory2();
        API = new ApiDefinition<>("AppSet.API", CLIENT_BUILDER, CLIENT_KEY);
    }

    public AppSetClient(Context context2, GoogleApiAvailability availability2) {
        super(context2, API, ApiOptions.NO_OPTIONS, ApiClientBase.Settings.DEFAULT);
        this.context = context2;
        this.availability = availability2;
    }

    @Override
    public final Task<AppSetInfo> fetchSignals() {
        if (this.availability.isAvailable(this.context, 212800000) == 0) {
            ApiCall2.Builder builder = new ApiCall2.Builder<>();
            builder.features = new Feature[]{AppSetFeatures.FEATURE};
            builder.call = new AppSetIdCall(this);
            builder.autoResolveMissingFeatures = false;
            // The call requires AppSetFeatures.FEATURE and does not try to resolve it when
            // missing. The method key and the leading 0 passed to doApiCall are used as given.
            builder.methodKey = 27601;
            return doApiCall(0, builder.build());
        }
        // The failed task wraps an ApiStatusException carrying status code 17 and no message.
        return ParcelReader.forException(new ApiStatusException(new Status(17, (String) null)));
    }
}
