/*
 * Callback pair reporting a successful load's response info or a failure.
 */
package app.core;

import com.google.android.gms.internal.ads.zzcbj;

public interface LoadCallback {
	void onLoaded(AdResponseInfo responseInfo);
	void onFailed(zzcbj error);
}
