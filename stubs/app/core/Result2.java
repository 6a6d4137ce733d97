// Stand-in for the ads SDK's result of an ad request (signal request and its adapter).
package app.core;

import com.google.android.gms.internal.ads.zzcbj;

/** An ad request's result: the signal request and the adapter built from it, as given. */
public class Result2 implements AdResultListener {
    public final zzcbj response;
    public final Adapter adapter;

    public Result2(zzcbj response, Adapter adapter) {
        this.response = response;
        this.adapter = adapter;
    }
}
