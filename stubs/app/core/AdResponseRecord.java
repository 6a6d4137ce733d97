// Stand-in for the ads SDK's response info of a loaded ad.
package app.core;

import com.google.android.gms.internal.ads.zzbdp;

import java.util.ArrayList;
import java.util.List;

/** What is known of the response that served a loaded ad: its id, its adapter and the adapter responses. */
public class AdResponseRecord implements ResponseInfo {
    public String responseId;
    public String adapterClassName;
    public final List<zzbdp> adapterResponses = new ArrayList<>();

    @Override
    public String getResponseId() {
        return responseId;
    }

    @Override
    public String getAdapterClassName() {
        return adapterClassName;
    }

    @Override
    public List<zzbdp> getAdapterResponses() {
        return adapterResponses;
    }
}
