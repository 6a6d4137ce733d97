// Stand-in for the ads SDK's response info binder interface.
package app.core;

import com.google.android.gms.internal.ads.zzbdp;

import java.util.List;

/** What the ad service says about the response that served an ad. */
public interface ResponseInfo {
    String getResponseId();

    String getAdapterClassName();

    List<zzbdp> getAdapterResponses();
}
